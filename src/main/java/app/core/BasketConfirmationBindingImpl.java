/*
 * Binds the confirmation fragment layout by forwarding its two variables to an included summary
 * binding, which does the actual view work. A setter sets bit 1 for the presenter in
 * basketViewModel or bit 2 for approvalsViewModel, and requests a rebind. Bit 4 means invalidate
 * all. executeBindings forwards a variable when its own bit or bit 4 is set. No observable is
 * registered, so changes arrive only through the setters and invalidateAll.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class BasketConfirmationBindingImpl extends BasketConfirmationBinding {

  private static final SparseIntArray sViewsWithIds;
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private final BasketTotalsBaseBinding summaryBinding;
  private final ApprovalLayoutBinding contentHolder;
  private long mDirtyFlags = -1L;

  static {

    // Two slots: the root in slot 0 includes the confirmation content layout into slot 1. No views
    // are mapped by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sViewsWithIds = null;
    int contentLayout = oneapp.basketapproval.basket.R.Layout2.basket__fragment_confirmation_content;
    sIncludes.layouts[0] = new String[]{"basket__fragment_confirmation_content"};
    sIncludes.indexes[0] = new int[]{1};
    sIncludes.layoutIds[0] = new int[]{contentLayout};
  }

  public BasketConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private BasketConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.summaryBinding = (BasketTotalsBaseBinding)bindings[1];
    this.setContainedBinding(this.summaryBinding);
    this.contentHolder = (ApprovalLayoutBinding)bindings[0];
    this.contentHolder.setTag((Object)null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets bit 4 directly, the same state invalidateAll leaves, then invalidates the included
    // binding too.
    synchronized (this){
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
    // The bits are copied and cleared under the lock so that setters running meanwhile keep their
    // bits for the next pass.
    synchronized (this){
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BasketPresenter basketViewModel = this.basketViewModel;
    BasketViewModel approvalsViewModel = this.approvalsViewModel;
    // Mask 5 is bit 1 or 4. After setApprovalsViewModel alone the flags are 2, and 2 & 5 is zero,
    // so only the next step runs, because 2 & 6 is not.
    if ((dirtyFlags & 5L) != 0L) {
      summaryBinding.setPresenter(basketViewModel);
    }

    if ((dirtyFlags & 6L) != 0L) {
      summaryBinding.setView(approvalsViewModel);
    }

    // Runs the summary binding's own pending work in this same pass.
    executeBindingsOn(summaryBinding);
  }

  @Override
  public final void setBasketViewModel(BasketPresenter basketViewModel) {
    this.basketViewModel = basketViewModel;
    synchronized (this){
      this.mDirtyFlags |= 1L;
    }
    this.notifyPropertyChanged(ResultCodes3.LIMIT_CODE);
    super.requestRebind();
  }

  @Override
  public final void setApprovalsViewModel(BasketViewModel approvalsViewModel) {
    this.approvalsViewModel = approvalsViewModel;
    synchronized (this){
      this.mDirtyFlags |= 2L;
    }
    this.notifyPropertyChanged(ResultCodes3.MAX_CODE);
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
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
    synchronized (this){
      mDirtyFlags = 4;
    }
    summaryBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId) {
    // Nothing observable is registered, so no field change can call for a rebind.
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the summary binding's LiveData observers on the same lifecycle as this one.
    summaryBinding.setLifecycleOwner(lifecycleOwner);
  }
}
