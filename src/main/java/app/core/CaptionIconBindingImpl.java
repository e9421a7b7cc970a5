/*
 * Maps the inflated view tree into slots and pushes the IconState model into the caption through
 * IDinViewBindingAdapters.setWarning. A two-bit dirty mask tracks what is pending. setVariable
 * stores the model and sets bit 0, while the constructor and invalidateAll set bit 1, and each of
 * them then requests a rebind. executeBindings takes a snapshot of the mask and clears it under
 * the object's lock, then applies the model when either bit was set. The icon and container views
 * are mapped but never written here.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brarerix.mobile.module.idin.R;
import androidx.databinding.DataBindingComponent;

public final class CaptionIconBindingImpl extends CaptionIconBinding
{

    private static ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    // bit 0: bound model changed, bit 1: full rebind requested
    private long dirtyFlags;
    private final ToolbarBinding3 root;

    /**
     * Slot 2 holds the container and slot 3 the icon, and both are found by id; slots 0 and 1 have
     * no entry in this table.
     */
    static
    {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIds = sparseintarray;
        sparseintarray.put(R.id.idin_caption_container, 2);
        viewIds.put(R.id.idin_caption_icon, 3);
    }

    public CaptionIconBindingImpl(DataBindingComponent dataBindingComponent, View view)
    {
        // mapBindings fills four slots (0 root, 1 caption, 2 container, 3 icon), which the private
        // constructor casts and hands to the base class.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includes, viewIds));
    }

    private CaptionIconBindingImpl(DataBindingComponent dataBindingComponent, View view, Object aobj[])
    {
        super(dataBindingComponent, view, (View)aobj[2], (ImageView)aobj[3], (TextView)aobj[1]);
        // Every bit is set while the views are wired up, then narrowed to the full-rebind bit
        // before the first rebind is requested.
        dirtyFlags = -1L;
        caption.setTag(null);
        root = (ToolbarBinding3)aobj[0];
        root.setTag(null);
        // Registers this binding on the root view under the library's dataBinding tag key, so the
        // binding can be looked up from the view.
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
            // The snapshot and clear happen under the lock, so a setVariable that races with this
            // pass sets a fresh bit and causes another pass instead of being lost.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        IconState iconState = super.model;
        // Mask 3 covers both bits: flags are 1 after setVariable and 2 after invalidateAll, and
        // 1&3 and 2&3 are both non-zero.
        if ((l & 3L) != 0L)
        {
            // The model is passed even when none has been set, so it may be null here.
            IDinViewBindingAdapters.setWarning(caption, iconState);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // True from construction until the first executeBindings, and again after any
            // setVariable or invalidateAll.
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
        // Only the model id is accepted; any other id returns false and leaves the state
        // untouched.
        if (BindingIds.model == i)
        {
            super.model = (IconState)obj;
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
