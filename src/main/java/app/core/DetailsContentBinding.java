/*
 * Drives a check-address details screen from a CheckAddressView model and an ActionPresenter.
 * setModel and setPresenter set dirty bits and request a rebind. executeBindings reads three
 * LiveData values from the model, registers them in observer slots 0 to 2, and updates texts,
 * string resources and visibilities. When one of those LiveData objects changes, onFieldChange
 * maps its slot to a dirty bit so that the next executeBindings refreshes only the views that
 * depend on it. Button clicks and toolbar navigation are turned into events sent to the presenter.
 */
package app.core;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.drabevik.identification.orchestrator.R;

import androidx.appcompat.widget.Toolbar;
import kotlin.jvm.functions.Function0;
import androidx.databinding.DataBindingComponent;

public final class DetailsContentBinding extends DetailsViewBinding implements IndexedClickListener.Listener {
  private static ViewDataBinding.IncludedLayouts includes;

  /**
   * Resolves the views with no binding expressions into slots 9 to 12 of the thirteen-slot
   * bindings array used by the private constructor.
   */
  private static final SparseIntArray viewIdMap;

  static {
    SparseIntArray sparsearray1 = new SparseIntArray();
    viewIdMap = sparsearray1;
    sparsearray1.put(R.id.checkAddressIcon, 9);
    viewIdMap.put(R.id.checkAddressDetail, 10);
    viewIdMap.put(R.id.checkAddressValue, 11);
    viewIdMap.put(R.id.checkAddressBottomBar, 12);
  }

  private long dirtyFlags = -1L;

  private final LinearLayout rootLayout;

  private final Toolbar toolbar;

  private NavigateAction navAction;

  private final OnClickListener clickListener1;

  private final OnClickListener clickListener2;

  public DetailsContentBinding(@NonNull DataBindingComponent component, @NonNull View rootView) {
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 13, includes, viewIdMap));
  }

  private DetailsContentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order of the casts must match the parameter order of the DetailsViewBinding constructor.
    super(bindingComponent, root, (ActionView) bindings[12], (ActionButton) bindings[7], (ActionButton) bindings[8], (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[9], (ViewGroupHelper) bindings[6], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[11]);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.titleLabel.setTag(null);
    this.subtitleLabel.setTag(null);
    this.progressBar.setTag(null);
    this.infoLabel.setTag(null);
    this.footerLabel.setTag(null);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    // The toolbar is kept in this class rather than passed to the base class; it only receives the
    // navigation listener.
    Toolbar toolbarBinding = (Toolbar) bindings[1];
    this.toolbar = toolbarBinding;
    toolbarBinding.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    clickListener1 = new IndexedClickListener(this, 1);
    clickListener2 = new IndexedClickListener(this, 2);
    synchronized (this) {
      // Bit 0x20 is the initial-bind bit; every mask tested in executeBindings includes it, so the
      // first pass updates all views.
      dirtyFlags = 0x20L;
    }
    this.requestRebind();
  }

  /**
   * Handles observer slot 0, which executeBindings registers to model.footerText, and marks bit
   * 0x1; it returns true only when fieldId equals CODE_0.
   */
  private boolean onLabelChanged(int localFieldId) {
    if (localFieldId == ResultCodes.CODE_0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handles observer slot 1, which is registered to model.subtitleText, and marks bit 0x2.
   */
  private boolean onSubtitleChanged(int localFieldId) {
    if (localFieldId == ResultCodes.CODE_0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handles observer slot 2, which is registered to model.alternateMode, and marks bit 0x4.
   */
  private boolean onStateChanged(int localFieldId) {
    if (localFieldId == ResultCodes.CODE_0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onItemClick(int sourceId) {
    // Source 1 is the listener on primaryButton and source 2 is the one on secondaryButton; with
    // no presenter both are ignored.
    if (sourceId == 1) {
      ActionPresenter presenter = this.mPresenter;
      boolean presenterNull = presenter != null;
      if (presenterNull) {
        presenter.events.send(new Event.ActionEvent(NavAction.DetailsPrimaryAction.INSTANCE));
      }
    }
    else if (sourceId == 2) {
      ActionPresenter presenter = this.mPresenter;
      boolean presenterNull = presenter != null;
      if (presenterNull) {
        presenter.events.send(new Event.ActionEvent(NavAction.DetailsSecondaryAction.INSTANCE));
        return;
      }
    }
  }

  @Override
  public final void setModel(@Nullable CheckAddressView model) {
    this.mViewModel = model;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(ResultCodes.CODE_108);
    super.requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // CODE_80 selects the presenter and CODE_108 the model; any other ID returns false.
    if (ResultCodes.CODE_80 == variableId) {
      setPresenter((ActionPresenter) variable);
    }
    else if (ResultCodes.CODE_108 == variableId) {
      setModel((CheckAddressView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ActionPresenter presenter = this.mPresenter;
    CheckAddressView model = this.mViewModel;
    NavigateAction navAction = null;
    String subtitleText = null;
    String footerText = null;
    boolean alternateMode = false;
    int subtitleVisibility = 0;
    int progressVisibility = 0;
    // Mask 0x28 means a new presenter (0x8) or the initial bind (0x20).
    boolean dirtyFlags1 = (dirtyFlags & 0x28L) != 0;
    if (dirtyFlags1) {
      if (presenter != null) {
        {
          // read this.navAction
          NavigateAction navActionJavaLangObjectNull = this.navAction;
          // read this.navAction == null
          boolean navActionJavaLangObjectNull1 = (navActionJavaLangObjectNull) == (null);
          if (navActionJavaLangObjectNull1) {
            // this.navAction = new NavigateAction()
            {
              navActionJavaLangObjectNull = new NavigateAction();
              this.navAction = navActionJavaLangObjectNull;
            }
          }
          navActionJavaLangObjectNull.presenter = presenter;
          navAction = navActionJavaLangObjectNull;
        }
      }
    }
    // Mask 0x37 covers the three LiveData bits, the model bit 0x10 and the initial bit; it leaves
    // out only the presenter bit.
    boolean modelDirtyFlag = (dirtyFlags & 0x37L) != 0;
    if (modelDirtyFlag) {
      if ((dirtyFlags & 0x31L) != 0) {
        LiveData footerData = null;
        if (model != null) {
          footerData = model.footerText;
        }
        // Moves observer slot 0 to the current model's footerText, or to null when there is no
        // model, so later changes arrive through onFieldChange with local field 0.
        updateLiveDataRegistration(0, footerData);
        if (footerData != null) {
          Object data = footerData.getValue();
          if (data == null) {
            data = null;
          }
          footerText = (String) data;
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {
        LiveData subtitleData = null;
        if (model != null) {
          subtitleData = model.subtitleText;
        }
        updateLiveDataRegistration(1, subtitleData);
        if (subtitleData != null) {
          Object data = subtitleData.getValue();
          if (data == null) {
            data = null;
          }
          subtitleText = (String) data;
        }
      }
      boolean stateDirtyFlag = (dirtyFlags & 0x34L) != 0;
      if (stateDirtyFlag) {
        LiveData stateData = null;
        if (model != null) {
          stateData = model.alternateMode;
        }
        // Slot 2 must be re-registered here as well, otherwise a new model's alternateMode would
        // not trigger onStateChanged.
        updateLiveDataRegistration(2, stateData);
        Boolean state = null;
        if (stateData != null) {
          Object data = stateData.getValue();
          if (data == null) {
            data = null;
          }
          state = (Boolean) data;
        }
        // A missing model or a LiveData with no value counts as false, so the default texts and
        // visibilities are used.
        if (state == null) {
          alternateMode = false;
        } else {
          alternateMode = state;
        }
        if (alternateMode) {
          dirtyFlags |= 0x80L | 0x200L;
        } else {
          dirtyFlags |= 0x40L | 0x100L;
        }
        // Example: alternateMode true gives the progress view 8 (View.GONE) and the subtitle 0
        // (View.VISIBLE); false swaps them.
        progressVisibility = alternateMode ? 8 : 0;
        subtitleVisibility = alternateMode ? 0 : 8;
      }
    }
    if ((dirtyFlags & 0x20L) != 0) {
      this.primaryButton.setOnClickListener(this.clickListener1);
      this.secondaryButton.setOnClickListener(this.clickListener2);
    }
    // This runs on the first bind even before a model is set; alternateMode is still false then,
    // so the default strings are applied.
    if ((dirtyFlags & 0x34L) != 0) {
      int primaryText;
      if (alternateMode) {
        primaryText = R.string.detailsPrimaryAlternate;
      } else {
        primaryText = R.string.detailsPrimaryDefault;
      }
      this.primaryButton.setText(primaryText);
      int titleText;
      if (alternateMode) {
        titleText = R.string.detailsTitleAlternate;
      } else {
        titleText = R.string.detailsTitleDefault;
      }
      this.titleLabel.setText(titleText);
      this.subtitleLabel.setVisibility(subtitleVisibility);
      this.progressBar.setVisibility(progressVisibility);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // The same subtitle text is written to both subtitleLabel and infoLabel.
      TextViewBindingAdapter.setText(this.subtitleLabel, subtitleText);
      TextViewBindingAdapter.setText(this.infoLabel, subtitleText);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.footerLabel, footerText);
    }
    if (dirtyFlags1) {
      // Rebuilt whenever the presenter changes; with no presenter, navAction stays null.
      this.toolbar.setNavigationOnClickListener(new UtilKt.NavigationClickListener(navAction));
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId) {
    boolean hasinvalidateFlagArguments = false;
    // localFieldId is the observer slot index used in updateLiveDataRegistration; fieldId is
    // passed on for the CODE_0 check.
    switch(localFieldId) {
    case 0: hasinvalidateFlagArguments = onLabelChanged(fieldId); break;
    case 1: hasinvalidateFlagArguments = onSubtitleChanged(fieldId); break;
    case 2: hasinvalidateFlagArguments = onStateChanged(fieldId); break;
    default:
      hasinvalidateFlagArguments = false; break;
    }
    return hasinvalidateFlagArguments;
  }

  @Override
  public final void setPresenter(@Nullable ActionPresenter presenter) {
    this.mPresenter = presenter;
    synchronized(this) {
      // Bit 0x8 makes executeBindings rebuild the cached NavigateAction around the new presenter.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(ResultCodes.CODE_80);
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only the initial bit is set, and because every mask includes 0x20 a full refresh still
      // follows.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }
  /**
   * Reused across binds; executeBindings sets its presenter before the instance reaches the
   * toolbar, and invoke sends an EmptyEvent built from byte 0.
   */
  public static final class NavigateAction implements Function0 {
    ActionPresenter presenter;

    @Override
    public final Object invoke() {
      presenter.events.send(new Event.EmptyEvent((byte) 0));
      return null;
    }
  }
  // flag mapping
  //   flag 0 (0x1L): model.footerText
  //   flag 1 (0x2L): model.subtitleText
  //   flag 2 (0x4L): model.alternateMode
  //   flag 3 (0x8L): presenter
  //   flag 4 (0x10L): model
  //   flag 5 (0x20L): null
  // end
}
