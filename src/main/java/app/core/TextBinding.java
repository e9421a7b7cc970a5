/*
 * Base binding holding one TextView handed in by a subclass constructor; it declares no bound
 * variable of its own.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding
{

    public final TextView text;

    protected TextBinding(Object obj, View view, TextView textview)
    {
        super(obj, view, 0);
        text = textview;
    }
}
