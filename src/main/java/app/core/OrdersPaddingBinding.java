/*
 * Abstract data-binding base that holds one padded root view and a nullable compact flag, which
 * subclasses store and apply through setCompact.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OrdersPaddingBinding extends ViewDataBinding
{
    protected Boolean compact;
    public final View paddedRoot;
    
    protected OrdersPaddingBinding(final Object o, final View view, final View paddedRoot) {
        super(o, view, 0);
        this.paddedRoot = paddedRoot;
    }
    
    public abstract void setCompact(final Boolean p0);
}
