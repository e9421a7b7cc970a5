/*
 * Binds the basket list screen to a view model and a presenter, and drives two included child
 * bindings, a totals row and an approval button. Setters and LiveData changes only raise dirty
 * bits and request a rebind. executeBindings then reads the current basket from the view model's
 * LiveData, passes it through the basket adapters to the header and subtitle, and forwards the
 * view model to the totals row and the presenter to the button. Invalidation, lifecycle owner and
 * pending state all cascade to both children.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class BasketApprovalBinding extends BasketApprovalBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final BasketTotalsRowBaseBinding totalsRowBinding;
    private final ApprovalButtonBaseBinding approvalButtonBinding;

    private final ToolbarBinding3 rowTotalsApprovalBinding;

    private final LinearLayout footerLayout;

    // 0x1: amount changed, 0x2: presenter set, 0x4: view set, 0x8: full rebind
    private long mDirtyFlags = -1L;

    static {

        sViewsWithIds = new SparseIntArray();
        // Eight slots match the eight bindings that mapBindings fills; only slot 2 contains
        // included layouts.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;

        // Views without layout tags are mapped by ID: the title goes to slot 7 and the row
        // container to slot 6.
        sViewsWithIds.put(oneapp.basketapproval.basket.R.IdRes.basket_title, 7);
        sViewsWithIds.put(oneapp.basketapproval.basket.R.IdRes.basket_rows, 6);

        final String[] includeList2 = new String[] {
                "basket__row_totals",
                "basket__row_approval_button"
        };
        includedLayouts.layouts[2] = includeList2;

        final int[] layoutIds2 = new int[] {
                oneapp.basketapproval.basket.R.Layout2.basket__row_totals,
                oneapp.basketapproval.basket.R.Layout2.basket__row_approval_button
        };
        includedLayouts.layoutIds[2] = layoutIds2;

        // The two layouts included inside slot 2 land in slots 4 and 5, which the constructor
        // casts to the totals row and approval button bindings.
        final int[] viewIds2 = new int[] {
                4,
                5
        };
        includedLayouts.indexes[2] = viewIds2;
    }

    public BasketApprovalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BasketApprovalBinding(DataBindingComponent bindingComponent, View localView, Object[] bindings) {
        super(bindingComponent, localView, (RecyclerView) bindings[3], (ApprovalLayoutBinding) bindings[7], (LinearLayout) bindings[6], (ApprovalLayoutBinding) bindings[1]);
        this.headerBinding.setTag(null);
        this.subtitleBinding.setTag(null);
        rowTotalsApprovalBinding = (ToolbarBinding3) bindings[0];
        rowTotalsApprovalBinding.setTag(null);
        footerLayout = (LinearLayout) bindings[2];
        footerLayout.setTag(null);
        this.totalsRowBinding = (BasketTotalsRowBaseBinding) bindings[4];
        setContainedBinding(this.totalsRowBinding);
        this.approvalButtonBinding = (ApprovalButtonBaseBinding) bindings[5];
        setContainedBinding(this.approvalButtonBinding);

        localView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll sets the full-rebind bit and invalidates both children, so the first pass
        // binds everything even with no view model or presenter.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole screen.
        if (totalsRowBinding.hasPendingBindings()) {
            return true;
        }
        if (approvalButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        totalsRowBinding.invalidateAll();
        approvalButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so their LiveData observers follow the same lifecycle
        // as this binding's.
        totalsRowBinding.setLifecycleOwner(lifecycleOwner);
        approvalButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // Local field 0 is the basket LiveData registered in executeBindings; only a change
        // reported as ResultCodes3.ZERO_CODE raises bit 0x1 and returns true to ask for a rebind.
        if (0 == localFieldId) {
            return onAmountChanged(fieldId);
        }
        return false;
    }

    private boolean onAmountChanged(int fieldId) {
        if (fieldId == ResultCodes3.ZERO_CODE) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ResultCodes3.LIMIT_CODE == variableId) {
            setPresenter((BasketPresenter) variable);
        } else if (ResultCodes3.MAX_CODE == variableId) {
            setView((BasketViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPresenter(BasketPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ResultCodes3.LIMIT_CODE);
        super.requestRebind();
    }

    @Override
    public final void setView(BasketViewModel Viewcopy) {
        this.view = Viewcopy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ResultCodes3.MAX_CODE);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewViewModelAmountBoolean = false;
        BasketPresenter Presenter = this.presenter;
        BasketViewModel Viewcopy = this.view;
        ApprovalBasket viewViewModelAmount = null;
        LiveData<ApprovalBasket> viewViewModelAmountGet = null;

        // Mask 0xf covers every bit, so any change refreshes the LiveData registration and reads
        // its value; registering null when there is no view model drops the earlier observer. For
        // example, after only setPresenter the flags are 0x2: the 0xd blocks and the 0xc block are
        // skipped, while bindAmountAction runs and the 0xa block passes the presenter to the
        // button.
        if ((dirtyFlags & 0xfL) != 0) {
            if (Viewcopy != null) {
                viewViewModelAmountGet = Viewcopy.basket;
            }
            updateLiveDataRegistration(0, viewViewModelAmountGet);

            if (viewViewModelAmountGet != null) {
                // LiveData.b marks a value that was never set
                Object value = viewViewModelAmountGet.getValue();
                if (value != null) {
                    viewViewModelAmount = (ApprovalBasket) value;
                }
            }

            // Mask 0xd is amount, view and full rebind, the changes that can alter the basket
            // value; a presenter-only change skips it.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewViewModelAmount != null) {
                    viewViewModelAmountBoolean = true;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The header gets true only when the LiveData holds a non-null basket; a missing view
            // model, a missing LiveData or a null value all give false and a null basket.
            BasketBindingAdapters.bindHasAmount(this.headerBinding, viewViewModelAmountBoolean);
            BasketBindingAdapters.bindAmount(this.subtitleBinding, viewViewModelAmount);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            BasketBindingAdapters.bindAmountAction(this.headerBinding, viewViewModelAmount, Presenter);
        }
        // Mask 0xc is view set or full rebind; the totals row depends only on the view model.
        if ((dirtyFlags & 0xcL) != 0L) {
            totalsRowBinding.setView(Viewcopy);
        }
        // Mask 0xa is presenter set or full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            approvalButtonBinding.setPresenter(Presenter);
        }
        // Flushing the children here applies the values just handed down in this same pass instead
        // of waiting for their own scheduled rebinds.
        ViewDataBinding.executeBindingsOn(totalsRowBinding);
        ViewDataBinding.executeBindingsOn(approvalButtonBinding);
    }

}
