/*
 * Binds an ExtraDetailsView state and an ExtraDetailsPresenter to a details form layout and sends
 * the form's clicks back to the presenter. Each LiveData of the state is registered under its own
 * local field id. A change arrives in onFieldChange, which sets one bit in mDirtyFlags and lets
 * the base class schedule a rebind. executeBindings then takes and clears the bit set, reads only
 * the values whose bits are set and pushes them into the matching views. Text typed into the two
 * name fields flows back into the state through inverse binding listeners, and four click
 * listeners lead into onItemClick, which validates, posts events or navigates.
 */
package app.core;

import com.drabevik.identification.orchestrator.internal.backend.model.User;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.android.material.textfield.TextInputLayout;

import com.drabevik.identification.orchestrator.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class ExtraDetailsBinding extends DetailsBinding implements IndexedClickListener.Listener {

  /**
   * Never assigned in this class, so mapBindings is told the layout has no included layouts.
   */
  private static ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps ids of views without binding expressions to slots 13 to 17 of the bindings array, so
   * mapBindings can find them by id instead of by tag.
   */
  private static final SparseIntArray viewIdSparseArray;
  /**
   * Slot 0 of the bindings array, the layout root.
   */
  private final LinearLayout rootLayout;
  /**
   * Click listeners carrying source ids 2, 1, 3 and 4; each is created once in the constructor and
   * attached only in a full rebind pass.
   */
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback1;
  /**
   * Created on first need in executeBindings and reused afterwards, with its presenter replaced on
   * each navigation refresh.
   */
  private UpNavigationHandler mNavigationHandler;
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback4;
  // Two-way binding of the first name text back into the view model
  private InverseBindingListener mTextWatcher = new InverseBindingListener() {

    @Override
    public final void onChange() {
      // Writes into firstName only when both the state and its field exist, so text typed before
      // setState is dropped. The write fires the registration under id 8, which rebinds
      // primaryText; TextViewBindingAdapter.setText leaves the text alone when it already matches,
      // so this does not loop.
      String value = primaryText.getText().toString();
      ExtraDetailsView details = ExtraDetailsBinding.this.state;
      boolean hasState = details != null;
      if (hasState) {
        MutableLiveData firstNameField = details.firstName;
        boolean hasField = firstNameField != null;
        if (hasField) {
          firstNameField.setValue(value);
        }
      }
    }
  };
  // Two-way binding of the last name text back into the view model
  private InverseBindingListener mNameWatcher = new InverseBindingListener() {

    @Override
    public final void onChange() {
      // Same round trip as the first name watcher, for lastName, which is registered under id 2.
      String value = ExtraDetailsBinding.this.secondaryText.getText().toString();
      ExtraDetailsView details = ExtraDetailsBinding.this.state;
      boolean hasState = details != null;
      if (hasState) {
        MutableLiveData lastNameField = details.lastName;
        boolean hasField = lastNameField != null;
        if (hasField) {
          lastNameField.setValue(value);
        }
      }
    }
  };
  /**
   * -1 sets every bit, but the constructor replaces it with 32768 before the first bind.
   */
  private long mDirtyFlags = (long) -1;

  static {
    SparseIntArray array = new SparseIntArray();
    array.put(R.id.image, 13);
    array.put(R.id.title, 14);
    array.put(R.id.description, 15);
    array.put(R.id.caption, 16);
    array.put(R.id.divider, 17);
    viewIdSparseArray = array;
  }

  public ExtraDetailsBinding(DataBindingComponent bindingComponent, View root) {
    // 18 is the size of the bindings array: slots 0 to 12 for bound views plus slots 13 to 17 from
    // viewIdSparseArray.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, viewIdSparseArray));
  }

  private ExtraDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the superclass constructor expects in that argument position,
    // so the slot order and the argument order must stay in step; slot 0, the root, is taken
    // separately below.
    super(bindingComponent, root, (NavigationToolbar) bindings[1], (ActionButton) bindings[12], (TextView) bindings[15],
        (AmountView) bindings[7], (TextInputLayout) bindings[6], (TextInputLayout) bindings[4],
        (AmountView) bindings[11], (View) bindings[17], (ImageView) bindings[13],
        (TextInputLayout) bindings[10], (AmountView) bindings[9], (TextInputLayout) bindings[8],
        (TextView) bindings[16], (TextView) bindings[2], (ActionButton) bindings[3], (TextView) bindings[14],
        (AmountView) bindings[5]);
    // Clears the tags that mapBindings used to locate each bound view.
    toolbar.setTag(null);
    header.setTag(null);
    primaryText.setTag(null);
    dateView.setTag(null);
    statusView.setTag(null);
    labelView.setTag(null);
    valueView.setTag(null);
    secondaryText.setTag(null);
    note.setTag(null);
    countView.setTag(null);
    subtitleView.setTag(null);
    actionView.setTag(null);
    LinearLayout layout = (LinearLayout) bindings[0];
    rootLayout = layout;
    layout.setTag(null);
    // Stores this binding on the root under the library's dataBinding id, which is how the data
    // binding library finds the binding again from its root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    mCallback4 = new IndexedClickListener(this, 4);
    mCallback3 = new IndexedClickListener(this, 3);
    mCallback2 = new IndexedClickListener(this, 2);
    mCallback1 = new IndexedClickListener(this, 1);
    synchronized (this) {
      // Only the full-rebind bit is set. Every mask in executeBindings includes 32768, so the
      // first pass writes every view and attaches the listeners.
      mDirtyFlags = 32768L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId) {
    // Local ids match the registration ids used in executeBindings and setState: 0
    // valueValidator.error, 1 dateValidator.error, 2 lastName, 3 titleText, 4 the state itself, 5
    // statusValidator.error, 6 labelEnabled, 7 actionEnabled, 8 firstName, 9 primaryEnabled, 10
    // countText, 11 secondaryEnabled, 12 footerText, 13 noteValidator.error. An unknown id returns
    // false, so the base class requests no rebind.
    switch(localFieldId) {
      case 0:
        return this.updateFieldDirtyFlag0x1(fieldId);
      case 1:
        return this.updateFieldDirtyFlag0x2(fieldId);
      case 2:
        return this.updateFieldDirtyFlag0x4(fieldId);
      case 3:
        return this.updateFieldDirtyFlag0x8(fieldId);
      case 4:
        return this.updateFieldDirtyFlag(fieldId);
      case 5:
        return this.updateFieldDirtyFlag0x20(fieldId);
      case 6:
        return this.updateFieldDirtyFlag0x40(fieldId);
      case 7:
        return this.updateFieldDirtyFlag0x80(fieldId);
      case 8:
        return this.updateFieldDirtyFlag0x100(fieldId);
      case 9:
        return this.updateFieldDirtyFlag0x200(fieldId);
      case 10:
        return this.updateFieldDirtyFlag0x400(fieldId);
      case 11:
        return this.updateFieldDirtyFlag0x800(fieldId);
      case 12:
        return this.updateFieldDirtyFlag0x1000(fieldId);
      case 13:
        return this.updateFieldDirtyFlag0x2000(fieldId);
      default:
        return false;
    }
  }

  private final boolean updateFieldDirtyFlag0x1(int dirtyStatusFlag) {
    // LiveData changes arrive as BR._all; any other property id is ignored, and false tells the
    // caller nothing became dirty.
    if (dirtyStatusFlag != BR._all) {
      return false;
    } else {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }

      return true;
    }
  }

  private final boolean updateFieldDirtyFlag0x2(int dirtyStatusFlag) {
    if (dirtyStatusFlag != BR._all) {
      return false;
    } else {
      synchronized (this) {
        mDirtyFlags |= 2L;
      }

      return true;
    }
  }

  private final boolean updateFieldDirtyFlag0x4(int dirtyStatusFlag) {
    if (dirtyStatusFlag != BR._all) {
      return false;
    } else {
      synchronized (this) {
        mDirtyFlags |= 4L;
      }

      return true;
    }
  }

  private final boolean updateFieldDirtyFlag0x8(int dirtyStatusFlag) {
    if (dirtyStatusFlag != BR._all) {
      return false;
    } else {
      synchronized (this) {
        mDirtyFlags |= 8L;
      }

      return true;
    }
  }

  // Changes of the state object itself also mark its bindable properties dirty
  private final boolean updateFieldDirtyFlag(int dirtyStatusFlag) {
    // A whole-object change sets bit 16, which every value mask includes, so all state-backed
    // views refresh.
    if (dirtyStatusFlag == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 16L;
      }

      return true;
    }
    // A notification for a single property marks only that property's bit. For example,
    // BR.firstName sets 256, the same bit a change of the firstName LiveData under id 8 sets.
    if (dirtyStatusFlag == BR.firstName) {
      synchronized (this) {
        mDirtyFlags |= 256L;
      }

      return true;
    }
    if (dirtyStatusFlag == BR.lastName) {
      synchronized (this) {
        mDirtyFlags |= 4L;
      }

      return true;
    }
    if (dirtyStatusFlag == BR.titleText) {
      synchronized (this) {
        mDirtyFlags |= 8L;
      }

      return true;
    }
    return false;
  }

  private final boolean updateFieldDirtyFlag0x20(int dirtyStatusFlag) {
    if (dirtyStatusFlag != BR._all) {
      return false;
    } else {
      synchronized (this) {
        mDirtyFlags |= 32L;
      }

      return true;
    }
  }

  private final boolean updateFieldDirtyFlag0x40(int dirtyStatusFlag) {
    if (dirtyStatusFlag != BR._all) {
      return false;
    } else {
      synchronized (this) {
        mDirtyFlags |= 64L;
      }

      return true;
    }
  }

  private final boolean updateFieldDirtyFlag0x80(int dirtyStatusFlag) {
    if (dirtyStatusFlag != BR._all) {
      return false;
    } else {
      synchronized (this) {
        mDirtyFlags |= 128L;
      }

      return true;
    }
  }

  private final boolean updateFieldDirtyFlag0x100(int dirtyStatusFlag) {
    if (dirtyStatusFlag != BR._all) {
      return false;
    } else {
      synchronized (this) {
        mDirtyFlags |= 256L;
      }

      return true;
    }
  }

  private final boolean updateFieldDirtyFlag0x200(int dirtyStatusFlag) {
    if (dirtyStatusFlag != BR._all) {
      return false;
    } else {
      synchronized (this) {
        mDirtyFlags |= 512L;
      }

      return true;
    }
  }

  private final boolean updateFieldDirtyFlag0x400(int dirtyStatusFlag) {
    if (dirtyStatusFlag != BR._all) {
      return false;
    } else {
      synchronized (this) {
        mDirtyFlags |= 1024L;
      }

      return true;
    }
  }

  private final boolean updateFieldDirtyFlag0x800(int dirtyStatusFlag) {
    if (dirtyStatusFlag != BR._all) {
      return false;
    } else {
      synchronized (this) {
        mDirtyFlags |= 2048L;
      }

      return true;
    }
  }

  private final boolean updateFieldDirtyFlag0x1000(int dirtyStatusFlag) {
    if (dirtyStatusFlag != BR._all) {
      return false;
    } else {
      synchronized (this) {
        mDirtyFlags |= 4096L;
      }

      return true;
    }
  }

  private final boolean updateFieldDirtyFlag0x2000(int dirtyStatusFlag) {
    if (dirtyStatusFlag != BR._all) {
      return false;
    } else {
      synchronized (this) {
        mDirtyFlags |= 8192L;
      }

      return true;
    }
  }

  @Override
  public final void setSummary(ExtraDetailsPresenter summary) {
    this.summary = summary;
    synchronized (this) {
      // Bit 16384 is tested only by the navigation check (49152 = 32768 | 16384), so a new summary
      // refreshes only the toolbar up action. The summary is never registered, so changes inside
      // it do not trigger rebinds.
      mDirtyFlags |= 16384L;
    }

    this.notifyPropertyChanged(BR.summary);
    super.requestRebind();
  }

  @Override
  public final void setState(ExtraDetailsView state) {
    // Re-registering id 4 moves the observer from the old state to the new one, so only the
    // current state's property notifications reach updateFieldDirtyFlag.
    this.updateRegistration(4, state);
    this.state = state;
    synchronized (this) {
      // Bit 16 is part of every value mask, so a new state rereads every LiveData and re-registers
      // each against the new state's fields.
      mDirtyFlags |= 16L;
    }

    this.notifyPropertyChanged(BR.state);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The bits are snapshotted and cleared under the lock, so a change that arrives while
      // binding sets fresh bits and asks for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    ExtraDetailsPresenter summary = this.summary;
    ExtraDetailsView state = this.state;
    // Full rebind or a new summary: the toolbar up action has to be refreshed
    boolean navigationChanged = (dirtyFlags & 49152L) != 0L;
    UpNavigationHandler navigationHandler;
    // When summary is null, navigationHandler stays null and the toolbar gets a listener wrapping
    // null.
    if (navigationChanged && summary != null) {
      UpNavigationHandler handler = this.mNavigationHandler;
      if (handler == null) {
        handler = new UpNavigationHandler();
        this.mNavigationHandler = handler;
      }

      handler.user = summary;
      navigationHandler = handler;
      if (summary == null) {
        navigationHandler = null;
      }
    } else {
      navigationHandler = null;
    }

    // These defaults are written to the views whenever their bit is set but the state or field is
    // null, which clears the text and disables the view.
    Item dateString = null;
    Item statusString = null;
    String secondaryString = null;
    String countString = null;
    Item noteString = null;
    boolean primaryEnabled = false;
    String primaryString = null;
    boolean labelEnabled = false;
    boolean secondaryEnabled = false;
    Item valueString = null;
    String labelString = null;
    String footerString = null;
    boolean footerEnabled = false;
    // 49151 is every bit except 16384, so a change that only replaces the summary skips all state
    // reads.
    if ((dirtyFlags & 49151L) != 0L) {
      // Each block tests its own bit plus 16 and 32768. For example, 32788 = 32768 | 16 | 4, so
      // lastName is reread on a full rebind, on a new state, or on a lastName change under id 2.
      if ((dirtyFlags & 32788L) != 0L) {
        LiveData lastNameField;
        if (state != null) {
          lastNameField = state.lastName;
        } else {
          lastNameField = null;
        }

        // Passing null here removes the observer for id 2, so a state without a lastName field
        // stops feeding this slot.
        updateLiveDataRegistration(2, lastNameField);
        if (lastNameField != null) {
          secondaryString = (String) lastNameField.getValue();
        }
      }

      if ((dirtyFlags & 32792L) != 0L) {
        LiveData titleTextField;
        if (state != null) {
          titleTextField = state.titleText;
        } else {
          titleTextField = null;
        }

        updateLiveDataRegistration(3, titleTextField);
        if (titleTextField != null) {
          labelString = (String) titleTextField.getValue();
        }
      }

      if ((dirtyFlags & 32848L) != 0L) {
        LiveData labelEnabledField;
        if (state != null) {
          labelEnabledField = state.labelEnabled;
        } else {
          labelEnabledField = null;
        }

        updateLiveDataRegistration(6, labelEnabledField);
        Boolean enabled;
        if (labelEnabledField != null) {
          enabled = (Boolean) labelEnabledField.getValue();
        } else {
          enabled = null;
        }

        // A LiveData with no value leaves labelEnabled false, so the label is disabled until a
        // Boolean is posted.
        if (enabled != null) {
          labelEnabled = enabled;
        }
      }

      if ((dirtyFlags & 32912L) != 0L) {
        LiveData actionEnabledField;
        if (state != null) {
          actionEnabledField = state.actionEnabled;
        } else {
          actionEnabledField = null;
        }

        updateLiveDataRegistration(7, actionEnabledField);
        Boolean enabled;
        if (actionEnabledField != null) {
          enabled = (Boolean) actionEnabledField.getValue();
        } else {
          enabled = null;
        }

        if (enabled != null) {
          footerEnabled = enabled;
        }
      }

      if ((dirtyFlags & 33040L) != 0L) {
        LiveData firstNameField;
        if (state != null) {
          firstNameField = state.firstName;
        } else {
          firstNameField = null;
        }

        updateLiveDataRegistration(8, firstNameField);
        if (firstNameField != null) {
          primaryString = (String) firstNameField.getValue();
        }
      }

      if ((dirtyFlags & 33296L) != 0L) {
        LiveData primaryEnabledField;
        if (state != null) {
          primaryEnabledField = state.primaryEnabled;
        } else {
          primaryEnabledField = null;
        }

        updateLiveDataRegistration(9, primaryEnabledField);
        Boolean enabled;
        if (primaryEnabledField != null) {
          enabled = (Boolean) primaryEnabledField.getValue();
        } else {
          enabled = null;
        }

        if (enabled != null) {
          primaryEnabled = enabled;
        }
      }

      if ((dirtyFlags & 33808L) != 0L) {
        LiveData countTextField;
        if (state != null) {
          countTextField = state.countText;
        } else {
          countTextField = null;
        }

        updateLiveDataRegistration(10, countTextField);
        if (countTextField != null) {
          countString = (String) countTextField.getValue();
        }
      }

      // Only the validator's error LiveData is observed. The validator reference itself is reread
      // only on a full rebind or a new state (32785 = 32768 | 16 | 1).
      if ((dirtyFlags & 32785L) != 0L) {
        StringLiveDataValidator valueValidator;
        if (state != null) {
          valueValidator = state.valueValidator;
        } else {
          valueValidator = null;
        }

        LiveData errorField;
        if (valueValidator != null) {
          errorField = valueValidator.error;
        } else {
          errorField = null;
        }

        updateLiveDataRegistration(0, errorField);
        if (errorField != null) {
          valueString = (Item) errorField.getValue();
        }
      }

      if ((dirtyFlags & 34832L) != 0L) {
        LiveData secondaryEnabledField;
        if (state != null) {
          secondaryEnabledField = state.secondaryEnabled;
        } else {
          secondaryEnabledField = null;
        }

        updateLiveDataRegistration(11, secondaryEnabledField);
        Boolean enabled;
        if (secondaryEnabledField != null) {
          enabled = (Boolean) secondaryEnabledField.getValue();
        } else {
          enabled = null;
        }

        if (enabled != null) {
          secondaryEnabled = enabled;
        }
      }

      // 40976 = 32768 | 16 | 8192, with bit 8192 coming from noteValidator.error under id 13.
      if ((dirtyFlags & 40976L) != 0L) {
        StringLiveDataValidator noteValidator;
        if (state != null) {
          noteValidator = state.noteValidator;
        } else {
          noteValidator = null;
        }

        LiveData errorField;
        if (noteValidator != null) {
          errorField = noteValidator.error;
        } else {
          errorField = null;
        }

        updateLiveDataRegistration(13, errorField);
        if (errorField != null) {
          noteString = (Item) errorField.getValue();
        }
      }

      if ((dirtyFlags & 32816L) != 0L) {
        StringLiveDataValidator statusValidator;
        if (state != null) {
          statusValidator = state.statusValidator;
        } else {
          statusValidator = null;
        }

        LiveData errorField;
        if (statusValidator != null) {
          errorField = statusValidator.error;
        } else {
          errorField = null;
        }

        updateLiveDataRegistration(5, errorField);
        if (errorField != null) {
          statusString = (Item) errorField.getValue();
        }
      }

      if ((dirtyFlags & 32786L) != 0L) {
        StringLiveDataValidator dateValidator;
        if (state != null) {
          dateValidator = state.dateValidator;
        } else {
          dateValidator = null;
        }

        LiveData errorField;
        if (dateValidator != null) {
          errorField = dateValidator.error;
        } else {
          errorField = null;
        }

        updateLiveDataRegistration(1, errorField);
        if (errorField != null) {
          dateString = (Item) errorField.getValue();
        }
      }

      if ((dirtyFlags & 36880L) != 0L) {
        LiveData footerTextField;
        if (state != null) {
          footerTextField = state.footerText;
        } else {
          footerTextField = null;
        }

        updateLiveDataRegistration(12, footerTextField);
        if (footerTextField != null) {
          footerString = (String) footerTextField.getValue();
        }
      }
    }

    // The up listener is replaced only when the full or summary bit was set, so value-only passes
    // leave it as it was.
    if (navigationChanged) {
      toolbar.setNavigationOnClickListener(new UtilKt.NavigationClickListener(navigationHandler));
    }

    // Runs only on a full rebind, so listeners and text watchers are attached once. Clicks route
    // as header to 4 (validate and submit), labelView to 3 (date of issue), subtitleView to 1
    // (next) and actionView to 2 (country code).
    if ((dirtyFlags & 32768L) != 0L) {
      header.setOnClickListener(mCallback4);
      TextViewBindingAdapter.setTextWatcher(primaryText, null, null, null, mTextWatcher);
      labelView.setOnClickListener(mCallback3);
      TextViewBindingAdapter.setTextWatcher(secondaryText, null, null, null, mNameWatcher);
      subtitleView.setOnClickListener(mCallback1);
      actionView.setOnClickListener(mCallback2);
    }

    // Each view is written under the same mask used to read its value above, so a view changes
    // only when its source or the state was marked dirty.
    if ((dirtyFlags & 33296L) != 0L) {
      primaryText.setEnabled(primaryEnabled);
    }

    if ((dirtyFlags & 33040L) != 0L) {
      TextViewBindingAdapter.setText(primaryText, primaryString);
    }

    if ((dirtyFlags & 32786L) != 0L) {
      // Shows the dateValidator error Item on dateView; a null Item is passed through when there
      // is no error value.
      BindingAdapters.setChipItem(dateView, dateString);
    }

    if ((dirtyFlags & 32816L) != 0L) {
      BindingAdapters.setChipItem(statusView, statusString);
    }

    if ((dirtyFlags & 32848L) != 0L) {
      labelView.setEnabled(labelEnabled);
    }

    if ((dirtyFlags & 32792L) != 0L) {
      BindingAdapters.setText(labelView, labelString);
    }

    if ((dirtyFlags & 32785L) != 0L) {
      BindingAdapters.setChipItem(valueView, valueString);
    }

    if ((dirtyFlags & 34832L) != 0L) {
      secondaryText.setEnabled(secondaryEnabled);
    }

    if ((dirtyFlags & 32788L) != 0L) {
      TextViewBindingAdapter.setText(secondaryText, secondaryString);
    }

    if ((dirtyFlags & 40976L) != 0L) {
      BindingAdapters.setChipItem(note, noteString);
    }

    if ((dirtyFlags & 33808L) != 0L) {
      TextViewBindingAdapter.setText(countView, countString);
    }

    if ((dirtyFlags & 32912L) != 0L) {
      actionView.setEnabled(footerEnabled);
    }

    if ((dirtyFlags & 36880L) != 0L) {
      BindingAdapters.setText(actionView, footerString);
    }

  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with the full-rebind bit alone; 32768 is inside every value mask
      // and the navigation mask, so nothing pending is skipped.
      mDirtyFlags = 32768L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the bits of individual LiveData fields, counts as a pending
      // binding.
      if (mDirtyFlags != 0L) {
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean handled;
    // Unknown variable ids return false so the caller knows the variable does not belong to this
    // layout.
    if (BR.summary == variableId) {
      this.setSummary((ExtraDetailsPresenter) variable);
      handled = true;
    } else if (BR.state == variableId) {
      this.setState((ExtraDetailsView) variable);
      handled = true;
    } else {
      handled = false;
    }

    return handled;
  }

  @Override
  public final void onItemClick(int sourceId) {
    ExtraDetailsPresenter summary;
    // Source 1 dispatches a Next navigation, 2 posts the country of birth, 3 posts the document's
    // date of issue, and 4 validates and submits. Each does nothing when summary is null, and
    // other ids are ignored.
    if (sourceId != 1) {
      if (sourceId != 2) {
        if (sourceId != 3) {
          if (sourceId == 4) {
            summary = this.summary;
            boolean hasSummary = summary != null;
            if (hasSummary) {
              ExtraDetailsView view = summary.view;
              User updatedUser = summary.updatedUser;
              // The same four validators, in this order, receive the required rule below and are
              // then checked together by ValidatorList.
              List validators = Arrays.asList(new StringLiveDataValidator[]{view.statusValidator, view.dateValidator, view.noteValidator, view.valueValidator});
              // Every field becomes required once the user tries to continue
              if (!view.validationsReady) {
                // validationsReady keeps repeated clicks from appending the blank-string rule and
                // its message more than once.
                Iterator iterator = validators.iterator();

                while (iterator.hasNext()) {
                  StringLiveDataValidator validator = (StringLiveDataValidator) iterator.next();
                  int messageRes = R.string.field_required;
                  ValidatorBase.BlankStringPredicate predicate = ValidatorBase.BlankStringPredicate.INSTANCE;
                  validator.validationRules.add(predicate);
                  validator.errorMessages.add(Integer.valueOf(messageRes));
                }

                view.validationsReady = true;
              }

              UserInfo firstNameInfo = updatedUser.personalDetails.firstName;
              Object firstName = view.firstName.getValue();
              // Throws NullPointerException when the name LiveData has no value. The names are
              // copied into updatedUser before validation, so the user object holds the typed
              // names on both outcomes.
              Objects.requireNonNull(firstName);
              firstNameInfo.value = (String) firstName;
              UserInfo lastNameInfo = updatedUser.personalDetails.lastName;
              Object lastName = view.lastName.getValue();
              Objects.requireNonNull(lastName);
              lastNameInfo.value = (String) lastName;
              // On success a UserUpdate event is posted wrapped in a Consumable, and the return
              // skips the failure path below.
              if (new ValidatorList(validators).validate()) {
                ExtraDetailsView.Event.UserUpdate event = new ExtraDetailsView.Event.UserUpdate(updatedUser);
                view.events.post(new Consumable<>(event));
                return;
              }

              // On failure updatedUser is passed back to the view through applyUser.
              view.applyUser(updatedUser);
              // When the country of birth value is empty, countryCode is also set to an empty
              // string.
              if (updatedUser.personalDetails.countryOfBirth.value.length() == 0) {
                view.countryCode.setValue("");
              }
              return;
            }
          }
        } else {
          summary = this.summary;
          boolean hasSummary = summary != null;
          if (hasSummary) {
            ExtraDetailsView view = summary.view;
            User updatedUser = summary.updatedUser;
            String dateOfIssue = updatedUser.document.dateOfIssue.value;
            ExtraDetailsView.Event.DateOfIssue event = new ExtraDetailsView.Event.DateOfIssue(dateOfIssue);
            view.events.post(new Consumable<>(event));
            return;
          }
        }
      } else {
        summary = this.summary;
        boolean hasSummary = summary != null;
        if (hasSummary) {
          ExtraDetailsView view = summary.view;
          User updatedUser = summary.updatedUser;
          ExtraDetailsView.Event.CountryCode event = new ExtraDetailsView.Event.CountryCode(updatedUser.personalDetails.countryOfBirth.value);
          view.events.post(new Consumable<>(event));
          return;
        }
      }
    } else {
      summary = this.summary;
      boolean hasSummary = summary != null;
      if (hasSummary) {
        NavigationDispatcher navigationDispatcher = summary.navigationDispatcher;
        Destination.Next destination = Destination.Next.INSTANCE;
        String simpleName = ExtraDetailsFragment.class.getSimpleName();
        // The Next destination is dispatched together with the simple name of
        // ExtraDetailsFragment.
        navigationDispatcher.dispatch(new Destination.Navigate(destination, simpleName));
      }
    }
  }

  public static final class UpNavigationHandler implements Function0 {

    /**
     * Assigned in executeBindings before the handler is wrapped into the toolbar listener.
     */
    ExtraDetailsPresenter user;

    @Override
    public final Object invoke() {
      // Posts NavigateUp, wrapped in a Consumable, on the presenter's process event stream;
      // Function0 requires a return value, so null is returned.
      OrchestratorProcess process = this.user.process;
      SessionEvent.NavigateUp event = SessionEvent.NavigateUp.INSTANCE;
      process.events.post(new Consumable<>(event));
      return null;
    }
  }
}
