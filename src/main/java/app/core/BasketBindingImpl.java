/*
 * Binds a basket screen to a BasketViewModel and a BasketPresenter. The basket LiveData's value
 * goes to the header, subtitle and row bindings, and the view model and presenter are handed on to
 * an included totals row and an included approval button. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * runs only the steps whose mask they hit. Bit 1 is the basket LiveData, 2 the presenter, 4 the
 * view model and 8 a full invalidation, which every mask contains.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class BasketBindingImpl extends BasketApprovalBaseBinding {
  private static final SparseIntArray sViewsWithIds;
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private final LinearLayout rowLayout;
  private final ToolbarBinding3 contentBinding;
  private final BasketTotalsRowBaseBinding totalsBinding;
  private final ApprovalButtonBaseBinding approvalButtonBinding;
  private long mDirtyFlags = -1L;

  static {

    // Eight binding slots: the layout in slot 2 includes the totals row into slot 4 and the
    // approval button row into slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    int totals = oneapp.basketapproval.basket.R.Layout2.basket__row_totals;
    int buttons = oneapp.basketapproval.basket.R.Layout2.basket__row_approval_button;
    sIncludes.layouts[2] = new String[]{"basket__row_totals", "basket__row_approval_button"};
    sIncludes.indexes[2] = new int[]{4, 5};
    sIncludes.layoutIds[2] = new int[]{totals, buttons};
    // These views are found by id rather than by tag: the content layout lands in slot 6 and the
    // approval layout in slot 7, matching the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(oneapp.basketapproval.basket.R.id.content_layout, 6);
    sViewsWithIds.put(oneapp.basketapproval.basket.R.id.approval_layout, 7);
  }

  public BasketBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree once and returns the slot array that the private
    // constructor unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private BasketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (androidx.recyclerview.widget.RecyclerView)bindings[3],
        (ApprovalLayoutBinding)bindings[7],
        (LinearLayout)bindings[6],
        (ApprovalLayoutBinding)bindings[1]);
    this.headerBinding.setTag((Object)null);
    this.subtitleBinding.setTag((Object)null);
    this.contentBinding = (ToolbarBinding3)bindings[0];
    this.contentBinding.setTag((Object)null);
    this.rowLayout = (LinearLayout)bindings[2];
    this.rowLayout.setTag((Object)null);
    this.totalsBinding = (BasketTotalsRowBaseBinding)bindings[4];
    // Registering each included binding as contained routes its rebind requests through this
    // binding.
    this.setContainedBinding(this.totalsBinding);
    this.approvalButtonBinding = (ApprovalButtonBaseBinding)bindings[5];
    this.setContainedBinding(this.approvalButtonBinding);
    // Storing this binding on the root view lets DataBindingUtil.getBinding(root) find it again.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces the initial -1 with bit 8 and invalidates both included bindings before the first
    // pass.
    this.invalidateAll();
  }

  /**
   * Handles changes of the observed basket LiveData. Only the ZERO_CODE field id sets bit 1 and
   * returns true so a rebind follows; any other id is ignored.
   */
  private boolean onChangeBasketViewModel(int localFieldId) {
    if (localFieldId == ResultCodes3.ZERO_CODE) {
      synchronized (this){
        this.mDirtyFlags |= 1L;
      }
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void setPresenter(BasketPresenter presenter) {
    this.presenter = presenter;
    synchronized (this){
      this.mDirtyFlags |= 2L;
    }

    this.notifyPropertyChanged(ResultCodes3.LIMIT_CODE);
    super.requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the presenter and view model ids are accepted; any other id returns false, telling the
    // caller the variable is not part of this layout.
    if (ResultCodes3.LIMIT_CODE == variableId) {
      this.setPresenter((BasketPresenter)variable);
    } else if (ResultCodes3.MAX_CODE == variableId) {
      this.setView((BasketViewModel)variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public final void setView(BasketViewModel  view) {
    this.view = view;
    synchronized (this){
      this.mDirtyFlags |= 4L;
    }
    this.notifyPropertyChanged(ResultCodes3.MAX_CODE);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0L;
    // Taking and clearing the bits under the lock means a setter that runs during the pass keeps
    // its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    BasketPresenter presenter = this.presenter;
    BasketViewModel  vm = this.view;
    LiveData amountData;
    ApprovalBasket amount;
    boolean hasAmount;
    // Example: a new presenter alone gives flags 2. Since 2 & 15 is nonzero the basket is read,
    // but 2 & 13 is zero, so visibility and amount keep their old binding.
    if ((dirtyFlags & 15L) != 0L) {
      amountData = vm != null ? vm.basket : null;
      // Registers local field 0 on the basket LiveData, or drops it when null, so later value
      // changes come back through onFieldChange(0, ...).
      updateLiveDataRegistration(0, amountData);
      amount = null;
      if (amountData != null) {
        Object data = amountData.getValue();
        // the live data has no value yet
        if (data != null) {
          amount = (ApprovalBasket)data;
        }
      }

      hasAmount = false;
      if ((dirtyFlags & 13L) != 0L) {
        if (amount != null) {
          hasAmount = true;
        } else {
          hasAmount = false;
        }
      }

    } else {
      hasAmount = false;
      amount = null;
    }

    // With no view model, no LiveData or no value yet, amount is null and hasAmount is false, so
    // the header is bound as having no basket.
    if ((dirtyFlags & 13L) != 0L) {
      BasketBindingAdapters.bindVisibility(headerBinding, hasAmount);
      BasketBindingAdapters.bindAmount(subtitleBinding, amount);
    }

    if ((dirtyFlags & 15L) != 0L) {
      // The rows depend on both the basket and the presenter, hence the full mask.
      BasketBindingAdapters.bindAmountRows(headerBinding, amount, presenter);
    }

    // Mask 12 means the view model changed or everything was invalidated.
    if ((dirtyFlags & 12L) != 0L) {
      totalsBinding.setView(vm);
    }

    // Mask 10 means the presenter changed or everything was invalidated.
    if ((dirtyFlags & 10L) != 0L) {
      approvalButtonBinding.setPresenter(presenter);
    }

    // Runs any work still pending in the included bindings within this same pass.
    executeBindingsOn(totalsBinding);
    executeBindingsOn(approvalButtonBinding);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId) {
    // Local field 0, the basket LiveData, is the only observable registered here.
    if (localFieldId != 0) {
      return false;
    } else {
      return onChangeBasketViewModel(fieldId);
    }
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passing the owner down lets the included bindings' LiveData observers follow the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    totalsBinding.setLifecycleOwner(lifecycleOwner);
    approvalButtonBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean hasPendingBindings() {
    // Pending if this binding has dirty bits or either included binding still has work.
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }

    if (totalsBinding.hasPendingBindings()) {
      return true;
    } else if (approvalButtonBinding.hasPendingBindings()) {
     return true;
    } else {
      return false;

    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning 8 drops leftover bits, and because 8 is in every mask tested in executeBindings,
      // the next pass rebinds everything.
      mDirtyFlags = 8L;
    }

    totalsBinding.invalidateAll();
    approvalButtonBinding.invalidateAll();
    requestRebind();
  }
}
