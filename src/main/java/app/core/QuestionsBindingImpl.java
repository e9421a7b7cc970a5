/*
 * Binds the waiting screen's content state and error state to its views, and turns the user
 * switching the toggle on into a view-model action. Each setter stores its value, raises a bit in
 * dirtyFlags under the object's lock and requests a rebind. executeBindings then takes and clears
 * those bits in one step and updates only the views whose inputs changed. The constructor maps the
 * layout's views into an eleven-slot array and schedules a full first bind, which is the pass that
 * attaches the toggle listener.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;

import oneapp.nl.enrollment.identification.R;
import androidx.appcompat.widget.Toolbar;

public final class QuestionsBindingImpl extends IdentificationQuestionsBinding
    implements CheckedChangeListener2.ToggleCallback {
  /**
   * With no included layouts, mapBindings resolves no nested bindings.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps view IDs to their slots in the bindings array; slots 6 to 10 are found by ID, and the
   * other six views fill slots 0 to 5.
   */
  private static final SparseIntArray viewIndexes;

  private final CoordinatorLayout coordinator;

  private final FrameLayout container;

  private final FooterBinding2 bottomBar;

  private final CompoundButton.OnCheckedChangeListener checkedListener;

  // 0x1 viewModel, 0x2 uiState, 0x4 state, 0x8 initial bind
  private long dirtyFlags;

  static {
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.IdentificationIdIds.app_bar, 6);
    viewIndexes.put(R.IdentificationIdIds.toolbar, 7);
    viewIndexes.put(R.IdentificationIdIds.progress, 8);
    viewIndexes.put(R.IdentificationIdIds.icon, 9);
    viewIndexes.put(R.IdentificationIdIds.message, 10);
  }

  public QuestionsBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    // 11 is the size of the bindings array, one slot for each view indexed 0 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIndexes));
  }

  private QuestionsBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (TextView)bindings[3]
        , (TextView)bindings[4]
        , (ImageView)bindings[9]
        , (Toolbar)bindings[7]
        , (AppBarLayout)bindings[6]
        , (ProgressBar)bindings[8]
        , (ToggleSwitch)bindings[5]
        , (TextView)bindings[10]);
    this.dirtyFlags = -1L;

    // Tags on the slot-mapped views are cleared once the views have been found.
    this.title.setTag(null);
    this.subtitle.setTag(null);
    this.coordinator = (CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    this.container = (FrameLayout) bindings[1];
    this.container.setTag(null);
    this.bottomBar = (FooterBinding2) bindings[2];
    this.bottomBar.setTag(null);
    this.toggle.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Receives this binding as its ToggleCallback; it is installed on the toggle only in a pass
    // that carries bit 0x8.
    this.checkedListener = new CheckedChangeListener2(this);
    synchronized (this) {
      // Replaces the all-ones start value with the initial-bind bit alone. Because 0x8 is part of
      // both the 0xA and 0xC masks, the first executeBindings refreshes every view.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, final Object variable) {
    boolean variableSet = true;
    if (BindingIds6.viewModel == variableId) {
      setViewModel((WaitingCoordinator) variable);
    }
    else
      if (BindingIds6.uiState == variableId) {
      setUiState((ErrorState.ContentState) variable);
    }
    else
      if (BindingIds6.state == variableId) {
      setState((ErrorState) variable);
    }
    else {
      // Any id other than the three variables is reported as not handled.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared in one locked step, so a setter that runs during the bind
    // leaves its bit for the next pass instead of losing it.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ErrorState.ContentState state = this.uiState;
    ErrorState errorState = this.state;
    boolean uiStateNotNull = false;
    boolean uiStateShowToggle = false;
    boolean uiStateToggleEnabled = false;
    int uiStateShowQuestions = 0;
    boolean errorStateShowCaption = false;
    int errorStateShowResults = 0;
    int errorStateShowResults1 = 0;
    int uiStateTitleRes = 0;
    int uiStateSubtitleRes = 0;
    String uiStateQuestionsTextRes = null;
    String uiStateStatusTextRes = null;
    String text1 = null;
    String text = null;

    // 0xA means uiState changed or initial bind. The bits from 0x100 to 0x8000 raised below only
    // mark branches inside this pass; 0x800 and 0x2000 are the only ones read, and both are raised
    // just when uiState is non-null.
    if ((dirtyFlags & 0xAL) != 0) {
      if (state != null) {
        uiStateShowToggle = state.showToggle;
        uiStateToggleEnabled = state.toggleEnabled;
      }
      if ((dirtyFlags & 0xAL) != 0) {
        if (uiStateShowToggle) {
          dirtyFlags |= 0x8000L;
        } else {
          dirtyFlags |= 0x4000L;
        }
      }
      if ((dirtyFlags & 0xAL) != 0) {
        if (uiStateToggleEnabled) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
      uiStateNotNull = state != null;
      if ((dirtyFlags & 0xAL) != 0) {
        if (uiStateNotNull) {
          dirtyFlags |= 0x800L;
          dirtyFlags |= 0x2000L;
        } else {
          dirtyFlags |= 0x400L;
          dirtyFlags |= 0x1000L;
        }
      }
      // 0 is View.VISIBLE and 8 is View.GONE, so a state with showToggle false hides the toggle.
      uiStateShowQuestions = uiStateShowToggle ? 0 : 8;
    }
    // 0xC means state changed or initial bind.
    if ((dirtyFlags & 0xCL) != 0) {
      if (errorState != null) {
        errorStateShowCaption = errorState.showFooter;
      }
      if ((dirtyFlags & 0xCL) != 0) {
        if (errorStateShowCaption) {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
        }
      }
      // Container and bottom bar are shown oppositely: showFooter true gives the container 8
      // (gone) and the bottom bar 0 (visible), while false or a null state gives the reverse.
      errorStateShowResults1 = errorStateShowCaption ? 0 : 8;
      errorStateShowResults = errorStateShowCaption ? 8 : 0;
    }
    if ((dirtyFlags & 0x2000L) != 0) {
      if (state != null) {
        uiStateSubtitleRes = state.subtitleRes;
      }
      // Resource IDs become strings only here. This runs only for a non-null uiState, so getString
      // never receives the zero default.
      uiStateStatusTextRes = getRoot().getContext().getString(uiStateSubtitleRes);
    }
    if ((dirtyFlags & 0x800L) != 0) {
      if (state != null) {
        uiStateTitleRes = state.titleRes;
      }
      uiStateQuestionsTextRes = getRoot().getContext().getString(uiStateTitleRes);
    }
    if ((dirtyFlags & 0xAL) != 0) {
      // With a null uiState both texts stay null, which clears the title and the subtitle.
      if (uiStateNotNull) {
        text1 = uiStateQuestionsTextRes;
        text = uiStateStatusTextRes;
      }
    }

    if ((dirtyFlags & 0xAL) != 0) {
      TextViewBindingAdapter.setText(this.title, text1);
      TextViewBindingAdapter.setText(this.subtitle, text);
      // Enabled and visibility are set separately, so the toggle can be visible yet disabled.
      this.toggle.setEnabled(uiStateToggleEnabled);
      this.toggle.setVisibility(uiStateShowQuestions);
    }
    if ((dirtyFlags & 0xCL) != 0) {
      this.container.setVisibility(errorStateShowResults);
      this.bottomBar.setVisibility(errorStateShowResults1);
    }
    // Runs on the initial bind and after invalidateAll, since both set bit 0x8.
    if ((dirtyFlags & 0x8L) != 0) {
      this.toggle.setOnCheckedChangeListener(checkedListener);
    }
  }

  @Override
  public final void setViewModel(final WaitingCoordinator viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // No branch of executeBindings tests bit 0x1; the view model is read only in onToggled.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds6.viewModel);
    super.requestRebind();
  }

  @Override
  public final void onToggled(boolean newValue) {
    WaitingCoordinator viewModel = this.viewModel;
    boolean viewModelNotNull = viewModel != null;
    // Switching the toggle off, or having no view model, does nothing.
    if (viewModelNotNull && newValue) {
      viewModel.host.notifier.show(R.IdentificationStyleIds.toggle_notice_title,
          R.IdentificationStyleIds.toggle_notice_message);
      // Puts the waiting title and subtitle in place and keeps the view model's flow type. The
      // view model then serves as the coroutine scope for the wait block, and the returned Job is
      // stored on it.
      ErrorState.ContentState newState = new ErrorState.ContentState(R.IdentificationStyleIds.waiting_title,
          R.IdentificationStyleIds.waiting_subtitle, viewModel.flowType, false);
      ErrorState errorState = viewModel.errorState;
      errorState.contentState.update(newState);
      viewModel.job = kotlinx.coroutines.BuildersKt.launch(viewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
          new WaitingCoordinator.WaitBlock(viewModel, null));
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int compatIndex) {
    // No observable fields are registered (local field count 0), so there is never a field change
    // to handle.
    return false;
  }

  @Override
  public final void setState(final ErrorState state) {
    this.state = state;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds6.state);
    super.requestRebind();
  }

  @Override
  public final void setUiState(final ErrorState.ContentState uiState) {
    this.uiState = uiState;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds6.uiState);
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any raised bit, including one set only by a setter, counts as pending.
      if (dirtyFlags == 0) {
        return false;
      }
      return true;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Other pending bits can be dropped here, because 0x8 alone forces every branch and
      // re-attaches the toggle listener.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
