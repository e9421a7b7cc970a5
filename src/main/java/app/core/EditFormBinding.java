/*
 * Binds an address edit form to an AddressFormViewModel in both directions. LiveData values from
 * the model set the text, enabled state and error of EditText and TextInputLayout views and the
 * toolbar's visibility, while text typed into five EditTexts is written back into the model's
 * EditableLiveData fields. A click on titleView sets the HOME address type on the bound
 * AddressHolder. All work goes through the dirtyFlags bitmask: setters, onFieldChange and
 * invalidateAll set bits and ask for a rebind, and executeBindings snapshots and clears the mask,
 * re-reads only the values whose bits are set, then updates only the matching views.
 */
package app.core;

import androidx.databinding.InverseBindingListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implementing the click callback lets the shared IndexedClickListener route titleView clicks back
 * into onItemClick.
 */
public final class EditFormBinding extends IdentityCheckBinding // viewDataBinding
        implements IndexedClickListener.Listener {  // view listener

    /**
     * Include table handed to mapBindings together with viewsWithIds when the public constructor
     * fills the 14-slot view array.
     */
    private static ViewDataBinding.IncludedLayouts includes;
    private static SparseIntArray viewsWithIds;
    /**
     * Root of the mapped layout, taken from slot 0 of the view array.
     */
    private final ToolbarBinding3 rootView;
    /**
     * One listener instance, attached to titleView on every full rebind; its clicks end up in
     * onItemClick.
     */
    private final View.OnClickListener clickListener;
    // One bit per observed field; 0x400000 requests a full rebind
    private long dirtyFlags;

    /**
     * Maps the inflated layout into a 14-element array (slots 0 to 13) and passes it on to the
     * private constructor, which casts each slot to its expected view type.
     */
    public EditFormBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(
                dataBindingComponent,
                view,
                14,
                includes,
                viewsWithIds));
    }

    /**
     * The superclass receives the mapped views in a fixed slot order, so the slot numbers here
     * must match the layout; a slot holding a different view type throws ClassCastException during
     * construction.
     */
    private EditFormBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent,
                view,
                (EditText) objArr[2],
                (EditText) objArr[6],
                (TextInputLayout) objArr[5],
                (TextInputLayout) objArr[1],
                (ViewGroupHelper) objArr[13],
                (EditText) objArr[10],
                (TextInputLayout) objArr[9],
                (EditText) objArr[4],
                (TextInputLayout) objArr[3],
                (EditText) objArr[8],
                (TextInputLayout) objArr[7],
                (EditText) objArr[12],
                (TextInputLayout) objArr[11]);
        // Inverse listener for subtitleView: reads its current text and writes it into the model's
        // cityValue. With no model bound, or a null cityValue, the edit is dropped and the model
        // stays as it was.
        this.subtitleTextListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String textString = ((TextView) subtitleView).getText().toString();
                AddressFormViewModel viewModel = modelHolder;
                boolean inputNotNull = viewModel != null;
                if (inputNotNull) {
                    EditableLiveData subtitleText = viewModel.cityValue;
                    if (subtitleText != null) {
                        subtitleText.update(textString);
                    }
                }
            }
        };
        // Same pattern for secondaryButton, whose text goes to postalValue.
        this.secondaryButtonTextListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String textString = ((TextView) secondaryButton).getText().toString();
                AddressFormViewModel viewModel = modelHolder;
                boolean inputNotNull = viewModel != null;
                if (inputNotNull) {
                    EditableLiveData secondaryButtonText = viewModel.postalValue;
                    if (secondaryButtonText != null) {
                        secondaryButtonText.update(textString);
                    }
                }
            }
        };
        // Same pattern for primaryButton, whose text goes to stateValue.
        this.primaryButtonTextListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String textString = ((TextView) primaryButton).getText().toString();
                AddressFormViewModel viewModel = modelHolder;
                boolean inputNotNull = viewModel != null;
                if (inputNotNull) {
                    EditableLiveData primaryButtonText = viewModel.stateValue;
                    if (primaryButtonText != null) {
                        primaryButtonText.update(textString);
                    }
                }
            }
        };
        // Same pattern for checkboxView, whose text goes to countryValue; all four listeners are
        // assigned before requestRebind below because the first full rebind attaches them as text
        // watchers.
        this.checkboxTextListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String textString = ((TextView) checkboxView).getText().toString();
                AddressFormViewModel viewModel = modelHolder;
                boolean inputNotNull = viewModel != null;
                if (inputNotNull) {
                    EditableLiveData checkboxText = viewModel.countryValue;
                    if (checkboxText != null) {
                        checkboxText.update(textString);
                    }
                }
            }
        };
        // The -1 set here is overwritten further down with the full-rebind bit alone; the
        // setTag(null) calls that follow clear the layout tags mapBindings used to find each view.
        this.dirtyFlags = -1L;
        ((View) this.titleView).setTag(null);
        ((View) this.buttonView).setTag(null);
        ((View) this.iconView).setTag(null);
        ((View) this.descriptionView).setTag(null);
        ((View) this.toolbarView).setTag(null);
        ((View) this.subtitleView).setTag(null);
        ((View) this.footerView).setTag(null);
        ((View) this.secondaryButton).setTag(null);
        ((View) this.progressView).setTag(null);
        ((View) this.primaryButton).setTag(null);
        ((View) this.headerView).setTag(null);
        ((View) this.checkboxView).setTag(null);
        ((View) this.bannerView).setTag(null);
        // Slot 0 of the mapped array holds the root of the layout.
        ToolbarBinding3 toolbarBinding = (ToolbarBinding3) objArr[0];
        this.rootView = toolbarBinding;
        ((View) toolbarBinding).setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, so the binding
        // can later be looked up from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 is passed in, but onItemClick never checks the id it receives.
        this.clickListener = new IndexedClickListener(this, 1);
        // Only the full-rebind bit is set: every read and write mask in executeBindings contains
        // 0x400000, so the first pass reads every value and attaches the click listener and all
        // text watchers.
        synchronized (this) {
            this.dirtyFlags = 4194304L;
        }
        // Schedules executeBindings instead of running it inside the constructor.
        requestRebind();
    }

    /**
     * Slot 14 (streetEnabled) changed: sets bit 0x4000 = 1 << 14 so the next pass re-reads it and
     * updates buttonView's enabled state. Like every single-value handler here, a fieldId other
     * than BR._all returns false and requests no rebind.
     */
    private boolean onChangeButtonEnabled(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 (streetValue) sets bit 4, the same bit the model's BR.buttonText notice sets, so
     * either source re-reads buttonView's text.
     */
    private boolean onChangeButtonText(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    // The view model also reports changes of its own bindable text properties
    private boolean onChangeModelHolder(int fieldId) {
        // A BR._all notice sets bit 0x40, which sits in every read mask, so all values are re-read
        // and every LiveData slot is re-registered. Property notices map to the bit of the
        // matching LiveData slot, e.g. BR.subtitleText sets 0x200 just as slot 9 (cityValue) does;
        // any other property id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == BR.secondaryButtonText) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        if (fieldId == BR.buttonText) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        if (fieldId == BR.primaryButtonText) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000L;
            }
            return true;
        }
        if (fieldId == BR.subtitleText) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == BR.checkboxText) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 (footerEnabledValue) sets 0x40000 = 1 << 18, which drives titleView's enabled state.
     */
    private boolean onChangeTitleEnabled(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 (cityValue) sets 0x200, which drives subtitleView's text.
     */
    private boolean onChangeSubtitleText(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 (footerText) sets 0x80000, which drives titleView's text through
     * BindingAdapters.bindText.
     */
    private boolean onChangeTitleText(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 (listValidator's error) sets 0x1000, which drives iconView's error.
     */
    private boolean onChangeIconError(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 (emptyValidator's error) sets 8, which drives descriptionView's error.
     */
    private boolean onChangeDescriptionError(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 (searchEnabled) sets 0x400, which drives secondaryButton's enabled state.
     */
    private boolean onChangeSecondaryButtonEnabled(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 (progressValidator's error) sets 0x20, which drives progressView's error.
     */
    private boolean onChangeProgressError(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 (errorValidator's error) sets 0x10000 = 65536, which drives footerView's error.
     */
    private boolean onChangeFooterError(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 (cityEnabled) sets 0x100, which drives subtitleView's enabled state.
     */
    private boolean onChangeSubtitleEnabled(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 (postalValue) sets 0x2000, the same bit the model's BR.secondaryButtonText notice
     * sets.
     */
    private boolean onChangeSecondaryButtonText(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 (countryEnabled) sets 2, which drives checkboxView's enabled state.
     */
    private boolean onChangeCheckboxEnabled(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 (detailValidator's error) sets 0x800, which drives headerView's error.
     */
    private boolean onChangeHeaderError(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 (stateEnabled) sets 0x8000, which drives primaryButton's enabled state.
     */
    private boolean onChangePrimaryButtonEnabled(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 (stateValue) sets 0x20000, the same bit the model's BR.primaryButtonText notice
     * sets.
     */
    private boolean onChangePrimaryButtonText(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 (countryValue) sets 0x10, the same bit the model's BR.checkboxText notice sets.
     */
    private boolean onChangeCheckboxText(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 (statusValidator's error) sets 0x80, which drives bannerView's error.
     */
    private boolean onChangeBannerError(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 (hiddenValue) sets 1, which drives toolbarView's visibility.
     */
    private boolean onChangeToolbarHidden(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs for titleView clicks whatever sourceId is. It reads stateModel at click time rather
     * than through executeBindings, and does nothing when no AddressHolder is bound.
     */
    @Override // view listener
    public final void onItemClick(int sourceId) {
        AddressHolder holder = this.stateModel;
        boolean inputNotNull = holder != null;
        if (inputNotNull) {
            holder.setAddressType(AddressFormViewModel.AddressType.HOME);
        }
    }

    /**
     * Routes a variable id to its setter and returns true for the three ids handled here; any
     * other id returns false and changes nothing. The object is cast without a check, so a value
     * of the wrong type throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (BR.stateModel == i) {
            bindState((AddressHolder) obj);
            return true;
        }
        if (BR.modelHolder == i) {
            bindModel((AddressFormViewModel) obj);
            return true;
        }
        if (BR.stateHandler != i) {
            return false;
        }
        // stateHandler has no bind method: it is stored directly, then bit 1 << 21 = 2097152 is
        // set and a rebind requested.
        this.stateHandler = (AddressFormViewModel.AddressType) obj;
        synchronized (this) {
            this.dirtyFlags |= 2097152L;
        }
        notifyPropertyChanged(BR.stateHandler);
        super.requestRebind();
        return true;
    }

    /**
     * Works in two phases: it first reads the current value of each dirty LiveData into locals,
     * then pushes those values only into views whose masks match. Each mask joins the value's own
     * slot bit, the model bit 0x40 and the full-rebind bit 0x400000; for example 0x410040 fires
     * for a slot 16 change, a new model, or invalidateAll.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing it under one lock means a change arriving during this
        // pass sets a fresh bit for a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddressFormViewModel viewModel = this.modelHolder;
        // These defaults are what the views get when the model or a LiveData is missing: no text,
        // not enabled, no error, toolbar visible.
        int toolbarVisibility = 0;
        boolean checkboxEnabled = false;
        String buttonText = null;
        String checkboxText = null;
        Item iconError = null;
        boolean subtitleEnabled = false;
        Item descriptionError = null;
        Item footerError = null;
        String subtitleText = null;
        boolean secondaryButtonEnabled = false;
        Item progressError = null;
        String secondaryButtonText = null;
        Item bannerError = null;
        boolean buttonEnabled = false;
        Item headerError = null;
        boolean primaryButtonEnabled = false;
        String primaryButtonText = null;
        boolean titleEnabled = false;
        String titleText = null;
        // 0x4fffff covers slot bits 0 to 19 plus the full-rebind bit; bits 20 and 21 (stateModel,
        // stateHandler) do not start this read phase.
        if ((dirtyFlags & 0x4fffffL) != 0L) {
            if ((dirtyFlags & 0x400041L) != 0L) {
                // updateLiveDataRegistration moves slot 0's observer to the current hiddenValue,
                // or drops it when the model is null, so later changes come back through
                // onFieldChange(0, ...).
                LiveData toolbarHiddenData = viewModel != null ? viewModel.hiddenValue : null;
                updateLiveDataRegistration(0, toolbarHiddenData);
                Boolean toolbarHiddenValue = null;
                if (toolbarHiddenData != null) {
                    Object value = toolbarHiddenData.getValue();
                    if (value == null) {
                        value = null;
                    }
                    toolbarHiddenValue = (Boolean) value;
                }
                // A null Boolean counts as false, so a missing or unset hiddenValue keeps the
                // toolbar visible; only true gives View.GONE.
                boolean toolbarHidden = toolbarHiddenValue != null && toolbarHiddenValue;
                dirtyFlags |= toolbarHidden ? 16777216L : 8388608L;
                toolbarVisibility = toolbarHidden ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x400042L) != 0L) {
                LiveData checkboxEnabledData = viewModel != null ? viewModel.countryEnabled : null;
                updateLiveDataRegistration(1, checkboxEnabledData);
                Boolean checkboxEnabledValue = null;
                if (checkboxEnabledData != null) {
                    Object value = checkboxEnabledData.getValue();
                    if (value == null) {
                        value = null;
                    }
                    checkboxEnabledValue = (Boolean) value;
                }
                // Every enabled flag below follows the same rule: null LiveData or null value
                // means disabled.
                checkboxEnabled = checkboxEnabledValue != null && checkboxEnabledValue;
            }
            if ((dirtyFlags & 0x400044L) != 0L) {
                LiveData buttonTextData = viewModel != null ? viewModel.streetValue : null;
                updateLiveDataRegistration(2, buttonTextData);
                if (buttonTextData != null) {
                    Object value = buttonTextData.getValue();
                    if (value == null) {
                        value = null;
                    }
                    // The cast takes streetValue to hold a String; a null value leaves buttonText
                    // null, which clears the view's text.
                    buttonText = (String) value;
                }
            }
            if ((dirtyFlags & 0x400050L) != 0L) {
                LiveData checkboxTextData = viewModel != null ? viewModel.countryValue : null;
                updateLiveDataRegistration(4, checkboxTextData);
                if (checkboxTextData != null) {
                    Object value = checkboxTextData.getValue();
                    if (value == null) {
                        value = null;
                    }
                    checkboxText = (String) value;
                }
            }
            if ((dirtyFlags & 0x401040L) != 0L) {
                // For validator errors the observed LiveData is the validator's error field, so a
                // new validator is picked up only when the model bit or the full-rebind bit
                // re-runs this read.
                StringLiveDataValidator iconValidator = viewModel != null ? viewModel.listValidator : null;
                LiveData iconErrorData = iconValidator != null ? iconValidator.error : null;
                updateLiveDataRegistration(12, iconErrorData);
                if (iconErrorData != null) {
                    Object value = iconErrorData.getValue();
                    if (value == null) {
                        value = null;
                    }
                    // Error values are typed as Item and handed as they are to
                    // BindingAdapters.bindError.
                    iconError = (Item) value;
                }
            }
            if ((dirtyFlags & 0x400140L) != 0L) {
                LiveData subtitleEnabledData = viewModel != null ? viewModel.cityEnabled : null;
                updateLiveDataRegistration(8, subtitleEnabledData);
                Boolean subtitleEnabledValue = null;
                if (subtitleEnabledData != null) {
                    Object value = subtitleEnabledData.getValue();
                    if (value == null) {
                        value = null;
                    }
                    subtitleEnabledValue = (Boolean) value;
                }
                subtitleEnabled = subtitleEnabledValue != null && subtitleEnabledValue;
            }
            if ((dirtyFlags & 0x400048L) != 0L) {
                StringLiveDataValidator descriptionValidator = viewModel != null ? viewModel.emptyValidator : null;
                LiveData descriptionErrorData = descriptionValidator != null ? descriptionValidator.error : null;
                updateLiveDataRegistration(3, descriptionErrorData);
                if (descriptionErrorData != null) {
                    Object value = descriptionErrorData.getValue();
                    if (value == null) {
                        value = null;
                    }
                    descriptionError = (Item) value;
                }
            }
            if ((dirtyFlags & 0x410040L) != 0L) {
                StringLiveDataValidator footerValidator = viewModel != null ? viewModel.errorValidator : null;
                LiveData footerErrorData = footerValidator != null ? footerValidator.error : null;
                updateLiveDataRegistration(16, footerErrorData);
                if (footerErrorData != null) {
                    Object value = footerErrorData.getValue();
                    if (value == null) {
                        value = null;
                    }
                    footerError = (Item) value;
                }
            }
            if ((dirtyFlags & 0x400240L) != 0L) {
                LiveData subtitleTextData = viewModel != null ? viewModel.cityValue : null;
                updateLiveDataRegistration(9, subtitleTextData);
                if (subtitleTextData != null) {
                    Object value = subtitleTextData.getValue();
                    if (value == null) {
                        value = null;
                    }
                    subtitleText = (String) value;
                }
            }
            if ((dirtyFlags & 0x400440L) != 0L) {
                LiveData secondaryButtonEnabledData = viewModel != null ? viewModel.searchEnabled : null;
                updateLiveDataRegistration(10, secondaryButtonEnabledData);
                Boolean secondaryButtonEnabledValue = null;
                if (secondaryButtonEnabledData != null) {
                    Object value = secondaryButtonEnabledData.getValue();
                    if (value == null) {
                        value = null;
                    }
                    secondaryButtonEnabledValue = (Boolean) value;
                }
                secondaryButtonEnabled = secondaryButtonEnabledValue != null && secondaryButtonEnabledValue;
            }
            if ((dirtyFlags & 0x400060L) != 0L) {
                StringLiveDataValidator progressValidator = viewModel != null ? viewModel.progressValidator : null;
                LiveData progressErrorData = progressValidator != null ? progressValidator.error : null;
                updateLiveDataRegistration(5, progressErrorData);
                if (progressErrorData != null) {
                    Object value = progressErrorData.getValue();
                    if (value == null) {
                        value = null;
                    }
                    progressError = (Item) value;
                }
            }
            if ((dirtyFlags & 0x402040L) != 0L) {
                LiveData secondaryButtonTextData = viewModel != null ? viewModel.postalValue : null;
                updateLiveDataRegistration(13, secondaryButtonTextData);
                if (secondaryButtonTextData != null) {
                    Object value = secondaryButtonTextData.getValue();
                    if (value == null) {
                        value = null;
                    }
                    secondaryButtonText = (String) value;
                }
            }
            if ((dirtyFlags & 0x4000c0L) != 0L) {
                StringLiveDataValidator bannerValidator = viewModel != null ? viewModel.statusValidator : null;
                LiveData bannerErrorData = bannerValidator != null ? bannerValidator.error : null;
                updateLiveDataRegistration(7, bannerErrorData);
                if (bannerErrorData != null) {
                    Object value = bannerErrorData.getValue();
                    if (value == null) {
                        value = null;
                    }
                    bannerError = (Item) value;
                }
            }
            if ((dirtyFlags & 0x404040L) != 0L) {
                LiveData buttonEnabledData = viewModel != null ? viewModel.streetEnabled : null;
                updateLiveDataRegistration(14, buttonEnabledData);
                Boolean buttonEnabledValue = null;
                if (buttonEnabledData != null) {
                    Object value = buttonEnabledData.getValue();
                    if (value == null) {
                        value = null;
                    }
                    buttonEnabledValue = (Boolean) value;
                }
                buttonEnabled = buttonEnabledValue != null && buttonEnabledValue;
            }
            if ((dirtyFlags & 0x400840L) != 0L) {
                StringLiveDataValidator headerValidator = viewModel != null ? viewModel.detailValidator : null;
                LiveData headerErrorData = headerValidator != null ? headerValidator.error : null;
                updateLiveDataRegistration(11, headerErrorData);
                if (headerErrorData != null) {
                    Object value = headerErrorData.getValue();
                    if (value == null) {
                        value = null;
                    }
                    headerError = (Item) value;
                }
            }
            if ((dirtyFlags & 0x408040L) != 0L) {
                LiveData primaryButtonEnabledData = viewModel != null ? viewModel.stateEnabled : null;
                updateLiveDataRegistration(15, primaryButtonEnabledData);
                Boolean primaryButtonEnabledValue = null;
                if (primaryButtonEnabledData != null) {
                    Object value = primaryButtonEnabledData.getValue();
                    if (value == null) {
                        value = null;
                    }
                    primaryButtonEnabledValue = (Boolean) value;
                }
                primaryButtonEnabled = primaryButtonEnabledValue != null && primaryButtonEnabledValue;
            }
            if ((dirtyFlags & 0x420040L) != 0L) {
                LiveData primaryButtonTextData = viewModel != null ? viewModel.stateValue : null;
                updateLiveDataRegistration(17, primaryButtonTextData);
                if (primaryButtonTextData != null) {
                    Object value = primaryButtonTextData.getValue();
                    if (value == null) {
                        value = null;
                    }
                    primaryButtonText = (String) value;
                }
            }
            if ((dirtyFlags & 0x440040L) != 0L) {
                LiveData titleEnabledData = viewModel != null ? viewModel.footerEnabledValue : null;
                updateLiveDataRegistration(18, titleEnabledData);
                Boolean titleEnabledValue = null;
                if (titleEnabledData != null) {
                    Object value = titleEnabledData.getValue();
                    if (value == null) {
                        value = null;
                    }
                    titleEnabledValue = (Boolean) value;
                }
                titleEnabled = titleEnabledValue != null && titleEnabledValue;
            }
            if ((dirtyFlags & 0x480040L) != 0L) {
                LiveData titleTextData = viewModel != null ? viewModel.footerText : null;
                updateLiveDataRegistration(19, titleTextData);
                if (titleTextData != null) {
                    Object value = titleTextData.getValue();
                    if (value == null) {
                        value = null;
                    }
                    titleText = (String) value;
                }
            }
        }
        // Write phase: each view update repeats the mask of the read that produced its value, so a
        // view is touched only when its source or the model changed, or on a full rebind.
        if ((dirtyFlags & 0x440040L) != 0L) {
            this.titleView.setEnabled(titleEnabled);
        }
        // Only on a full rebind: attach titleView's click listener and one text watcher per
        // editable view, each calling its inverse listener when the text changes. invalidateAll
        // sets this bit too, so it attaches them again.
        if ((dirtyFlags & 0x400000L) != 0L) {
            ((View) this.titleView).setOnClickListener(this.clickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.buttonView, null, null, null, this.buttonTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subtitleView, null, null, null, this.subtitleTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondaryButton, null, null, null, this.secondaryButtonTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.primaryButton, null, null, null, this.primaryButtonTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.checkboxView, null, null, null, this.checkboxTextListener);
        }
        if ((dirtyFlags & 0x480040L) != 0L) {
            // titleView gets text and enabled state but no text watcher, so edits made in it are
            // never written back.
            BindingAdapters.bindText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x404040L) != 0L) {
            this.buttonView.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0x400044L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // text that came from the view's own watcher does not set off another edit cycle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonView, buttonText);
        }
        if ((dirtyFlags & 0x401040L) != 0L) {
            BindingAdapters.bindError(this.iconView, iconError);
        }
        if ((dirtyFlags & 0x400048L) != 0L) {
            BindingAdapters.bindError(this.descriptionView, descriptionError);
        }
        // Visibility comes from the read phase: View.GONE only when hiddenValue held true.
        if ((dirtyFlags & 0x400041L) != 0L) {
            ((View) this.toolbarView).setVisibility(toolbarVisibility);
        }
        if ((dirtyFlags & 0x400140L) != 0L) {
            this.subtitleView.setEnabled(subtitleEnabled);
        }
        if ((dirtyFlags & 0x400240L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if ((dirtyFlags & 0x410040L) != 0L) {
            BindingAdapters.bindError(this.footerView, footerError);
        }
        if ((dirtyFlags & 0x400440L) != 0L) {
            this.secondaryButton.setEnabled(secondaryButtonEnabled);
        }
        if ((dirtyFlags & 0x402040L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonText);
        }
        if ((dirtyFlags & 0x400060L) != 0L) {
            BindingAdapters.bindError(this.progressView, progressError);
        }
        if ((dirtyFlags & 0x408040L) != 0L) {
            this.primaryButton.setEnabled(primaryButtonEnabled);
        }
        if ((dirtyFlags & 0x420040L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, primaryButtonText);
        }
        if ((dirtyFlags & 0x400840L) != 0L) {
            BindingAdapters.bindError(this.headerView, headerError);
        }
        if ((dirtyFlags & 0x400042L) != 0L) {
            this.checkboxView.setEnabled(checkboxEnabled);
        }
        if ((dirtyFlags & 0x400050L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkboxView, checkboxText);
        }
        // bannerView's error is refreshed by slot 7 (statusValidator), by a new model, or by a
        // full rebind.
        if ((dirtyFlags & 0x4000c0L) != 0L) {
            BindingAdapters.bindError(this.bannerView, bannerError);
        }
    }

    /**
     * Maps a registration slot to its handler; each LiveData slot n sets bit 1 << n. For example,
     * a change in errorValidator's error (slot 16) sets 0x10000, executeBindings then matches mask
     * 0x410040 and updates footerView. A true return lets the base class request a rebind; unknown
     * slots return false.
     */
    @Override
    public final boolean onFieldChange(int i, int i2) {
        switch (i) {
            case 0:
                return onChangeToolbarHidden(i2);
            case 1:
                return onChangeCheckboxEnabled(i2);
            case 2:
                return onChangeButtonText(i2);
            case 3:
                return onChangeDescriptionError(i2);
            case 4:
                return onChangeCheckboxText(i2);
            case 5:
                return onChangeProgressError(i2);
            case 6:
                return onChangeModelHolder(i2);
            case 7:
                return onChangeBannerError(i2);
            case 8:
                return onChangeSubtitleEnabled(i2);
            case 9:
                return onChangeSubtitleText(i2);
            case 10:
                return onChangeSecondaryButtonEnabled(i2);
            case 11:
                return onChangeHeaderError(i2);
            case 12:
                return onChangeIconError(i2);
            case 13:
                return onChangeSecondaryButtonText(i2);
            case 14:
                return onChangeButtonEnabled(i2);
            case 15:
                return onChangePrimaryButtonEnabled(i2);
            case 16:
                return onChangeFooterError(i2);
            case 17:
                return onChangePrimaryButtonText(i2);
            case 18:
                return onChangeTitleEnabled(i2);
            case 19:
                return onChangeTitleText(i2);
            default:
                return false;
        }
    }

    /**
     * Stores the AddressHolder that onItemClick reads and sets bit 1 << 20 = 1048576. The holder
     * is not registered as an observable, so changes inside it do not reach this binding.
     */
    @Override
    public final void bindState(AddressHolder addressHolder) {
        this.stateModel = addressHolder;
        synchronized (this) {
            this.dirtyFlags |= 1048576L;
        }
        notifyPropertyChanged(BR.stateModel);
        super.requestRebind();
    }

    /**
     * Registers the model in slot 6 before storing it, so its own property notices reach
     * onChangeModelHolder; bit 0x40 then makes the next pass re-read every model-derived value and
     * re-register its LiveData slot. Passing null unregisters slot 6, and the next pass pushes the
     * default values into all views.
     */
    @Override
    public final void bindModel(AddressFormViewModel addressFormViewModel) {
        updateRegistration(6, addressFormViewModel);
        this.modelHolder = addressFormViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(BR.modelHolder);
        super.requestRebind();
    }

    /**
     * True while any bit is set, including bits 20 and 21 from bindState and stateHandler.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Replaces any pending bits with only the full-rebind bit, which is enough because every mask
     * contains it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4194304L;
        }
        requestRebind();
    }

    // Two-way binding: pushes edited text back into the view model
    private InverseBindingListener buttonTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads buttonView's current text and writes it into streetValue; with no model or a
            // null streetValue the edit is dropped. As a field initializer this runs before the
            // constructor body, so the listener exists when the first full rebind attaches it.
            String textString = ((TextView) buttonView).getText().toString();
            AddressFormViewModel viewModel = modelHolder;
            boolean inputNotNull = viewModel != null;
            if (inputNotNull) {
                EditableLiveData buttonText = viewModel.streetValue;
                if (buttonText != null) {
                    buttonText.update(textString);
                }
            }
        }
    };
    /**
     * Listeners for the other four editable views, assigned in the constructor; each one writes
     * its view's text into a different model field.
     */
    private InverseBindingListener subtitleTextListener,
            secondaryButtonTextListener,
            primaryButtonTextListener,
            checkboxTextListener;
}
