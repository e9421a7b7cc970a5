/*
 * Abstract binding base for a layout with one TextView, exposed as text, and a ValueState that
 * subclasses bind into it.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ValueTextBinding extends ViewDataBinding
{

    public final TextView text;
    protected ValueState state;

    protected ValueTextBinding(Object obj, View view, TextView textview)
    {
        super(obj, view, 0);
        text = textview;
    }
}
