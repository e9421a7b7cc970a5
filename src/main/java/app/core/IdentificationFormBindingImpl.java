/*
 * Binds the identification login form to its view model and view state. Depending on the account
 * type it shows one of two input sections, keeps the two EditTexts and two LiveData values in sync
 * in both directions, and turns taps on two buttons into validation, submission or reset. Setters
 * and LiveData change callbacks only set bits in dirtyFlags and request a rebind; executeBindings
 * later snapshots those bits and updates just the views whose inputs changed. Clicks arrive
 * through ClickListener instances that call back into onPositionClicked with id 1 or 2.
 */
package app.core;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import oneapp.nl.enrollment.identification.R;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.text.StringsKt;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.widget.Toolbar;
import android.widget.EditText;

public final class IdentificationFormBindingImpl extends AbstractIdentificationBinding implements ClickListener.PositionCallback {

    /**
     * Views with no binding expressions are found by id, so toolbar and progress_view land in
     * slots 9 and 10 of the 11-slot bindings array, after the tagged views in slots 0 to 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private static ViewDataBinding.IncludedLayouts sIncludes = null;
    private final View.OnClickListener firstFieldClickListener;
    private final TextView firstFieldLabel;
    private final LinearLayout firstFieldContainer;
    private final CoordinatorLayout rootLayout;
    private final LinearLayout secondFieldContainer;
    private final TextView secondFieldLabel;
    private final View.OnClickListener secondFieldClickListener;
    /**
     * Bit meanings: 1 accountType emitted, 2 firstFieldValue emitted, 4 secondFieldValue emitted,
     * 8 viewState set, 16 viewModel set, 32 full rebind from the constructor or invalidateAll.
     * Every read and write happens under synchronized(this).
     */
    private long dirtyFlags;
    /**
     * This is the reverse half of the two-way binding for headerView. Each text change copies the
     * current text into viewModel.firstFieldValue with setValue, and nothing happens when the view
     * model or that LiveData is null.
     */
    private InverseBindingListener firstFieldWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textValue = ((TextView) IdentificationFormBindingImpl.this.headerView).getText().toString();
            MutableLiveData mutableLiveData = null;
            IdentificationViewModel identificationViewModel = IdentificationFormBindingImpl.this.viewModel;
            if (identificationViewModel != null) {
                mutableLiveData = identificationViewModel.firstFieldValue;
            }
            if (mutableLiveData != null) {
                mutableLiveData.setValue(textValue);
            }
        }
    };
    /**
     * Works like firstFieldWatcher, but for the toolbar EditText and viewModel.secondFieldValue.
     */
    private InverseBindingListener secondFieldWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textValue = ((TextView) IdentificationFormBindingImpl.this.toolbar).getText().toString();
            MutableLiveData mutableLiveData = null;
            IdentificationViewModel identificationViewModel = IdentificationFormBindingImpl.this.viewModel;
            if (identificationViewModel != null) {
                mutableLiveData = identificationViewModel.secondFieldValue;
            }
            if (mutableLiveData != null) {
                mutableLiveData.setValue(textValue);
            }
        }
    };

    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.progress_view, 10);
    }

    public IdentificationFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private IdentificationFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root, 1 and 2 the first section's container and label, 3 and 4 the second
        // section's container and label, 5 and 6 the two EditTexts, 7 and 8 the two ActionButtons,
        // 9 the toolbar, 10 the progress view.
        super(bindingComponent, root, (ActionButton) bindings[8], (ActionButton) bindings[7], (EditText) bindings[6], (BottomBar) bindings[10], (Toolbar) bindings[9], (EditText) bindings[5]);
        this.dirtyFlags = -1;
        this.actionButton.setTag(null);
        this.bottomBar.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstFieldContainer = (LinearLayout) bindings[1];
        this.firstFieldContainer.setTag(null);
        this.firstFieldLabel = (TextView) bindings[2];
        this.firstFieldLabel.setTag(null);
        this.secondFieldContainer = (LinearLayout) bindings[3];
        this.secondFieldContainer.setTag(null);
        this.secondFieldLabel = (TextView) bindings[4];
        this.secondFieldLabel.setTag(null);
        this.headerView.setTag(null);
        this.toolbar.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding return this instance for
        // that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1 and 2 given here are the positions that onPositionClicked branches on.
        this.firstFieldClickListener = new ClickListener(this, 1);
        this.secondFieldClickListener = new ClickListener(this, 2);
        // Only bit 32 stays set, so the first executeBindings installs listeners, labels and
        // watchers and also runs every block whose mask includes 32.
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Called for LiveData slot 0. Only the whole-object change id marks bit 1, and returning true
     * tells the framework a rebind is needed.
     */
    private boolean onChangeAccountType(int fieldId) {
        if (fieldId == BindingIds6._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Works like onChangeAccountType for slot 1, marking bit 2.
     */
    private boolean onChangeFirstFieldValue(int fieldId) {
        if (fieldId == BindingIds6._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Works like onChangeAccountType for slot 2, marking bit 4.
     */
    private boolean onChangeSecondFieldValue(int fieldId) {
        if (fieldId == BindingIds6._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewState(IdentificationViewState identificationViewState) {
        // Bit 8 appears in no mask in executeBindings, so a new view state changes no view; the
        // state is only read when a click is handled.
        this.viewState = identificationViewState;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BindingIds6.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false, so the caller can tell the variable was not consumed.
        if (BindingIds6.model == variableId) {
            setViewState((IdentificationViewState) variable);
        } else if (BindingIds6.form == variableId) {
            setViewModel((IdentificationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        int firstLabelVisibility;
        long dirtyFlags2;
        String tmpFirstFieldValue;
        String tmpSecondFieldValue;
        int secondLabelVisibility;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a change arriving during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IdentificationViewModel viewModel2 = this.viewModel;
        // Flag 32 is the initial pass; 1, 2 and 4 track the three observed LiveData fields.
        if ((dirtyFlags2 & 55) != 0) {
            // Mask 55 covers bits 1, 2, 4, 16 and 32. Mask 49 covers bits 1, 16 and 32, so
            // visibility is recomputed when the account type emits, the view model is replaced, or
            // everything is invalidated.
            if ((dirtyFlags2 & 49) != 0) {
                LiveData liveData$accountType = viewModel2 != null ? viewModel2.accountType : null;
                // Moves the slot 0 observer to the current view model's accountType, or drops it
                // when there is none, so later emissions arrive through onFieldChange.
                updateLiveDataRegistration(0, liveData$accountType);
                AccountType2 accountType = null;
                if (liveData$accountType != null) {
                    Object value = liveData$accountType.getValue();
                    // LiveData.b marks a value that was never set
                    if (value == null) {
                        value = null;
                    }
                    accountType = (AccountType2) value;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. PRIVATE shows only the first section,
                // BUSINESS shows only the second, and a null or any other type hides both.
                boolean isPrivate = accountType == AccountType2.PRIVATE;
                boolean isBusiness = accountType == AccountType2.BUSINESS;
                if (isPrivate) {
                    dirtyFlags2 |= 512;
                } else {
                    dirtyFlags2 |= 256;
                }
                if ((dirtyFlags2 & 49) != 0) {
                    if (isBusiness) {
                        dirtyFlags2 |= 128;
                    } else {
                        dirtyFlags2 |= 64;
                    }
                }
                if (isPrivate) {
                    firstLabelVisibility = 0;
                } else {
                    firstLabelVisibility = 8;
                }
                if (!isBusiness) {
                    secondLabelVisibility = 8;
                } else {
                    secondLabelVisibility = 0;
                }
            } else {
                // These defaults are never applied, because setVisibility below is guarded by the
                // same mask 49.
                firstLabelVisibility = 0;
                secondLabelVisibility = 0;
            }
        } else {
            firstLabelVisibility = 0;
            secondLabelVisibility = 0;
        }
        // Mask 50 covers bits 2, 16 and 32, so the first field is refreshed when its value emits,
        // when the view model is replaced, and on a full rebind.
        if ((dirtyFlags2 & 50) != 0) {
            LiveData liveData$firstFieldValue = viewModel2 != null ? viewModel2.firstFieldValue : null;
            updateLiveDataRegistration(1, liveData$firstFieldValue);
            tmpFirstFieldValue = null;
            if (liveData$firstFieldValue != null) {
                Object value = liveData$firstFieldValue.getValue();
                if (value == null) {
                    value = null;
                }
                tmpFirstFieldValue = (String) value;
            }
        } else {
            tmpFirstFieldValue = null;
        }
        // Mask 52 does the same for the second field, using bit 4 in place of bit 2.
        if ((dirtyFlags2 & 52) != 0) {
            LiveData liveData$secondFieldValue = viewModel2 != null ? viewModel2.secondFieldValue : null;
            updateLiveDataRegistration(2, liveData$secondFieldValue);
            tmpSecondFieldValue = null;
            if (liveData$secondFieldValue != null) {
                Object value = liveData$secondFieldValue.getValue();
                if (value == null) {
                    value = null;
                }
                tmpSecondFieldValue = (String) value;
            }
        } else {
            tmpSecondFieldValue = null;
        }
        // Listeners, label texts and text watchers depend on no variable, so they are set only on
        // a full rebind.
        if ((dirtyFlags2 & 32) != 0) {
            ((View) this.actionButton).setOnClickListener(this.secondFieldClickListener);
            ((View) this.bottomBar).setOnClickListener(this.firstFieldClickListener);
            // Label strings are read from resources and passed through
            // AccessibilityUtils.makeBrandWordAccessible before they are shown.
            TextViewBindingAdapter.setText(this.firstFieldLabel, AccessibilityUtils.makeBrandWordAccessible(((View) this.firstFieldLabel).getResources().getString(R.string.identification_first_field_label)));
            TextViewBindingAdapter.setText(this.secondFieldLabel, AccessibilityUtils.makeBrandWordAccessible(((View) this.secondFieldLabel).getResources().getString(R.string.identification_second_field_label)));
            // Installing the inverse listeners completes the two-way link: setText below pushes
            // model values into the EditTexts, and these watchers push user edits back.
            TextViewBindingAdapter.setTextWatcher(this.headerView, null, null, null, this.firstFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.toolbar, null, null, null, this.secondFieldWatcher);
        }
        if ((dirtyFlags2 & 49) != 0) {
            this.firstFieldContainer.setVisibility(firstLabelVisibility);
            this.secondFieldContainer.setVisibility(secondLabelVisibility);
        }
        if ((dirtyFlags2 & 50) != 0) {
            // TextViewBindingAdapter.setText skips text that already matches, so writing back a
            // value the watcher just stored neither resets the cursor nor loops.
            TextViewBindingAdapter.setText(this.headerView, tmpFirstFieldValue);
        }
        if ((dirtyFlags2 & 52) != 0) {
            TextViewBindingAdapter.setText(this.toolbar, tmpSecondFieldValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId) {
        // Local ids match the updateLiveDataRegistration slots: 0 is account type, 1 is the first
        // field value and 2 is the second field value; any other id is ignored.
        if (localFieldId == 0) {
            return onChangeAccountType(fieldId);
        }
        if (localFieldId == 1) {
            return onChangeFirstFieldValue(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeSecondFieldValue(fieldId);
    }

    @Override
    public void setViewModel(IdentificationViewModel identificationViewModel) {
        // Bit 16 is in every value mask, so a new view model rebinds visibility and both field
        // texts and re-registers all three LiveData observers.
        this.viewModel = identificationViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(BindingIds6.form);
        super.requestRebind();
    }

    @Override
    public void onPositionClicked(int position) {
        // Position 1 is the listener attached to bottomBar. The click is ignored unless viewState,
        // viewModel and both value LiveData objects are non-null.
        if (position == 1) {
            IdentificationViewState viewState3 = this.viewState;
            IdentificationViewModel viewModel2 = this.viewModel;
            if (viewState3 != null && viewModel2 != null) {
                LiveData secondFieldValue = viewModel2.secondFieldValue;
                if (secondFieldValue != null) {
                    Object secondValue = secondFieldValue.getValue();
                    if (secondValue == null) {
                        secondValue = null;
                    }
                    String secondFieldVal = (String) secondValue;
                    LiveData firstFieldValue = viewModel2.firstFieldValue;
                    if (firstFieldValue != null) {
                        Object firstValue = firstFieldValue.getValue();
                        if (firstValue == null) {
                            firstValue = null;
                        }
                        String firstFieldVal = (String) firstValue;
                        // validate runs before the blank checks, and the second field is checked
                        // first. With first "abc" and second "  ", only secondFieldError is posted
                        // and the first field is not examined.
                        viewState3.form.validate();
                        if (secondFieldVal == null || StringsKt.isBlank((CharSequence) secondFieldVal)) {
                            viewState3.form.showErrors();
                            // postValue hands the wrapped Unit event to the main thread, so
                            // observers see it after this method returns.
                            viewState3.events.secondFieldError.postValue(new Consumable<>(Unit.INSTANCE));
                        } else if (firstFieldVal == null || StringsKt.isBlank((CharSequence) firstFieldVal)) {
                            viewState3.form.showErrors();
                            viewState3.events.firstFieldError.postValue(new Consumable<>(Unit.INSTANCE));
                        } else {
                            // Both values are non-blank here. Submission runs through
                            // launchExclusive with viewState.lock and separate Success and Failure
                            // handlers, and Submit receives the second value before the first.
                            LaunchExclusiveKt.launchExclusive(viewState3, viewState3.lock, new IdentificationViewState.Success(viewState3.scope), new IdentificationViewState.Failure(viewState3.scope), new IdentificationViewState.Submit(viewState3, secondFieldVal, firstFieldVal, null));
                        }
                    }
                }
            }
        } else if (position == 2) {
            // Position 2 is attached to actionButton. It resets the form and posts the submitted
            // event, and does nothing without a view state.
            IdentificationViewState viewState4 = this.viewState;
            if (viewState4 != null) {
                viewState4.form.reset();
                viewState4.events.submitted.postValue(new Consumable<>(Unit.INSTANCE));
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bit 8, which updates no view.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because bit 32 is in every mask and forces
            // each block to rerun.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }
}
