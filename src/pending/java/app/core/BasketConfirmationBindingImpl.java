package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class BasketConfirmationBindingImpl extends BasketConfirmationBinding {

  private static final SparseIntArray sViewsWithIds;
  private static final ViewDataBinding.d sIncludes;
  private final BasketTotalsBaseBinding summaryBinding;
  private final ApprovalLayoutBinding contentHolder;
  private long mDirtyFlags = -1L;

  static {

    // Include entry 0 places the content layout in slot 1, which the constructor reads as
    // summaryBinding.
    sIncludes = new ViewDataBinding.d(2);
    sViewsWithIds = null;
    int contentLayout = oneapp.basketapproval.basket.R.layout.basket__fragment_confirmation_content;
    sIncludes.a[0] = new String[]{"basket__fragment_confirmation_content"};
    sIncludes.e[0] = new int[]{1};
    sIncludes.d[0] = new int[]{contentLayout};
  }

  public BasketConfirmationBindingImpl(BindingComponent bindingComponent, View root) {
    // 2 slots: the holder at 0 and the included summary at 1. There are no id-only views.
    this(bindingComponent, root, ViewDataBinding.b(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private BasketConfirmationBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.summaryBinding = (BasketTotalsBaseBinding)bindings[1];
    this.e(this.summaryBinding);
    this.contentHolder = (ApprovalLayoutBinding)bindings[0];
    this.contentHolder.setTag((Object)null);
    root.setTag(ViewTags.TagKeys.DATA_BINDING, this);
    synchronized (this){
      // Bit layout: 1 is the basket view model, 2 the approvals view model and 4 a full rebind.
      this.mDirtyFlags = 4L;
    }
    // The included binding is asked for its own full rebind as well.
    this.summaryBinding.i();
    this.h();
  }


  @Override
  public final boolean a(int variableId, Object variable) {
    boolean variableSet = true;
    if (ResultCodes3.LIMIT_CODE == variableId) {
      this.setBasketViewModel((BasketPresenter)variable);
    } else if (ResultCodes3.MAX_CODE == variableId) {
      this.setApprovalsViewModel((BasketViewModel2)variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public final void b() {
    long dirtyFlags = 0L;
    synchronized (this){
      // Flags are read and cleared in one locked step, so a setter running meanwhile marks the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BasketPresenter basketViewModel = this.basketViewModel;
    BasketViewModel2 approvalsViewModel = this.approvalsViewModel;
    // 5 = bit 1 or bit 4, a new basket view model or a full rebind.
    if ((dirtyFlags & 5L) != 0L) {
      summaryBinding.setPresenter(basketViewModel);
    }

    // 6 = bit 2 or bit 4, a new approvals view model or a full rebind.
    if ((dirtyFlags & 6L) != 0L) {
      summaryBinding.setView(approvalsViewModel);
    }

    a(summaryBinding);
  }

  @Override
  public final void setBasketViewModel(BasketPresenter basketViewModel) {
    this.basketViewModel = basketViewModel;
    synchronized (this){
      this.mDirtyFlags |= 1L;
    }
    this.b(ResultCodes3.LIMIT_CODE);
    super.h();
  }

  @Override
  public final void setApprovalsViewModel(BasketViewModel2 approvalsViewModel) {
    this.approvalsViewModel = approvalsViewModel;
    synchronized (this){
      this.mDirtyFlags |= 2L;
    }
    this.b(ResultCodes3.MAX_CODE);
    super.h();
  }

  @Override
  public final boolean f() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here too.
    if (this.summaryBinding.f()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void i() {
    synchronized (this){
      // Bit 4 falls in both masks in b(), so both models are pushed again.
      mDirtyFlags = 4;
    }
    summaryBinding.i();
    h();
  }

  @Override
  public final boolean b(int localFieldId, int fieldId) {
    return false;
  }

  @Override
  public final void c(LifecycleHost lifecycleOwner) {
    super.c(lifecycleOwner);
    summaryBinding.c(lifecycleOwner);
  }
}
