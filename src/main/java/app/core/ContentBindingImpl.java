/*
 * Binds a ContentState to the single ActionButton through IDinViewBindingAdapters.setSendButton.
 * setVariable stores the item and sets bit 0, while construction and invalidateAll set bit 1, and
 * each of them then requests a rebind. executeBindings takes and clears the mask under the lock
 * and calls the adapter when either bit was set.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ContentBindingImpl extends ContentBinding
{

    private static ViewDataBinding.IncludedLayouts includes;
    private static SparseIntArray viewIds;
    // bit 0: bound item changed, bit 1: full rebind requested
    private long dirtyFlags;
    private final ToolbarBinding3 root;

    public ContentBindingImpl(DataBindingComponent dataBindingComponent, View view)
    {
        // Two slots are mapped: 0 is the root and 1 the action button.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includes, viewIds));
    }

    private ContentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object aobj[])
    {
        super(dataBindingComponent, view, (ActionButton)aobj[1]);
        dirtyFlags = -1L;
        label.setTag(null);
        root = (ToolbarBinding3)aobj[0];
        root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this)
        {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int j)
    {
        return false;
    }

    @Override
    public final void executeBindings()
    {
        long l;
        synchronized (this)
        {
            // The mask is cleared under the lock, so a change arriving after this point sets a new
            // bit and is bound on the next pass.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        ContentState contentState = super.item;
        // Either bit triggers the bind, because 1&3 and 2&3 are both non-zero.
        if ((l & 3L) != 0L)
        {
            // The item is passed even when it is null.
            IDinViewBindingAdapters.setSendButton(label, contentState);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        boolean flag = true;
        // Only the model id is handled, and false tells the caller that the variable does not
        // belong to this layout.
        if (BindingIds.model == i)
        {
            super.item = (ContentState)obj;
            synchronized (this)
            {
                dirtyFlags = dirtyFlags | 1L;
            }
            notifyPropertyChanged(BindingIds.model);
            super.requestRebind();
        } else
        {
            flag = false;
        }
        return flag;
    }
}
