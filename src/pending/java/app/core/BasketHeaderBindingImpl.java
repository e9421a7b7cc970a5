package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Shares the BasketConfirmationBinding type, so holders of that type may get this or
 * BasketConfirmationBindingImpl.
 */
public final class BasketHeaderBindingImpl extends BasketConfirmationBinding {
  private static final SparseIntArray sViewsWithIds = null;
  private static final ViewDataBinding.d sIncludes;
  private final ApprovalLayoutBinding headerHolder;
  private final LinearLayout rowLayout;
  private final BasketTotalsBaseBinding summaryBinding;
  private long mDirtyFlags = -1L;

  static {

    // Include entry 1 places the content layout in slot 2, read as summaryBinding. Slot 0 is the
    // holder and slot 1 the row layout.
    sIncludes = new ViewDataBinding.d(3);
    int contentLayout = oneapp.basketapproval.basket.R.layout.basket__fragment_confirmation_content;
    sIncludes.a[1] = new String[]{"basket__fragment_confirmation_content"};
    sIncludes.e[1] = new int[]{2};
    sIncludes.d[1] = new int[]{contentLayout};
  }

  public BasketHeaderBindingImpl(BindingComponent bindingComponent, View view
  ) {
    // 3 slots, 0 through 2, as read in the private constructor.
    this(bindingComponent, view, ViewDataBinding.b(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  private BasketHeaderBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view);
    this.headerHolder = (ApprovalLayoutBinding)bindings[0];
    this.headerHolder.setTag(null);
    this.rowLayout = (LinearLayout)bindings[1];
    this.rowLayout.setTag(null);
    this.summaryBinding = (BasketTotalsBaseBinding)bindings[2];
    this.e(this.summaryBinding);
    view.setTag(ViewTags.TagKeys.DATA_BINDING, this);
    synchronized( this) {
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
    synchronized(this) {
      // Flags are read and cleared in one locked step, so a concurrent setter marks the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    BasketPresenter basketViewModel = this.basketViewModel;
    BasketViewModel2  approvalsViewModel = this.approvalsViewModel;
    // 5 = bit 1 or bit 4.
    if ((dirtyFlags & 5L) != 0L) {
      this.summaryBinding.setPresenter(basketViewModel);
    }

    // 6 = bit 2 or bit 4.
    if ((dirtyFlags & 6L) != 0L) {
      this.summaryBinding.setView(approvalsViewModel);
    }

    a(this.summaryBinding);
  }

  @Override
  public final void setBasketViewModel(BasketPresenter basketViewModel) {
    this.basketViewModel = basketViewModel;
    synchronized(this){
      this.mDirtyFlags |= 1L;
    }

    this.b(ResultCodes3.LIMIT_CODE);
    super.h();
  }

  @Override
  public final void setApprovalsViewModel(BasketViewModel2  approvalsViewModel) {
    this.approvalsViewModel = approvalsViewModel;
    synchronized(this){
      this.mDirtyFlags |= 2L;
    }

    this.b(ResultCodes3.MAX_CODE);
    super.h();
  }

  @Override
  public final boolean f() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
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
    synchronized(this) {
      // Bit 4 falls in both masks in b(), so both models are pushed again.
      this.mDirtyFlags = 4L;
    }

    this.summaryBinding.i();
    this.h();
  }

  @Override
  public final boolean b(int localFieldId, int fieldId) {
    return false;
  }

  @Override
  public final void c(LifecycleHost lifecycleOwner) {
    super.c(lifecycleOwner);
    this.summaryBinding.c(lifecycleOwner);
  }
}
