/*
 * Abstract data binding for a header layout with a text view and an image view, holding the
 * IDinHeader item that a subclass binds into them.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LogoBinding extends ViewDataBinding {
    public final TextView textView;

    protected IDinHeader item;

    public final ImageView imageView;

    protected LogoBinding(Object obj, View view, TextView textView, ImageView imageView) {
        super(obj, view, 0);
        this.textView = textView;
        this.imageView = imageView;
    }
}
