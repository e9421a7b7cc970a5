/*
 * Binds a confirmation message panel: an animation, a title, a text and two buttons are filled
 * from the ApprovalMessage held in the view model's confirmationLayout LiveData. Dirty bits are 1
 * for that LiveData, 2 for the presenter, 4 for the view model and 8 for a full invalidation. The
 * message is reread and rebound on bits 1, 4 or 8, and click listeners are attached only on bit 8.
 * Clicks return through PositionClickListener to onPositionClick, which reads the presenter at
 * click time.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;

public final class BasketSummaryBindingImpl extends BasketTotalsBaseBinding implements PositionClickListener.Callback {

  /**
   * Stays null because this layout has no included layouts.
   */
  private static ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final ToolbarBinding3 contentBinding;
  private final View.OnClickListener approveClickListener;
  private final View.OnClickListener rejectClickListener;
  private long mDirtyFlags = -1L;

  static {

    sViewsWithIds = new SparseIntArray();
    // Only the spacer is found by id, in slot 6. Slots 1 to 5 hold the animation, text and button
    // views handed to the base constructor.
    sViewsWithIds.put(oneapp.basketapproval.basket.R.id.summary_space, 6);
  }

  public BasketSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private BasketSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AnimationView)bindings[1], (TextView)bindings[2], (TextView)bindings[3], (ActionButton)bindings[4], (ActionButton)bindings[5], (Space)bindings[6]);
    this.summaryBinding.setTag((Object)null);
    this.labelView.setTag((Object)null);
    this.valueView.setTag((Object)null);
    this.cancelBinding.setTag((Object)null);
    this.approvalBinding.setTag((Object)null);
    this.contentBinding = (ToolbarBinding3)bindings[0];
    this.contentBinding.setTag((Object)null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // There is one listener per button, told apart by the position number that onPositionClick
    // switches on.
    this.approveClickListener = new PositionClickListener(this, 1);
    this.rejectClickListener = new PositionClickListener(this, 2);
    synchronized (this){
      // Bit 8 alone is a full invalidation, so the first pass binds the message and attaches both
      // listeners.
      this.mDirtyFlags = 8L;
    }

    this.requestRebind();
  }

  /**
   * Handles changes of the confirmationLayout LiveData registered as local field 0. Only the
   * ZERO_CODE field id sets bit 1 and asks for a rebind.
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
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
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
  public final void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    BasketViewModel  viewModel = this.view;
    TextResource textViewValue = null;
    ApprovalMessage basket = null;
    int basketDescriptionPrimaryTextAppearance = 0;
    // 13 is bits 1, 4 and 8: the message LiveData, the view model or a full invalidation.
    long dirtyFlagsX = 13;
    int basketDescriptionPrimaryTextAppearanceX = 0;
    int colleaguesValue = 0;
    // 8 is the full-invalidation bit only.
    long dirtyFlagsXX = 8;
    int basketRejectButtonText = 0;
    // The labeled block leaves with the message's values when a message is present. Every other
    // path, including no view model, no LiveData or no value yet, falls through to the zero and
    // null defaults.
    readMessage: {
      if ((dirtyFlags & dirtyFlagsX) != 0L) {
        LiveData<ApprovalMessage> liveData = viewModel != null ? viewModel.confirmationLayout : null;
        // Local field 0 tracks this LiveData, so its value changes come back through
        // onFieldChange(0, ...).
        updateLiveDataRegistration(0, liveData);
        if (liveData != null) {
          Object data = liveData.getValue();
          // the live data has no value yet
          if (data == null) {
            data = null;
          }
          basket = (ApprovalMessage) data;
        }
        if (basket != null) {
          // cancelBinding approves on click (position 1) and approvalBinding turns down (position 2).
          basketDescriptionPrimaryTextAppearance = basket.rejectButtonLabel;
          basketDescriptionPrimaryTextAppearanceX = basket.title;
          textViewValue = basket.text;
          basketRejectButtonText = basket.approveButtonLabel;
          colleaguesValue = basket.animation;
          break readMessage;
        }
      }

      basketDescriptionPrimaryTextAppearance = 0;
      basketDescriptionPrimaryTextAppearanceX = 0;
      textViewValue = null;
      basketRejectButtonText = 0;
      colleaguesValue = 0;
    }

    // This uses the same mask as the read above, so the views are bound only when the message was
    // looked at. When no message exists, zero resource ids and a null text reach the adapters.
    if ((dirtyFlags & dirtyFlagsX) != 0L) {
      BasketBindingAdapters.bindResource(this.summaryBinding, colleaguesValue);
      BasketBindingAdapters.bindResource(this.labelView, basketDescriptionPrimaryTextAppearanceX);
      BasketBindingAdapters.bindResource(this.valueView, textViewValue);
      BasketBindingAdapters.bindResource(this.cancelBinding, basketRejectButtonText);
      BasketBindingAdapters.bindResource(this.approvalBinding, basketDescriptionPrimaryTextAppearance);
    }

    // The listeners are final and never replaced, so they only need attaching on a full
    // invalidation.
    if ((dirtyFlags & dirtyFlagsXX) != 0L) {
      cancelBinding.setOnClickListener(approveClickListener);
      approvalBinding.setOnClickListener(rejectClickListener);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId) {
    // Local field 0, the message LiveData, is the only observable registered here.
    if (localFieldId != 0) {
      return false;
    } else {
      return onChangeBasketViewModel(fieldId);
    }
  }

  /**
   * executeBindings never reads the presenter, and bit 2 is in neither mask. A new presenter
   * therefore changes no view, and the click handlers simply use the new value.
   */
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
  public final void setView(BasketViewModel  view) {
    this.view = view;
    synchronized (this){
      this.mDirtyFlags |= 4L;
    }

    this.notifyPropertyChanged(ResultCodes3.MAX_CODE);
    super.requestRebind();
  }

  /**
   * Position 1 comes from the approve listener and 2 from the reject one. Any other position does
   * nothing, and a null presenter turns both clicks into no-ops.
   */
  @Override
  public final void onPositionClick(int position) {
    boolean basketViewModelApprovalClick = false;
    boolean basketViewModelRejectionClick = false;
    BasketPresenter basketPresenter;
    if (position != 1) {
      if (position == 2) {
        basketPresenter = presenter;
        basketViewModelRejectionClick = false;
        if (basketPresenter != null) {
          basketViewModelRejectionClick = true;
        } else {
          basketViewModelRejectionClick = false;
        }

        if (basketViewModelRejectionClick) {
          // Both paths keep the same order: record the action, call the presenter, then send the
          // event.
          // Turning the basket down leaves the confirmation for the basket list.
          basketPresenter.navigateBack(null, false);
        }
      }
    } else {
      basketPresenter = presenter;
      basketViewModelApprovalClick = false;
      if (basketPresenter != null) {
        basketViewModelApprovalClick = true;
      } else {
        basketViewModelApprovalClick = false;
      }

      if (basketViewModelApprovalClick) {
        // Approving starts the basket's consent challenge (mPIN not forced).
        basketPresenter.restartChallenge(false);
      }
    }

  }

  @Override
  public final boolean hasPendingBindings() {
    // No included bindings exist, so only this binding's own bits count.
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning 8 drops leftover bits and makes the next pass rebind the message and reattach
      // the listeners.
      this.mDirtyFlags = 8L;
    }

    this.requestRebind();
  }
}
