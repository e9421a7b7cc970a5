/*
 * Abstract binding base for a layout holding a single ActionButton, exposed as label, with a
 * ContentState item for subclasses to bind.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding
{

    protected ContentState item;
    public final ActionButton label;

    protected ContentBinding(Object obj, View view, ActionButton actionbutton)
    {
        super(obj, view, 0);
        label = actionbutton;
    }
}
