/*
 * Confirmation fragment binding whose layout wraps the included ConfirmationContentBinding inside
 * a LinearLayout. It holds no bound values of its own beyond passing details and summary down.
 * Setters set dirty bits and request a rebind, and executeBindings forwards the changed values to
 * the child and runs the child's bindings at once. Lifecycle owner, pending checks and
 * invalidation also reach the child, so parent and include stay in step.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.brarerix.mobile.module.basketapproval.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class SummaryLinearFragmentBinding extends SummaryFragmentBinding {
    private final ApprovalLayoutBinding rootLayout;

    private final LinearLayout container;

    private final ConfirmationContentBinding contentBinding;

    // Bit 0: summary, bit 1: details, bit 2: invalidate all
    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    public SummaryLinearFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 3 entries: the root layout binding at 0, the LinearLayout at 1, and
        // the included content binding at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SummaryLinearFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ApprovalLayoutBinding approvalLayoutBinding = (ApprovalLayoutBinding)bindings[0];
        this.rootLayout = approvalLayoutBinding;
        ((View) approvalLayoutBinding).setTag(null);
        LinearLayout linearLayout = (LinearLayout)bindings[1];
        this.container = linearLayout;
        // Clearing the tag removes the marker mapBindings used to find this container.
        linearLayout.setTag(null);
        ConfirmationContentBinding confirmationContentBinding = (ConfirmationContentBinding)bindings[2];
        this.contentBinding = confirmationContentBinding;
        // Making the include a contained binding routes its rebind requests through this binding.
        setContainedBinding(confirmationContentBinding);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Starting with only the invalidate-all bit (4) makes the first pass forward both
            // variables, since 4 & 5 and 4 & 6 are both non-zero.
            this.dirtyFlags = 4L;
        }
        // The child is invalidated alongside so that its views also bind on the first pass.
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
            // Snapshot and reset happen together under the lock so that no concurrent setter's bit
            // is dropped.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BasketPresenter summaryModel = this.summary;
        BasketViewModel detailsModel = this.details;
        // Example: after setSummary alone, l = 1, so 5 & 1 forwards summary while 6 & 1 is zero
        // and details is not forwarded.
        if ((5L & l) != 0L)
            this.contentBinding.setSummary(summaryModel);
        if ((l & 6L) != 0L)
            this.contentBinding.setDetails(detailsModel);
        // The child runs in this same pass whether or not anything was forwarded, which flushes
        // its own pending changes too.
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // No observable fields are registered here, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The owner is passed on so that the child's LiveData observers follow the same lifecycle.
        this.contentBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        // The child is checked after this binding's own flags, so its pending changes also count
        // as pending here.
        if (this.contentBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Invalidating the child as well keeps parent and include updating together.
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setDetails(BasketViewModel details) {
        this.details = details;
        synchronized (this) {
            // Bit 1 is covered by mask 6, so the next pass forwards details.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.details);
        super.requestRebind();
    }

    @Override
    public final void setSummary(BasketPresenter summary) {
        this.summary = summary;
        synchronized (this) {
            // Bit 0 is covered by mask 5, so the next pass forwards summary.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }

    static {
        // The include sits under the LinearLayout at binding index 1, and its binding lands in
        // slot 2, which the constructor reads as bindings[2].
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        int layoutId = R.layout.basket_approval__fragment_confirmation_content;
        sIncludes.layouts[1] = new String[] { "basket_approval__fragment_confirmation_content" };
        sIncludes.indexes[1] = new int[] { 2 };
        sIncludes.layoutIds[1] = new int[] { layoutId };
        sViewsWithIds = null;
    }
}
