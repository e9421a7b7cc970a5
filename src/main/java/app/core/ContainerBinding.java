/*
 * Base binding that exposes one extra child view, handed in by a subclass, beside the root view.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding
{

    public final View container;

    protected ContainerBinding(Object obj, View view, View view1)
    {
        super(obj, view, 0);
        container = view1;
    }
}
