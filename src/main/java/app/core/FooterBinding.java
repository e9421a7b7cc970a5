/*
 * Base binding for a footer layout, holding its one text view and a protected Footer variable for
 * subclasses to fill in.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FooterBinding extends ViewDataBinding {
    public final TextView textView;

    protected Footer footer;

    protected FooterBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }
}
