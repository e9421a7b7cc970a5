/*
 * Abstract binding base for a layout with one TextView, exposed as text, and a TextState that
 * subclasses bind into it.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DataTextBinding extends ViewDataBinding
{

    protected TextState data;
    public final TextView text;

    protected DataTextBinding(Object obj, View view, TextView textview)
    {
        super(obj, view, 0);
        text = textview;
    }
}
