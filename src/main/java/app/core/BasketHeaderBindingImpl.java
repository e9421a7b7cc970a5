/*
 * Binds a layout that has a header holder and a row layout. The row layout includes the
 * confirmation content, and this binding forwards its two variables to that included summary
 * binding. Bit 1 marks a new BasketPresenter in basketViewModel, bit 2 a new approvalsViewModel
 * and bit 4 a full invalidation. executeBindings forwards each variable when its bit or bit 4 is
 * set, then runs the included binding. No observables are registered, so only the setters and
 * invalidateAll cause rebinding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class BasketHeaderBindingImpl extends BasketConfirmationBinding {
  private static final SparseIntArray sViewsWithIds = null;
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private final ApprovalLayoutBinding headerHolder;
  private final LinearLayout rowLayout;
  private final BasketTotalsBaseBinding summaryBinding;
  private long mDirtyFlags = -1L;

  static {

    // Three slots: the root header holder in slot 0, and the row layout in slot 1, which includes
    // the confirmation content into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    int contentLayout = oneapp.basketapproval.basket.R.Layout2.basket__fragment_confirmation_content;
    sIncludes.layouts[1] = new String[]{"basket__fragment_confirmation_content"};
    sIncludes.indexes[1] = new int[]{2};
    sIncludes.layoutIds[1] = new int[]{contentLayout};
  }

  public BasketHeaderBindingImpl(DataBindingComponent bindingComponent, View view
  ) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  private BasketHeaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view);
    this.headerHolder = (ApprovalLayoutBinding)bindings[0];
    this.headerHolder.setTag(null);
    this.rowLayout = (LinearLayout)bindings[1];
    this.rowLayout.setTag(null);
    this.summaryBinding = (BasketTotalsBaseBinding)bindings[2];
    // Registering it as contained routes its rebind requests through this binding.
    this.setContainedBinding(this.summaryBinding);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Bit 4 alone is the state invalidateAll leaves; the included binding is invalidated just
    // after.
    synchronized( this) {
      this.mDirtyFlags = 4L;
    }

    this.summaryBinding.invalidateAll();
    this.requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only LIMIT_CODE and MAX_CODE are accepted; any other id returns false.
    if (ResultCodes3.LIMIT_CODE == variableId) {
      this.setBasketViewModel((BasketPresenter)variable);
    } else if (ResultCodes3.MAX_CODE == variableId) {
      this.setApprovalsViewModel((BasketViewModel)variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0L;
    // Copying and clearing under the lock keeps bits set by concurrent setters for the next pass.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    BasketPresenter basketViewModel = this.basketViewModel;
    BasketViewModel  approvalsViewModel = this.approvalsViewModel;
    // Example: after setBasketViewModel alone the flags are 1. Since 1 & 5 is nonzero the
    // presenter is forwarded, and since 1 & 6 is zero the view model is not pushed again.
    if ((dirtyFlags & 5L) != 0L) {
      this.summaryBinding.setPresenter(basketViewModel);
    }

    if ((dirtyFlags & 6L) != 0L) {
      this.summaryBinding.setView(approvalsViewModel);
    }

    // Runs the included binding's pending work in this same pass.
    executeBindingsOn(this.summaryBinding);
  }

  @Override
  public final void setBasketViewModel(BasketPresenter basketViewModel) {
    this.basketViewModel = basketViewModel;
    synchronized(this){
      this.mDirtyFlags |= 1L;
    }

    this.notifyPropertyChanged(ResultCodes3.LIMIT_CODE);
    super.requestRebind();
  }

  @Override
  public final void setApprovalsViewModel(BasketViewModel  approvalsViewModel) {
    this.approvalsViewModel = approvalsViewModel;
    synchronized(this){
      this.mDirtyFlags |= 2L;
    }

    this.notifyPropertyChanged(ResultCodes3.MAX_CODE);
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    // Still pending while the included summary binding has work of its own.
    if (this.summaryBinding.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning instead of or-ing drops leftover bits; bit 4 alone still satisfies both masks in
      // executeBindings.
      this.mDirtyFlags = 4L;
    }

    this.summaryBinding.invalidateAll();
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId) {
    // No observable is registered, so no field change can call for a rebind.
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down keeps the included binding's observers on the same lifecycle.
    this.summaryBinding.setLifecycleOwner(lifecycleOwner);
  }
}
