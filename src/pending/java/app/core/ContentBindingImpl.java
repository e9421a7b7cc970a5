package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ContentBindingImpl extends ContentBinding
{

    private static ViewDataBinding.d includes;
    private static SparseIntArray viewIds;
    // bit 0: bound item changed, bit 1: full rebind requested
    private long dirtyFlags;
    private final ToolbarBinding3 root;

    public ContentBindingImpl(DataBindingComponent dataBindingComponent, View view)
    {
        // The 2 matches aobj slots 0 and 1, which are the root and the label.
        this(dataBindingComponent, view, ViewDataBinding.b(dataBindingComponent, view, 2, includes, viewIds));
    }

    private ContentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object aobj[])
    {
        super(dataBindingComponent, view, (ActionButton2)aobj[1]);
        dirtyFlags = -1L;
        label.setTag(null);
        root = (ToolbarBinding3)aobj[0];
        root.setTag(null);
        view.setTag(ViewTags.TagKeys.bindingTag, this);
        synchronized (this)
        {
            // Bit 1 makes the first b() pass call setSendButton before any item is set.
            dirtyFlags = 2L;
        }
        h();
    }

    @Override
    public final boolean b(int i, int j)
    {
        return false;
    }

    @Override
    public final void b()
    {
        long l;
        synchronized (this)
        {
            // Copy and clear under the lock, so a flag set while binding is kept for the next
            // pass.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        ContentState contentState = super.item;
        if ((l & 3L) != 0L)
        {
            // This runs with a null item too, and setSendButton then receives null.
            IDinViewBindingAdapters.setSendButton(label, contentState);
        }
    }

    @Override
    public final boolean f()
    {
        synchronized (this)
        {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void i()
    {
        synchronized (this)
        {
            dirtyFlags = 2L;
        }
        h();
    }

    @Override
    public final boolean a(int i, Object obj)
    {
        boolean flag = true;
        // Only the model id is accepted; any other id returns false.
        if (BindingIds.model == i)
        {
            super.item = (ContentState)obj;
            synchronized (this)
            {
                dirtyFlags = dirtyFlags | 1L;
            }
            b(BindingIds.model);
            super.h();
        } else
        {
            flag = false;
        }
        return flag;
    }
}
