/*
 * Binds a StatePresenter and a LiveData of SelfieErrorState.ErrorContent to the selfie error
 * views. setState registers the LiveData as observed local field 0, so each change it reports
 * passes through onFieldChange and onChangeFlag into dirty bit 0x1 and a rebind. setPresenter sets
 * 0x2 and invalidateAll sets 0x4. executeBindings then fills and shows the toolbar, title, image,
 * body and button from the current content, or hides all five when there is none. It also wires
 * the header click to a Confirm destination and the action button's navigation to a NavigateUp
 * event.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.drabevik.identification.face.R;

import androidx.appcompat.widget.Toolbar;
import kotlin.jvm.functions.Function0;
import androidx.databinding.DataBindingComponent;

public final class SelfieErrorStateBinding extends ScanErrorBinding implements CallbackClickListener.ClickCallback {

  /**
   * Slots 3 to 5 come from these ids; slots 0 to 2 are the root layout, header and action button,
   * whose tags the constructor clears.
   */
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.selfie_error_image, 3);
    VIEW_IDS.put(R.id.selfie_error_title, 4);
    VIEW_IDS.put(R.id.selfie_error_body, 5);
  }

  private final OnClickListener onClickListener;

  /**
   * Reused across rebinds; only its presenter field is reassigned.
   */
  private DismissAction callback;

  /**
   * Bit 0x1 is the state LiveData, 0x2 the presenter, 0x4 full invalidation.
   */
  private long mDirtyFlags;
  private final ToolbarBinding3 rootLayout;

  public SelfieErrorStateBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots match indices 0 to 5 read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, VIEW_IDS));
  }

  private SelfieErrorStateBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[5], (ImageView) bindings[3], (ActionButton) bindings[2], (TextView) bindings[4], (Toolbar) bindings[1]);
    // Replaced by the 0x4 that invalidateAll writes at the end of this constructor.
    mDirtyFlags = -1;
    rootLayout = (ToolbarBinding3) bindings[0];
    rootLayout.setTag(null);
    header.setTag(null);
    actionButton.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    onClickListener = new CallbackClickListener(this);
    // Queues the first pass, which hides or fills the content and attaches both listeners.
    invalidateAll();
  }

  /**
   * Only a change reported with field id Thresholds.MIN_LEVEL marks the state bit. Returning true
   * lets the library request a rebind, and any other id returns false so nothing happens.
   */
  private boolean onChangeFlag(int flagId) {
    if (flagId == Thresholds.MIN_LEVEL) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (Thresholds.MAX_LEVEL == variableId) {
      // Thresholds.MAX_LEVEL carries the presenter and Thresholds.DEFAULT_LEVEL the state
      // LiveData; any other id returns false.
      setPresenter((StatePresenter) variable);
    }
    else if (Thresholds.DEFAULT_LEVEL == variableId) {
      setState((LiveData<SelfieErrorState.ErrorContent>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Bits are read and cleared under the lock so a change marked during this pass triggers
    // another one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StatePresenter presenter = mPresenter;
    LiveData<SelfieErrorState.ErrorContent> state = mState;
    DismissAction presenterOnActionAndroidViewViewOnClickListener = null;
    SelfieErrorState.ErrorContent stateGetValue = null;

    // Mask 6 means presenter or full invalidation. For example, flags 0x2 from setPresenter
    // retarget the dismiss action. A null presenter leaves the action null.
    if ((dirtyFlags & 6) != 0) {

        if (presenter != null) {
            DismissAction presenterOnActionAndroidViewViewOnClickListenerTemp = callback;
            if (presenterOnActionAndroidViewViewOnClickListenerTemp == null) {
                presenterOnActionAndroidViewViewOnClickListenerTemp = new DismissAction();
                callback = presenterOnActionAndroidViewViewOnClickListenerTemp;
            }
            presenterOnActionAndroidViewViewOnClickListener = presenterOnActionAndroidViewViewOnClickListenerTemp;
            presenterOnActionAndroidViewViewOnClickListenerTemp.presenter = presenter;
            if (presenter == null) {
              presenterOnActionAndroidViewViewOnClickListener = null;
            }
        }
    }
    // Mask 5 means state or full invalidation. A null LiveData, or one without a value, leaves
    // stateGetValue null and leads to the hiding branch.
    if ((dirtyFlags & 5) != 0) {

        if (state != null) {
            stateGetValue = state.getValue();
        }
    }

    if ((dirtyFlags & 5) != 0) {
      View rootView = rootLayout;
      if (stateGetValue != null) {
        // Views are looked up by id under rootLayout on each pass rather than taken from the
        // fields.
        int toolbarId = R.id.selfie_error_toolbar;
        Toolbar errorToolbar = (Toolbar) rootView.findViewById(toolbarId);
        ViewVisibilityKt.show(errorToolbar);
        int titleId = R.id.selfie_error_title;
        TextView errorTitle = (TextView) rootView.findViewById(titleId);
        ViewVisibilityKt.show(errorTitle);
        ImageView errorImage = (ImageView) rootView.findViewById(R.id.selfie_error_image);
        ViewVisibilityKt.show(errorImage);
        int bodyId = R.id.selfie_error_body;
        TextView errorBody = (TextView) rootView.findViewById(bodyId);
        ViewVisibilityKt.show(errorBody);
        int buttonId = R.id.selfie_error_positive_button;
        ActionButton errorButton = (ActionButton) rootView.findViewById(buttonId);
        // Once the button is shown, the lines that follow copy toolbarTitle, title, body and
        // buttonText onto the views. The image is only made visible, with no content set from the
        // state.
        ViewVisibilityKt.show(errorButton);
        ((Toolbar) rootView.findViewById(toolbarId)).setTitle(stateGetValue.toolbarTitle);
        ((TextView) rootView.findViewById(titleId)).setText(stateGetValue.title);
        ((TextView) rootView.findViewById(bodyId)).setText(stateGetValue.body);
        ((ActionButton) rootView.findViewById(buttonId)).setText(stateGetValue.buttonText);
      }
      else {
        // No content hides all five views and changes no text, so any earlier texts stay on the
        // hidden views.
        Toolbar errorToolbar = (Toolbar) rootView.findViewById(R.id.selfie_error_toolbar);
        ViewVisibilityKt.hide(errorToolbar);
        TextView errorTitle = (TextView) rootView.findViewById(R.id.selfie_error_title);
        ViewVisibilityKt.hide(errorTitle);
        ImageView errorImage = (ImageView) rootView.findViewById(R.id.selfie_error_image);
        ViewVisibilityKt.hide(errorImage);
        TextView errorBody = (TextView) rootView.findViewById(R.id.selfie_error_body);
        ViewVisibilityKt.hide(errorBody);
        ActionButton errorButton = (ActionButton) rootView.findViewById(R.id.selfie_error_positive_button);
        ViewVisibilityKt.hide(errorButton);
      }
    }
    // The header's click listener holds no presenter state, so only full invalidation attaches it.
    // A LiveData change sets 0x1: 1&6 is 0 and 1&5 is not, while 1&4 is 0, so only the content is
    // refreshed.
    if ((dirtyFlags & 4) != 0) {
      header.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 6) != 0) {
      // The dismiss action reaches actionButton through setNavigationOnClickListener, wrapped in
      // UtilKt.NavigationClickListener.
      actionButton.setNavigationOnClickListener(new UtilKt.NavigationClickListener(presenterOnActionAndroidViewViewOnClickListener));
    }
  }

  @Override
  public final void setPresenter(StatePresenter presenter) {
    mPresenter = presenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(Thresholds.MAX_LEVEL);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId) {
    // Only local field 0, the state LiveData, is observed.
    switch (localFieldId) {
        case 0 :
            return onChangeFlag(fieldId);
    }
    return false;
  }

  @Override
  public final void setState(LiveData<SelfieErrorState.ErrorContent> state) {
    // Moves local field 0's observation to the new LiveData before storing it, so later changes
    // report through onFieldChange.
    updateLiveDataRegistration(0, state);
    mState = state;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(Thresholds.DEFAULT_LEVEL);
    super.requestRebind();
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
      // 0x4 alone passes masks 6, 5 and 4, so all three branches run.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void onAction() {
    StatePresenter presenter = mPresenter;
    boolean presenterJavaLangObjectNull = false;
    presenterJavaLangObjectNull = (presenter) != (null);
    // With no presenter the click is ignored.
    if (presenterJavaLangObjectNull) {
      presenter.navigator.destinations.post(new Consumable<>(SelfieErrorState.Action.Confirm.INSTANCE));
    }
  }

  /**
   * executeBindings sets the presenter before the action is handed out. invoke posts
   * NavigateUp(true) to that presenter's screen events and returns null.
   */
  public static final class DismissAction implements Function0 {
    StatePresenter presenter;
    @Override
    public final Object invoke() {
      presenter.screenEvents.post(new ScreenEvent.NavigateUp(true));
      return null;
    }
  }
}
