/*
 * Binds a PromptViewModel to the prompt screen and turns its two clicks into policy actions posted
 * on viewModel.actions.events. A click from the CallbackClickListener posts Confirm. The
 * navigation listener posts Back. Dirty bits follow the same scheme as the other bindings: 0x1 for
 * a new view model and 0x2 for full invalidation. executeBindings reapplies only the listeners
 * whose bits are set.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drabevik.identification.face.R;

import androidx.appcompat.widget.Toolbar;
import kotlin.jvm.functions.Function0;
import androidx.databinding.DataBindingComponent;

public final class SelfieErrorPromptBinding extends FaceScanBinding implements CallbackClickListener.ClickCallback {

  /**
   * Slots 3 to 5 come from these ids; slots 0 to 2 hold the root layout, toolbar and action
   * button, whose tags the constructor clears.
   */
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.prompt_image, 3);
    VIEW_IDS.put(R.id.prompt_title, 4);
    VIEW_IDS.put(R.id.prompt_body, 5);
  }

  private final OnClickListener onClickListener;

  /**
   * Reused on every rebind; only its viewModel field changes.
   */
  private CloseAction callback;

  /**
   * Bit 0x1 means a new view model, bit 0x2 full invalidation.
   */
  private long mDirtyFlags;
  private final ToolbarBinding3 rootLayout;

  public SelfieErrorPromptBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots match indices 0 to 5 read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, VIEW_IDS));
  }

  private SelfieErrorPromptBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts pass action button, body, image, title and toolbar in the order the
    // FaceScanBinding constructor takes them.
    super(bindingComponent, root, (ActionButton) bindings[2], (TextView) bindings[5], (ImageView) bindings[3], (TextView) bindings[4], (Toolbar) bindings[1]);
    // Overwritten to 0x2 by the invalidateAll call at the end of this constructor.
    mDirtyFlags = -1;
    toolbar.setTag(null);
    actionButton.setTag(null);
    rootLayout = (ToolbarBinding3) bindings[0];
    rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    onClickListener = new CallbackClickListener(this);
    // Queues the first pass, which attaches both listeners.
    invalidateAll();
  }

  @Override
  public final void setViewModel(PromptViewModel viewModel) {
    mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding under Thresholds.MAX_LEVEL, the same id setVariable
    // accepts.
    notifyPropertyChanged(Thresholds.MAX_LEVEL);
    super.requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any id other than Thresholds.MAX_LEVEL is rejected with false.
    if (Thresholds.MAX_LEVEL == variableId) {
      setViewModel((PromptViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Take and clear the bits atomically so marks made during this pass schedule another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PromptViewModel viewModel = mViewModel;
    CloseAction viewModelOnCloseAndroidViewViewOnClickListener = null;

    // Either bit passes mask 3. For example, after setViewModel the flags are 0x1, so the close
    // action is retargeted but the mask-2 listener below is left alone. A null view model leaves
    // the action null.
    if ((dirtyFlags & 3) != 0) {

        if (viewModel != null) {
            CloseAction viewModelOnCloseAndroidViewViewOnClickListenerTemp = callback;
            if (viewModelOnCloseAndroidViewViewOnClickListenerTemp == null) {
                viewModelOnCloseAndroidViewViewOnClickListenerTemp = new CloseAction();
                callback = viewModelOnCloseAndroidViewViewOnClickListenerTemp;
            }
            viewModelOnCloseAndroidViewViewOnClickListener = viewModelOnCloseAndroidViewViewOnClickListenerTemp;
            viewModelOnCloseAndroidViewViewOnClickListenerTemp.viewModel = viewModel;
            if (viewModel == null) {
              viewModelOnCloseAndroidViewViewOnClickListener = null;
            }
        }
    }
    if ((dirtyFlags & 2) != 0) {
      // The click listener carries no view-model state, so it is set only on full invalidation.
      toolbar.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 3) != 0) {
      // The close action reaches actionButton through setNavigationOnClickListener, wrapped in
      // UtilKt.NavigationClickListener.
      actionButton.setNavigationOnClickListener(new UtilKt.NavigationClickListener(viewModelOnCloseAndroidViewViewOnClickListener));
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId) {
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 alone passes both masks in executeBindings, so replacing the bits loses nothing.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void onAction() {
    PromptViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model the click is ignored.
    if (viewModelJavaLangObjectNull) {
      viewModel.actions.events.postValue(new Consumable<IdentificationPolicy.Action.Confirm>(IdentificationPolicy.Action.Confirm.INSTANCE));
    }
  }

  /**
   * Its viewModel is set in executeBindings before the action is handed out. invoke posts Back and
   * returns null.
   */
  public static final class CloseAction implements Function0 {
    PromptViewModel viewModel;
    @Override
    public final Object invoke() {
      viewModel.actions.events.postValue(new Consumable<IdentificationPolicy.Action.Back>(IdentificationPolicy.Action.Back.INSTANCE));
      return null;
    }
  }
}
