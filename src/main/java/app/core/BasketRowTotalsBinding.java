/*
 * Binds a totals row that includes an approval button layout and passes its presenter down to that
 * child. setPresenter stores the presenter, raises bit 0x1 and requests a rebind; invalidateAll
 * raises bit 0x2 and also invalidates the child. executeBindings clears the flags and, when either
 * bit was set, hands the presenter to the child, then flushes the child so it binds in the same
 * pass. The child shares this binding's lifecycle owner and counts toward its pending state.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

public final class BasketRowTotalsBinding extends BasketRowTotalsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rowLayout;
    private final ApprovalButtonBaseBinding approvalButtonBinding;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // There are four slots: the root in 0, the included button in 1, the subtitle in 2 and the
        // title in 3.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;


        final String[] includeList = new String[] {
                "basket__row_approval_button"
        };
        // The include sits inside slot 0, the root layout, and its binding is placed in slot 1.
        sIncludes.layouts[0] = includeList;

        final int[] layoutIds = new int[] {
                oneapp.basketapproval.basket.R.Layout2.basket__row_approval_button
        };
        sIncludes.layoutIds[0] = layoutIds;

        final int[] viewIds = new int[] {
                1
        };
        sIncludes.indexes[0] = viewIds;

        sViewsWithIds.put(oneapp.basketapproval.basket.R.IdRes.approval_row_subtitle, 2);
        sViewsWithIds.put(oneapp.basketapproval.basket.R.IdRes.approval_row_title, 3);
    }

    public BasketRowTotalsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BasketRowTotalsBinding(DataBindingComponent bindingComponent, View localView, Object[] bindings) {
        super(bindingComponent, localView, (TextView) bindings[2], (TextView) bindings[3]);
        approvalButtonBinding = (ApprovalButtonBaseBinding) bindings[1];
        // Registering the button as a contained binding makes it part of this binding's tree.
        setContainedBinding(this.approvalButtonBinding);
        rowLayout = (LinearLayout) bindings[0];
        this.rowLayout.setTag(null);

        localView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child now makes sure its first pass runs even before a presenter
        // arrives.
        approvalButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        approvalButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The row still counts as pending while the button has unbound work.
        if (approvalButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        approvalButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int propertyId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ResultCodes3.LIMIT_CODE == variableId) {
            setPresenter((BasketPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPresenter(BasketPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ResultCodes3.LIMIT_CODE);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasketPresenter Presenter = this.presenter;
        // For example, after only invalidateAll the flags are 0x2, so the child receives the
        // current presenter, possibly null; after setPresenter they are 0x1, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {
            approvalButtonBinding.setPresenter(Presenter);
        }
        // This runs on every pass, even when no bit matched, so pending child changes are not left
        // behind.
        ViewDataBinding.executeBindingsOn(approvalButtonBinding);
    }
}
