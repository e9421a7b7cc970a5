/*
 * Holds the views of an order row, a container, a label and a divider, plus the text that a
 * subclass's setText pushes into the label.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderItemBinding extends ViewDataBinding {
    /**
     * Last value passed to setText; the subclass reads it when it rebinds.
     */
    protected String text;
    public final TextView label;
    public final LinearLayout container;
    public final View divider;

    protected OrderItemBinding(Object _bindingComponent, View _root, LinearLayout container, View divider, TextView label) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.divider = divider;
        this.label = label;
    }

    public abstract void setText(String text);
}
