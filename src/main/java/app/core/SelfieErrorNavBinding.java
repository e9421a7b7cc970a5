/*
 * Binds a SelfieErrorViewModel to the info error screen and routes its two actions. The positive
 * button raises the Confirm destination on the view model's navigator. The toolbar's navigation
 * icon posts a NavigateUp screen event. setViewModel and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * reapplies only the listeners whose bits are set.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.drabevik.identification.face.R;

import androidx.appcompat.widget.Toolbar;
import kotlin.jvm.functions.Function0;
import androidx.databinding.DataBindingComponent;

public final class SelfieErrorNavBinding extends SelfieErrorBinding implements CallbackClickListener.ClickCallback {

  /**
   * Maps the views found by id to slots 3 to 6 of the array that mapBindings fills; slots 0 to 2
   * hold the coordinator, toolbar and positive button, which get their tags cleared in the
   * constructor instead.
   */
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.info_app_bar, 3);
    VIEW_IDS.put(R.id.info_image, 4);
    VIEW_IDS.put(R.id.info_body, 5);
    VIEW_IDS.put(R.id.info_title, 6);
  }

  private final OnClickListener onClickListener;

  /**
   * Kept across rebinds so a new view model only retargets the existing action instead of
   * allocating another one.
   */
  private RetryAction callback;

  /**
   * Bit 0x1 marks a changed view model, bit 0x2 a full invalidation; zero means nothing is
   * pending.
   */
  private long mDirtyFlags;
  private final CoordinatorLayout coordinatorLayout;

  public SelfieErrorNavBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots cover indices 0 to 6 read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts)null, VIEW_IDS));
  }

  private SelfieErrorNavBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (AppBarLayout) bindings[3], (Toolbar) bindings[1], (TextView) bindings[6], (ActionButton) bindings[2], (ImageView) bindings[4], (TextView) bindings[5]);
    // The -1 is overwritten by invalidateAll at the end of the constructor, which leaves only bit
    // 0x2 set.
    mDirtyFlags = -1;
    toolbar.setTag(null);
    positiveButton.setTag(null);
    coordinatorLayout = (CoordinatorLayout) bindings[0];
    coordinatorLayout.setTag(null);
    // Stores this binding on the root view under the library's dataBinding tag so it can be looked
    // up from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    onClickListener = new CallbackClickListener(this);
    // Schedules the first executeBindings, which attaches both the button listener and the
    // navigation listener.
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the variable id Thresholds.MAX_LEVEL is handled here; any other id returns false so the
    // caller knows it was not applied.
    if (Thresholds.MAX_LEVEL == variableId) {
      setViewModel((SelfieErrorViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means a setter that marks a bit after this point causes
    // another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SelfieErrorViewModel viewModel = mViewModel;
    RetryAction viewModelOnActionAndroidViewViewOnClickListener = null;

    // Mask 3 covers both bits, so the navigation action is rebuilt on a view model change and on
    // full invalidation. For example, flags 0x1 from setViewModel pass this test but fail the
    // mask-2 test below, so only the navigation listener is replaced. With a null view model the
    // action stays null, and that null is what gets wrapped.
    if ((dirtyFlags & 3) != 0) {

      if (viewModel != null) {
        RetryAction viewModelOnActionAndroidViewViewOnClickListenerTemp = callback;
        if (viewModelOnActionAndroidViewViewOnClickListenerTemp == null) {
          viewModelOnActionAndroidViewViewOnClickListenerTemp = new RetryAction();
          callback = viewModelOnActionAndroidViewViewOnClickListenerTemp;
        }
        viewModelOnActionAndroidViewViewOnClickListener = viewModelOnActionAndroidViewViewOnClickListenerTemp;
        viewModelOnActionAndroidViewViewOnClickListenerTemp.viewModel = viewModel;
        if (viewModel == null) {
          viewModelOnActionAndroidViewViewOnClickListener = null;
        }
      }
    }
    if ((dirtyFlags & 2) != 0) {
      // The button listener holds no view-model state, so it is attached only on full
      // invalidation.
      positiveButton.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 3) != 0) {
      toolbar.setNavigationOnClickListener(new UtilKt.NavigationClickListener(viewModelOnActionAndroidViewViewOnClickListener));
    }
  }

  @Override
  public final void setViewModel(SelfieErrorViewModel viewModel) {
    mViewModel = viewModel;
    synchronized(this) {
      // The bit is set before requesting the rebind so the pending executeBindings sees it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(Thresholds.MAX_LEVEL);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId) {
    // No observable fields are registered, so field changes never mark this binding dirty.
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
      // Assignment rather than OR is enough because 0x2 alone passes both the mask-3 and mask-2
      // tests, so every listener is refreshed.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void onAction() {
    SelfieErrorViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // The view model is read when the click happens; if none is set, the click does nothing.
    if (viewModelJavaLangObjectNull) {
      SelfieNavigator navigator = viewModel.navigator;
      SelfieNavigator.Destination.Confirm destination = SelfieNavigator.Destination.Confirm.INSTANCE;
      navigator.destinations.post(new Consumable<>(destination));
    }
  }

  /**
   * Navigation action handed to the toolbar. executeBindings assigns its viewModel before handing
   * it out, and invoke posts NavigateUp(true) to that view model's screen events.
   */
  public static final class RetryAction implements Function0 {
    SelfieErrorViewModel viewModel;
    @Override
    public final Object invoke() {
      viewModel.screenEvents.post(new ScreenEvent.NavigateUp(true));
      return null;
    }
  }
}
