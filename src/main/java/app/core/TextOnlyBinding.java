/*
 * Maps a layout with one text view, found by id, and hands it to TextBinding without binding any
 * data into it. executeBindings only clears the single dirty bit, and setVariable returns true for
 * any id without storing the value. The flag still lets hasPendingBindings report a pending pass
 * after construction or invalidateAll.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brarerix.mobile.module.idin.R;
import androidx.databinding.DataBindingComponent;

public final class TextOnlyBinding extends TextBinding
{

    private static ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    // 1: rebind requested, 0: bound
    private long dirtyFlags;
    private final ToolbarBinding3 root;

    static
    {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIds = sparseintarray;
        sparseintarray.put(R.id.idin_text_only_text, 1);
    }

    public TextOnlyBinding(DataBindingComponent dataBindingComponent, View view)
    {
        // Two slots are mapped: 0 is the root and 1 the text view from the id table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includes, viewIds));
    }

    private TextOnlyBinding(DataBindingComponent dataBindingComponent, View view, Object aobj[])
    {
        super(dataBindingComponent, view, (TextView)aobj[1]);
        dirtyFlags = -1L;
        root = (ToolbarBinding3)aobj[0];
        root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this)
        {
            // The value -1 marks everything dirty during setup, then the flag narrows to 1, the
            // only value used here.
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
        synchronized (this)
        {
            // Nothing is written to the text view; the pass only marks the binding as up to date.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // True after construction or invalidateAll until the next executeBindings.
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
