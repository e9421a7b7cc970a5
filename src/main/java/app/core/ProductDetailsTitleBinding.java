/*
 * Abstract data-binding base for a row with title and value texts in a linear layout, driven by a
 * TextItem and a product view state that subclasses store through setInfo and setProduct; getInfo
 * reads the stored item back.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailsTitleBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    protected ProductDetailsSectionItem.TextItem info;
    protected ProductDetailsViewState product;
    public final TextView titleText;
    public final TextView valueText;

    protected ProductDetailsTitleBinding(Object bindingComponent, View view, LinearLayout contentLayout, TextView valueText, TextView titleText) {
        super(bindingComponent, view, 0);
        this.contentLayout = contentLayout;
        this.valueText = valueText;
        this.titleText = titleText;
    }

    public abstract void setInfo(ProductDetailsSectionItem.TextItem item);

    public abstract void setProduct(ProductDetailsViewState product);

    /**
     * Returns the item last stored by a subclass, or null until one has been stored.
     */
    public final ProductDetailsSectionItem.TextItem getInfo() {
        return this.info;
    }
}
