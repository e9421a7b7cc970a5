/*
 * Maps a layout whose root is a FrameLayout holding a container view, and hands that container to
 * ContainerBinding. It has no bound variable. executeBindings only clears its single dirty bit,
 * and setVariable returns true without storing anything. The bit still lets hasPendingBindings
 * report a pending pass after construction or invalidateAll.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.brarerix.mobile.module.idin.R;
import androidx.databinding.DataBindingComponent;

public final class FrameLayoutBinding extends ContainerBinding
{

    private static ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    // 1: rebind requested, 0: bound
    private long dirtyFlags;
    private final FrameLayout frame;

    static
    {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIds = sparseintarray;
        // R.id.container (R.b.q) is paired with 1, the aobj slot read as the container view.
        sparseintarray.put(R.id.container, 1);
    }

    public FrameLayoutBinding(DataBindingComponent dataBindingComponent, View view)
    {
        // Two slots are mapped: 0 is the root frame and 1 the container registered in viewIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includes, viewIds));
    }

    private FrameLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object aobj[])
    {
        // Slot 1 is cast to a plain View, so any view type with that id fits.
        super(dataBindingComponent, view, (View)aobj[1]);
        dirtyFlags = -1L;
        frame = (FrameLayout)aobj[0];
        frame.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this)
        {
            // Only this one flag value is used, because there is no variable to track.
            dirtyFlags = 1L;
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
        // No view is written, so clearing the flag is the whole pass.
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // True between a request from the constructor or invalidateAll and the next
            // executeBindings.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        return true;
    }
}
