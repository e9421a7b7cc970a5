/*
 * Binds a row layout that has title and subtitle text views. It accepts the view model only
 * through setVariable, which stores it in the field without raising a dirty bit or requesting a
 * rebind. executeBindings only clears the flags and writes nothing to the views.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class BasketRowBinding extends BasketRowBaseBinding {

    private static ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rowLayout;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();

        // The subtitle and title have no layout tags, so their IDs are mapped to slots 2 and 1;
        // slot 0 is the root layout.
        sViewsWithIds.put(oneapp.basketapproval.basket.R.IdRes.row_subtitle, 2);
        sViewsWithIds.put(oneapp.basketapproval.basket.R.IdRes.row_title, 1);
    }

    public BasketRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BasketRowBinding(DataBindingComponent bindingComponent, View localView, Object[] bindings) {
        super(bindingComponent, localView, (TextView) bindings[2], (TextView) bindings[1]);
        rowLayout = (LinearLayout) bindings[0];
        rowLayout.setTag(null);

        localView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 is the only bit this class sets, from the constructor and from
            // invalidateAll; hasPendingBindings stays true until the next pass clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int propertyId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other ID returns false, telling the caller the variable is not part of this layout.
        if (ResultCodes3.MAX_CODE == variableId) {
            view = ((BasketViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
