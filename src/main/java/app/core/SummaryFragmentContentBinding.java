/*
 * Confirmation fragment binding that owns no views of its own to update and passes its two
 * variables to an included ConfirmationContentBinding. Setters mark bits in dirtyFlags and request
 * a rebind. executeBindings forwards only the changed values to the child and then runs the
 * child's bindings in the same pass. Lifecycle owner, pending-state checks and invalidation are
 * all passed on to the include as well.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brarerix.mobile.module.basketapproval.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class SummaryFragmentContentBinding extends SummaryFragmentBinding {
    private final ConfirmationContentBinding contentBinding;

    private final ApprovalLayoutBinding rootLayout;

    // Bit 0: summary, bit 1: details, bit 2: invalidate all
    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    public SummaryFragmentContentBinding(DataBindingComponent bindingComponent, View root) {
        // The 2-entry array holds the root layout binding at index 0 and the included content
        // binding at index 1, as placed by sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SummaryFragmentContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ConfirmationContentBinding confirmationContentBinding = (ConfirmationContentBinding)bindings[1];
        this.contentBinding = confirmationContentBinding;
        // As a contained binding, the child's rebind requests go through this binding instead of
        // scheduling a separate pass.
        setContainedBinding(confirmationContentBinding);
        ApprovalLayoutBinding approvalLayoutBinding = (ApprovalLayoutBinding)bindings[0];
        this.rootLayout = approvalLayoutBinding;
        ((View) approvalLayoutBinding).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 is invalidate-all, which lies in both masks 5 and 6, so the first pass
            // forwards both variables.
            this.dirtyFlags = 4L;
        }
        // The child is invalidated too, so its own first pass runs even if it is not otherwise
        // marked dirty.
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (BR.summary == variableId) {
            setSummary((BasketPresenter)value);
            return true;
        }
        if (BR.details == variableId) {
            setDetails((BasketViewModel)value);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // Flags are read and cleared atomically so that changes made during the pass are kept
            // for the next one.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BasketPresenter summaryModel = this.summary;
        BasketViewModel detailsModel = this.details;
        // Mask 5 covers bits 0 and 2. Example: setDetails alone gives l = 2, so 5 & 2 = 0 skips
        // this call while 6 & 2 = 2 forwards only details.
        if ((5L & l) != 0L)
            this.contentBinding.setSummary(summaryModel);
        if ((l & 6L) != 0L)
            this.contentBinding.setDetails(detailsModel);
        // Always runs the child's pending bindings, so the content views are current when this
        // pass ends.
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // This binding registers no observable fields, so no field change can apply to it.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The child also needs the owner so that any LiveData it observes follows the fragment's
        // lifecycle.
        this.contentBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the included child counts.
            if (this.dirtyFlags != 0L)
                return true;
        }
        if (this.contentBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Resetting the flags to 4 alone discards partial bits, and 4 still hits both forwarding
        // masks.
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setDetails(BasketViewModel details) {
        this.details = details;
        synchronized (this) {
            // Bit 1 is in mask 6, so only setDetails is forwarded to the child.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.details);
        super.requestRebind();
    }

    @Override
    public final void setSummary(BasketPresenter summary) {
        this.summary = summary;
        synchronized (this) {
            // Bit 0 is in mask 5, so only setSummary is forwarded to the child.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }

    static {
        // One include is declared under the view at binding index 0, and its binding goes to slot
        // 1, which the constructor reads as bindings[1].
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        int layoutId = R.layout.basket_approval__fragment_confirmation_content;
        sIncludes.layouts[0] = new String[] { "basket_approval__fragment_confirmation_content" };
        sIncludes.indexes[0] = new int[] { 1 };
        sIncludes.layoutIds[0] = new int[] { layoutId };
        sViewsWithIds = null;
    }
}
