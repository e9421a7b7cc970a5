/*
 * Abstract data binding for a layout with one text view, holding the item model that a subclass
 * binds into that view.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConsumerItemBinding extends ViewDataBinding {
    public final TextView textView;

    protected ConsumerItemModel item;

    protected ConsumerItemBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }
}
