/*
 * Binds the text of a TextState into the single TextView of DataTextBinding. setVariable stores
 * the state and sets bit 0, while construction and invalidateAll set bit 1, and each then
 * schedules a rebind. executeBindings takes and clears the mask under the lock. It reads
 * model.text only when a bit is set and the state is non-null, then passes the result, which may
 * be null, to BindingAdapters3.setText.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class TitleValueBinding extends DataTextBinding
{

    private static ViewDataBinding.IncludedLayouts includes;
    private static SparseIntArray viewIds;
    // bit 0: bound data changed, bit 1: full rebind requested
    private long dirtyFlags;
    private final ToolbarBinding3 root;

    public TitleValueBinding(DataBindingComponent dataBindingComponent, View view)
    {
        // Two slots are mapped: 0 is the root and 1 the text view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includes, viewIds));
    }

    private TitleValueBinding(DataBindingComponent dataBindingComponent, View view, Object aobj[])
    {
        super(dataBindingComponent, view, (TextView)aobj[1]);
        // The value -1 covers every bit while the views are wired up, and it is set to 2 just
        // before the first rebind request.
        dirtyFlags = -1L;
        text.setTag(null);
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
            l = dirtyFlags;
            // Clearing here, under the lock, means a setVariable after this point raises a fresh
            // bit for another pass.
            dirtyFlags = 0L;
        }
        String s = null;
        TextState model = super.data;
        boolean changed = (l & 3L) != 0L;
        // A null state leaves s null, so the text is bound with null rather than skipped.
        if (changed && model != null)
        {
            s = model.text;
        }
        if (changed)
        {
            // This runs for flags of 1, 2 or 3; with flags of 0 the view keeps its current text.
            BindingAdapters3.setText(text, s);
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
        // The state is stored under the model id; other ids return false.
        if (BindingIds.model == i)
        {
            super.data = (TextState)obj;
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
