/*
 * Abstract data-binding base that holds an image view, an included section binding and the info
 * item and view state its subclasses bind. The constructor registers the included binding so the
 * framework tracks it as contained.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSectionBinding extends ViewDataBinding {
    public final ImageView imageView;
    protected ProductDetailsSectionItem.BaseSectionItem info;
    protected ProductDetailsViewState product;
    public final ProductDetailsBaseBinding2 sectionInfo;

    protected BaseSectionBinding(Object bindingComponent, View view, ImageView imageView, ProductDetailsBaseBinding2 sectionInfo) {
        super(bindingComponent, view, 1);
        this.imageView = imageView;
        this.sectionInfo = sectionInfo;
        setContainedBinding(sectionInfo);
    }
}
