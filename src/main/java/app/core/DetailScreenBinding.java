/*
 * Binds a detail screen layout to a DetailViewModel and a DetailUiState. The constructor maps the
 * inflated views, and executeBindings copies the state's five LiveData values into three texts, a
 * toolbar title and a progress visibility. A long of dirty bits, guarded by the instance lock,
 * records what changed: setters, field-change callbacks and invalidateAll set bits and request a
 * rebind, and executeBindings reads and clears them. onItemClick and the navigation button's
 * NavigateUpAction both send an EmptyEvent through the view model's events.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;

public final class DetailScreenBinding
    extends DocumentGroupBinding
    implements IndexedClickListener.Listener {

  /**
   * Maps four view ids to their slots 7 to 10 in the array of 11 that mapBindings fills.
   */
  private static final SparseIntArray sViewIdMap;

  /**
   * Never assigned here, so mapBindings is given null for included layouts.
   */
  private static ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Dirty bits: 0x1 footer, 0x2 toolbar title, 0x4 subtitle, 0x8 title, 0x10 loading (local field
   * ids 0 to 4), 0x20 view model, 0x40 UI state, 0x80 full rebind. It starts at -1 (all bits set)
   * until the constructor sets 0x80.
   */
  private long mDirtyFlags = -1L;

  private final OnClickListener mCallback;

  /**
   * Cached across rebinds and pointed at the current view model, so one action object serves every
   * rebind.
   */
  private NavigateUpAction mActionHandler;

  private final LinearLayout mRootLayout;

  /**
   * Function0 whose invoke sends an EmptyEvent with byte 0 through the view model it was last
   * given, and returns null.
   */
  public static final class NavigateUpAction implements Function0 {
    DetailViewModel viewModel;

    @Override
    public final Object invoke() {
      this.viewModel.events.send(new app.core.Event.EmptyEvent((byte) 0));
      return null;
    }
  }

  static {
    sViewIdMap = new SparseIntArray();
    sViewIdMap.put(com.drabevik.identification.orchestrator.R.id.detailImage, 7);
    sViewIdMap.put(com.drabevik.identification.orchestrator.R.id.detailHeading, 8);
    sViewIdMap.put(com.drabevik.identification.orchestrator.R.id.detailDescription, 9);
    sViewIdMap.put(com.drabevik.identification.orchestrator.R.id.detailNote, 10);
  }

  public DetailScreenBinding(final DataBindingComponent bindingComponent,
      final View view) {
    // mapBindings fills an array of 11 views; slot 0 is the root layout and slots 1 to 10 go to
    // the base class fields.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewIdMap));
  }

  private DetailScreenBinding(final DataBindingComponent bindingComponent, final View view,
      final Object[] bindings) {
    super(bindingComponent, view, ((TextView) bindings[3]),
        ((TextView) bindings[2]),
        ((TextView) bindings[9]),
        ((ActionButton) bindings[6]),
        ((TextView) bindings[8]),
        ((ImageView) bindings[7]),
        ((TextView) bindings[4]),
        ((TextView) bindings[10]),
        ((ViewGroupHelper) bindings[5]),
        ((NavigationToolbar) bindings[1]));
    titleView.setTag(null);
    subtitleView.setTag(null);
    toolbarView.setTag(null);
    footerView.setTag(null);
    progressView.setTag(null);
    buttonView.setTag(null);
    mRootLayout = ((LinearLayout) bindings[0]);
    mRootLayout.setTag(null);
    // Stores this binding on the root view under the library's dataBinding tag id.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    mCallback = new IndexedClickListener(this, 1);
    // invalidate flag
    synchronized(this) {
      // Marks a full rebind, so the first executeBindings sets every view, including the toolbar
      // click listener, which is bound only on this bit.
      this.mDirtyFlags = 128L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }

      return false;
    }
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    // Unknown variable ids return false and change nothing.
    if (BR.viewModel == variableId) {
      bindDocumentModel((DetailViewModel) variable);
    } else if (BR.uiState == variableId) {
      bindGroupModel((DetailUiState) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 128L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(
      final int localFieldId,
      final int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 footer,
    // 1 toolbar title, 2 subtitle, 3 title, 4 loading. Ids outside 0 to 4 return false.
    switch (localFieldId) {
      case 0 :
        return onFlag0Changed(fieldId);
      case 1 :
        return onFlag1Changed(fieldId);
      case 2 :
        return onFlag2Changed(fieldId);
      case 3 :
        return onFlag3Changed(fieldId);
      case 4 :
        return onFlag4Changed(fieldId);
    }
    return false;

  }
  /**
   * Each onFlagN sets bit 1 shifted left by N, and only when the whole value changed (BR._all).
   * Any other field id returns false without marking anything.
   */
  private boolean onFlag0Changed(final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags = (this.mDirtyFlags | 0x1L);
      }
      return true;
    }
    return false;
  }
  private boolean onFlag1Changed(final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags = (this.mDirtyFlags | 0x2L);
      }
      return true;
    }
    return false;
  }
  private boolean onFlag2Changed(final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags = (this.mDirtyFlags | 0x4L);
      }
      return true;
    }
    return false;
  }
  private boolean onFlag3Changed(final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags = (this.mDirtyFlags | 0x8L);
      }
      return true;
    }
    return false;
  }
  private boolean onFlag4Changed(final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags = (this.mDirtyFlags | 0x10L);
      }
      return true;
    }
    return false;
  }
  @Override
  public final void bindDocumentModel(final DetailViewModel variable) {
    // Marks 0x20. Only the 0xa0 checks contain that bit, so a new view model refreshes only the
    // navigation button's listener.
    this.documentModelHolder = variable;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public final void bindGroupModel(final DetailUiState variable) {
    // Marks 0x40. That bit is in every LiveData mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so all five
    // registrations are redone and all texts and the visibility are rewritten.
    this.groupModelHolder = variable;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.uiState);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(final int sourceId) {
    // the view model may not be bound yet
    final DetailViewModel viewModel = this.documentModelHolder;
    final boolean viewModelNotNull = viewModel != null;
    if (viewModelNotNull) {
      // Sends the same event as NavigateUpAction.invoke.
      viewModel.events.send(new app.core.Event.EmptyEvent((byte) 0));
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Reads and clears the bits in one locked step. A change that arrives while views are being
    // set then marks bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    java.lang.String uiStateFooterValue = null;
    java.lang.String uiStateToolbarTitleValue = null;
    java.lang.String uiStateSubtitleValue = null;
    java.lang.String uiStateTitleValue = null;
    int uiStateLoadingViewVISIBLEViewGONE = 0;
    final DetailViewModel viewModel = this.documentModelHolder;
    final DetailUiState uiState = this.groupModelHolder;

    NavigateUpAction viewModelNavigateUpNavigateUpActionL = null;
    // With no view model the action stays null, and the navigation listener below is built around
    // null.
    if (((dirtyFlags & 0xa0L) != 0) && (viewModel != null)) {
      // reuse the cached action and point it at the current view model
      viewModelNavigateUpNavigateUpActionL = this.mActionHandler;
      if (viewModelNavigateUpNavigateUpActionL == null) {
        viewModelNavigateUpNavigateUpActionL = new NavigateUpAction();
        this.mActionHandler = viewModelNavigateUpNavigateUpActionL;
      }
      viewModelNavigateUpNavigateUpActionL.viewModel = viewModel;
      if (viewModel == null) {
        viewModelNavigateUpNavigateUpActionL = null;
      }
    }
    // 0xdf is every bit except the view model's, so a view model change alone skips all LiveData
    // work.
    if ((dirtyFlags & 0xdfL) != 0) {
      // Example: a footer change sets 0x1. 0x1 & 0xc1 is nonzero, so only this block runs. 0x1
      // masked with 0xc2, 0xc4, 0xc8 and 0xd0 is zero, so the other values stay null and their
      // views are not touched below.
      if ((dirtyFlags & 0xc1L) != 0) {
        LiveData uiStateFooter = null;
        if (uiState != null) {
          uiStateFooter = uiState.footer;
        }
        // Slot 0 here is the localFieldId that onFieldChange later receives for footer changes.
        updateLiveDataRegistration(0, uiStateFooter);

        if (uiStateFooter != null) {
          Object uiStateFooterData = uiStateFooter.getValue();
          if (uiStateFooterData == null) {
            uiStateFooterData = null;
          }
          uiStateFooterValue = (String) uiStateFooterData;
        }
      }
      if ((dirtyFlags & 0xc2L) != 0) {
        LiveData uiStateToolbarTitle = null;
        if (uiState != null) {
          uiStateToolbarTitle = uiState.toolbarTitle;
        }
        updateLiveDataRegistration(1, uiStateToolbarTitle);

        if (uiStateToolbarTitle != null) {
          Object uiStateToolbarTitleData = uiStateToolbarTitle.getValue();
          if (uiStateToolbarTitleData == null) {
            uiStateToolbarTitleData = null;
          }
          uiStateToolbarTitleValue = (String) uiStateToolbarTitleData;
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {
        LiveData uiStateSubtitle = null;
        if (uiState != null) {
          uiStateSubtitle = uiState.subtitle;
        }
        updateLiveDataRegistration(2, uiStateSubtitle);

        if (uiStateSubtitle != null) {
          Object uiStateSubtitleData = uiStateSubtitle.getValue();
          if (uiStateSubtitleData == null) {
            uiStateSubtitleData = null;
          }
          uiStateSubtitleValue = (String) uiStateSubtitleData;
        }
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        LiveData uiStateTitle = null;
        if (uiState != null) {
          uiStateTitle = uiState.title;
        }
        updateLiveDataRegistration(3, uiStateTitle);

        if (uiStateTitle != null) {
          Object uiStateTitleData = uiStateTitle.getValue();
          if (uiStateTitleData == null) {
            uiStateTitleData = null;
          }
          uiStateTitleValue = (String) uiStateTitleData;
        }
      }
      if ((dirtyFlags & 0xd0L) != 0) {
        LiveData uiStateLoading = null;
        if (uiState != null) {
          uiStateLoading = uiState.loading;
        }
        updateLiveDataRegistration(4, uiStateLoading);

        java.lang.Boolean uiStateLoadingValue = null;
        if (uiStateLoading != null) {
          Object uiStateLoadingData = uiStateLoading.getValue();
          if (uiStateLoadingData == null) {
            uiStateLoadingData = null;
          }
          uiStateLoadingValue = (java.lang.Boolean) uiStateLoadingData;
        }

        // a missing value counts as not loading
        final boolean uiStateLoadingUnbox = (uiStateLoadingValue == null) ? false : uiStateLoadingValue;

        if ((dirtyFlags & 0xd0L) != 0) {
          if (uiStateLoadingUnbox) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
        }

        // loading ? View.VISIBLE : View.GONE
        uiStateLoadingViewVISIBLEViewGONE = uiStateLoadingUnbox ? 0 : 8;
      }
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, uiStateTitleValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, uiStateSubtitleValue);
    }
    // Only the constructor and invalidateAll set 0x80, so the toolbar listener is attached then
    // and not on later changes.
    if ((dirtyFlags & 0x80L) != 0) {
      this.toolbarView.setOnClickListener(this.mCallback);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      TextViewBindingAdapter.setText(this.footerView, uiStateFooterValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      this.progressView.setVisibility(uiStateLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
      // A new wrapper is made on each view model change or full rebind, around the cached action.
      this.buttonView.setNavigationOnClickListener(
          new UtilKt.NavigationClickListener(viewModelNavigateUpNavigateUpActionL));
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      // The title is null when there is no state or the LiveData has no value, and that null is
      // passed straight to setTitle.
      this.buttonView.setTitle(uiStateToolbarTitleValue);
    }
  }
}
