/*
 * Concrete two-way data binding for an address form: it observes LiveData on an
 * AddressFormViewModel and writes text, enabled state, toolbar visibility and validator errors
 * into the bound views. Changes arrive through onFieldChange, which routes each registration slot
 * to a handler that ORs one bit into dirtyFlags; setVariable and the two bindState overloads set
 * further bits and request a rebind. executeBindings snapshots and clears that mask under the
 * lock, then re-reads, re-registers and rewrites only what the set bits cover. Edits flow back
 * through five InverseBindingListeners into the model's EditableLiveData fields, and footer clicks
 * reach onItemClick, which updates the bound AddressHolder.
 */
package app.core;

import androidx.databinding.InverseBindingListener;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textfield.TextInputLayout;

public final class AddressFormBindingImpl extends ScreenBinding implements IndexedClickListener.Listener {
    /**
     * Never assigned in this class, so mapBindings receives null here and for sViewsWithIds.
     */
    private static ViewDataBinding.IncludedLayouts sIncludes;
    private static SparseIntArray sViewsWithIds;
    /**
     * Two-way path for the subtitle view: on a text change it copies the text into the view
     * model's cityValue.
     */
    private InverseBindingListener cityWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // getText may return styled text; toString hands the model a plain String copy.
            String text = ((TextView) AddressFormBindingImpl.this.subtitle).getText().toString();
            AddressFormViewModel viewModel = AddressFormBindingImpl.this.stateData;
            // The two flags only guard against a null model or a null field; with either null the
            // edit is dropped silently.
            boolean hasViewModel = false;
            boolean hasField = true;
            if (viewModel != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                EditableLiveData field = viewModel.cityValue;
                if (field == null) {
                    hasField = false;
                }
                if (hasField) {
                    // Each edit passes the whole current text to EditableLiveData.update, not a
                    // delta.
                    field.update(text);
                }
            }
        }
    };
    /**
     * Created in the private constructor; it copies refreshButton's text into countryValue with
     * the same null checks as cityWatcher.
     */
    private InverseBindingListener countryWatcher;
    /**
     * Bitmask of pending work, guarded by synchronized(this) once construction is done. Bits 0–19
     * each match the registration slot of the same number (slot 9 is the view model, the rest its
     * LiveData or validator errors), bit 20 is the AddressHolder, bit 21 stateHandler and bit 22 a
     * full rebind; bits 23 and 24 appear only in the local copy that executeBindings builds.
     */
    private long dirtyFlags;
    /**
     * Built with index 1 and this binding as listener; onItemClick ignores the index, so every
     * click it delivers is handled alike.
     */
    private final OnClickListener onClickListener;
    /**
     * Copies searchField's text into postalValue.
     */
    private InverseBindingListener postalWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = ((TextView) AddressFormBindingImpl.this.searchField).getText().toString();
            AddressFormViewModel viewModel = AddressFormBindingImpl.this.stateData;
            boolean hasViewModel = false;
            boolean hasField = true;
            if (viewModel != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                EditableLiveData field = viewModel.postalValue;
                if (field == null) {
                    hasField = false;
                }
                if (hasField) {
                    field.update(text);
                }
            }
        }
    };
    /**
     * Root view taken from slot 0 of the mapped views.
     */
    private final FormRootLayout rootContainer;
    private InverseBindingListener stateWatcher;
    /**
     * Copies the header's text into streetValue.
     */
    private InverseBindingListener streetWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = ((TextView) AddressFormBindingImpl.this.header).getText().toString();
            AddressFormViewModel viewModel = AddressFormBindingImpl.this.stateData;
            boolean hasViewModel = false;
            boolean hasField = true;
            if (viewModel != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                EditableLiveData field = viewModel.streetValue;
                if (field == null) {
                    hasField = false;
                }
                if (hasField) {
                    field.update(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 14-entry array indexed by each view's
     * binding tag; the private constructor then casts each entry to its view type.
     */
    public AddressFormBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private AddressFormBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // Slot order is fixed by the layout's tags: a renumbered tag makes these casts fail with
        // ClassCastException at construction. Slot 0 is not passed up; it is read below as the
        // root.
        super(bindingComponent, view, (FormInputView) boundViews[6], (TextInputLayout) boundViews[5], (FormInputView) boundViews[2], (TextInputLayout) boundViews[1], (ViewGroupHelper) boundViews[13], (FormInputView) boundViews[10], (TextInputLayout) boundViews[9], (FormInputView) boundViews[4], (TextInputLayout) boundViews[3], (FormInputView) boundViews[8], (TextInputLayout) boundViews[7], (FormInputView) boundViews[12], (TextInputLayout) boundViews[11]);
        // Copies actionButton's text into stateValue, with the same null checks as cityWatcher.
        this.stateWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text = ((TextView) AddressFormBindingImpl.this.actionButton).getText().toString();
                AddressFormViewModel viewModel = AddressFormBindingImpl.this.stateData;
                boolean hasViewModel = false;
                boolean hasField = true;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    EditableLiveData field = viewModel.stateValue;
                    if (field == null) {
                        hasField = false;
                    }
                    if (hasField) {
                        field.update(text);
                    }
                }
            }
        };
        this.countryWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text = ((TextView) AddressFormBindingImpl.this.refreshButton).getText().toString();
                AddressFormViewModel viewModel = AddressFormBindingImpl.this.stateData;
                boolean hasViewModel = false;
                boolean hasField = true;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    EditableLiveData field = viewModel.countryValue;
                    if (field == null) {
                        hasField = false;
                    }
                    if (hasField) {
                        field.update(text);
                    }
                }
            }
        };
        // The all-ones value is overwritten below with the full-rebind bit alone before any rebind
        // is requested.
        this.dirtyFlags = -1;
        // Clearing each tag removes the binding marker mapBindings used to find that view.
        this.header.setTag(null);
        this.listView.setTag(null);
        this.footer.setTag(null);
        this.emptyView.setTag(null);
        this.toolbar.setTag(null);
        this.subtitle.setTag(null);
        this.errorView.setTag(null);
        this.searchField.setTag(null);
        this.progressBar.setTag(null);
        this.actionButton.setTag(null);
        this.detailPanel.setTag(null);
        this.refreshButton.setTag(null);
        this.statusLabel.setTag(null);
        FormRootLayout root = (FormRootLayout) boundViews[0];
        this.rootContainer = root;
        root.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding recover it from the
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.onClickListener = new IndexedClickListener(this, 1);
        synchronized (this) {
            // 4194304 is bit 22, the full-rebind bit: the first executeBindings then reads every
            // value, writes every view and attaches the watchers and click listener.
            this.dirtyFlags = 4194304;
        }
        requestRebind();
    }

    /**
     * Handles slot 9, the view model itself. BR._all marks bit 9, which re-reads every
     * model-derived value; each named property marks one slot bit only, so BR.subtitleText sets
     * 2048 (bit 11), which passes only the 0x400a00 check and re-reads cityValue for the subtitle.
     */
    private boolean onBooleanFieldChange(int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        } else if (i == BR.secondaryButtonText) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (i == BR.buttonText) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (i == BR.primaryButtonText) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i == BR.subtitleText) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        } else if (i != BR.checkboxText) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 524288;
            }
            return true;
        }
    }

    /**
     * Each slot handler below accepts only BR._all, returns false for any other id, and sets the
     * bit equal to its slot number; slot 3 is hiddenValue, so 8 re-reads it and updates the
     * toolbar's visibility.
     */
    private boolean onStreetChange(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 6, streetValue; 64 is also the bit BR.buttonText sets on the view model.
     */
    private boolean onEnumFieldChange(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 7, footerText shown on the footer.
     */
    private boolean onPostalChange(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 2, footerEnabledValue, which decides whether the footer is enabled.
     */
    private boolean onCountryChange(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 8, streetEnabled for the header.
     */
    private boolean onCityChange(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Slot 10, the listValidator's error LiveData.
     */
    private boolean onStateChange(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Slot 4, the emptyValidator's error.
     */
    private boolean onNameChange(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 11, cityValue; BR.subtitleText on the view model sets this same 2048.
     */
    private boolean onPhoneChange(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Slot 0, searchEnabled; 1 is bit 0.
     */
    private boolean onLabelChange(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 13, the errorValidator's error.
     */
    private boolean onHintChange(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Slot 5, postalValue; shares bit 32 with BR.secondaryButtonText.
     */
    private boolean onErrorChange(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 12, cityEnabled for the subtitle.
     */
    private boolean onVisibleChange(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Slot 15, the detailValidator's error.
     */
    private boolean onEnabledChange(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Slot 19, countryValue; shares 524288 with BR.checkboxText.
     */
    private boolean onLoadingChange(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 524288;
        }
        return true;
    }

    /**
     * Slot 1, stateValue; shares 2 with BR.primaryButtonText.
     */
    private boolean onTextChange(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 14, the progressValidator's error.
     */
    private boolean onIconChange(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Slot 16, stateEnabled for actionButton.
     */
    private boolean onSelectionChange(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * Slot 18, the statusValidator's error.
     */
    private boolean onDefaultChange(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        return true;
    }

    /**
     * Slot 17, countryEnabled for refreshButton.
     */
    private boolean onOptionChange(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 131072;
        }
        return true;
    }

    /**
     * Receives the footer's click: when an AddressHolder is bound it switches the holder to the
     * POSTAL address type; with none bound the click is dropped.
     */
    @Override
    public final void onItemClick(int i) {
        AddressHolder addressHolder = this.stateListener;
        if (!(addressHolder != null)) {
            return;
        }
        addressHolder.setAddressType(AddressFormViewModel.AddressType.POSTAL);
    }

    /**
     * Dispatches on the BR id: returns true for the three variables handled here and false for any
     * other id; an object of the wrong type for a known id fails with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.stateModel == variableId) {
            bindState((AddressHolder) variable);
        } else if (BR.modelHolder == variableId) {
            bindState((AddressFormViewModel) variable);
        } else if (BR.stateHandler != variableId) {
            return false;
        } else {
            // Bit 21 lies outside the 0x4fffff check in executeBindings and no view write tests
            // it, so this value is only stored and announced.
            this.stateHandler = (AddressFormViewModel.AddressType) variable;
            synchronized (this) {
                this.dirtyFlags |= 2097152;
            }
            // notifyPropertyChanged tells observers of this binding that the variable changed;
            // requestRebind then schedules executeBindings.
            notifyPropertyChanged(BR.stateHandler);
            super.requestRebind();
        }
        return true;
    }

    /**
     * Reads and writes run in one pass over a local copy of the mask; taking and clearing it under
     * the lock means a change arriving mid-pass sets fresh bits for the next pass instead of being
     * lost.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddressFormViewModel viewModel = this.stateData;
        Item progressError;
        Item listError;
        Item emptyError;
        String cityText;
        Item errorViewError;
        boolean cityEnabled;
        int toolbarVisibility;
        String postalText;
        boolean searchEnabled;
        String streetText;
        String footerText;
        boolean streetEnabled;
        boolean footerEnabled;
        Item statusError;
        String countryText;
        Item detailError;
        boolean stateEnabled;
        String stateText;
        boolean countryEnabled;
        long flags;
        // 0x4fffff is bit 22 plus slot bits 0–19; when none is set, as after only a holder or
        // stateHandler change, every value falls to its default in the else branch.
        if ((0x4fffffL & dirty) != 0L) {
            // Each read checks bit 22, bit 9 (model replaced or changed as a whole) and its own
            // slot bit: 0x400201 fires for slot 0, so a change to searchEnabled alone re-reads
            // just this LiveData.
            if ((dirty & 0x400201L) != 0L) {
                LiveData data = viewModel != null ? viewModel.searchEnabled : null;
                // Re-registering on each read moves the observer to the current model's LiveData;
                // with no model, data is null and the slot is left unobserved.
                updateLiveDataRegistration(0, data);
                Object value = data != null ? data.getValue() : null;
                if (value == null) {
                    value = null;
                }
                Boolean enabled = (Boolean) value;
                // A null value or a missing model counts as false, so searchField ends up
                // disabled.
                searchEnabled = enabled != null && enabled;
            } else {
                searchEnabled = false;
            }
            if ((dirty & 0x400202L) != 0L) {
                LiveData data = viewModel != null ? viewModel.stateValue : null;
                updateLiveDataRegistration(1, data);
                Object value = data != null ? data.getValue() : null;
                if (value == null) {
                    value = null;
                }
                stateText = (String) value;
            } else {
                stateText = null;
            }
            if ((dirty & 0x400204L) != 0L) {
                LiveData data = viewModel != null ? viewModel.footerEnabledValue : null;
                updateLiveDataRegistration(2, data);
                Object value = data != null ? data.getValue() : null;
                if (value == null) {
                    value = null;
                }
                Boolean enabled = (Boolean) value;
                footerEnabled = enabled != null && enabled;
            } else {
                footerEnabled = false;
            }
            // From here on the checks use flags, which may gain bit 23 or 24 below; those bits
            // never reach dirtyFlags.
            flags = dirty;
            if ((dirty & 0x400208L) != 0L) {
                LiveData data = viewModel != null ? viewModel.hiddenValue : null;
                updateLiveDataRegistration(3, data);
                Object value = data != null ? data.getValue() : null;
                if (value == null) {
                    value = null;
                }
                Boolean hiddenFlag = (Boolean) value;
                boolean hidden = hiddenFlag != null && hiddenFlag;
                // records which visibility branch was taken
                flags = dirty | (hidden ? 16777216L : 8388608L);
                // 8 and 0 are View.GONE and View.VISIBLE: only a true hiddenValue hides the
                // toolbar, while null or false shows it.
                toolbarVisibility = hidden ? 8 : 0;
            } else {
                toolbarVisibility = 0;
            }
            if ((flags & 0x400220L) != 0L) {
                LiveData data = viewModel != null ? viewModel.postalValue : null;
                updateLiveDataRegistration(5, data);
                Object value = data != null ? data.getValue() : null;
                if (value == null) {
                    value = null;
                }
                postalText = (String) value;
            } else {
                postalText = null;
            }
            if ((flags & 0x408200L) != 0L) {
                // Validator slots observe the validator's error LiveData, so replacing the
                // validator object on the model is only picked up when bit 9 or 22 is set.
                StringLiveDataValidator validator = viewModel != null ? viewModel.detailValidator : null;
                LiveData error = validator != null ? validator.error : null;
                updateLiveDataRegistration(15, error);
                Object value = error != null ? error.getValue() : null;
                if (value == null) {
                    value = null;
                }
                detailError = (Item) value;
            } else {
                detailError = null;
            }
            if ((flags & 0x400240L) != 0L) {
                LiveData data = viewModel != null ? viewModel.streetValue : null;
                updateLiveDataRegistration(6, data);
                Object value = data != null ? data.getValue() : null;
                if (value == null) {
                    value = null;
                }
                streetText = (String) value;
            } else {
                streetText = null;
            }
            if ((flags & 0x400280L) != 0L) {
                LiveData data = viewModel != null ? viewModel.footerText : null;
                updateLiveDataRegistration(7, data);
                Object value = data != null ? data.getValue() : null;
                if (value == null) {
                    value = null;
                }
                footerText = (String) value;
            } else {
                footerText = null;
            }
            if ((flags & 0x400300L) != 0L) {
                LiveData data = viewModel != null ? viewModel.streetEnabled : null;
                updateLiveDataRegistration(8, data);
                Object value = data != null ? data.getValue() : null;
                if (value == null) {
                    value = null;
                }
                Boolean enabled = (Boolean) value;
                streetEnabled = enabled != null && enabled;
            } else {
                streetEnabled = false;
            }
            if ((flags & 0x400a00L) != 0L) {
                LiveData data = viewModel != null ? viewModel.cityValue : null;
                updateLiveDataRegistration(11, data);
                Object value = data != null ? data.getValue() : null;
                if (value == null) {
                    value = null;
                }
                cityText = (String) value;
            } else {
                cityText = null;
            }
            // Text and enabled state come from separate slots, so a field's enablement can change
            // without its text being rewritten.
            if ((flags & 0x401200L) != 0L) {
                LiveData data = viewModel != null ? viewModel.cityEnabled : null;
                updateLiveDataRegistration(12, data);
                Object value = data != null ? data.getValue() : null;
                if (value == null) {
                    value = null;
                }
                Boolean enabled = (Boolean) value;
                cityEnabled = enabled != null && enabled;
            } else {
                cityEnabled = false;
            }
            if ((flags & 0x400210L) != 0L) {
                StringLiveDataValidator validator = viewModel != null ? viewModel.emptyValidator : null;
                LiveData error = validator != null ? validator.error : null;
                updateLiveDataRegistration(4, error);
                Object value = error != null ? error.getValue() : null;
                if (value == null) {
                    value = null;
                }
                emptyError = (Item) value;
            } else {
                emptyError = null;
            }
            if ((flags & 0x400600L) != 0L) {
                StringLiveDataValidator validator = viewModel != null ? viewModel.listValidator : null;
                LiveData error = validator != null ? validator.error : null;
                updateLiveDataRegistration(10, error);
                Object value = error != null ? error.getValue() : null;
                if (value == null) {
                    value = null;
                }
                listError = (Item) value;
            } else {
                listError = null;
            }
            if ((flags & 0x440200L) != 0L) {
                StringLiveDataValidator validator = viewModel != null ? viewModel.statusValidator : null;
                LiveData error = validator != null ? validator.error : null;
                updateLiveDataRegistration(18, error);
                Object value = error != null ? error.getValue() : null;
                if (value == null) {
                    value = null;
                }
                statusError = (Item) value;
            } else {
                statusError = null;
            }
            if ((flags & 0x402200L) != 0L) {
                StringLiveDataValidator validator = viewModel != null ? viewModel.errorValidator : null;
                LiveData error = validator != null ? validator.error : null;
                updateLiveDataRegistration(13, error);
                Object value = error != null ? error.getValue() : null;
                if (value == null) {
                    value = null;
                }
                errorViewError = (Item) value;
            } else {
                errorViewError = null;
            }
            if ((flags & 0x410200L) != 0L) {
                LiveData data = viewModel != null ? viewModel.stateEnabled : null;
                updateLiveDataRegistration(16, data);
                Object value = data != null ? data.getValue() : null;
                if (value == null) {
                    value = null;
                }
                Boolean enabled = (Boolean) value;
                stateEnabled = enabled != null && enabled;
            } else {
                stateEnabled = false;
            }
            if ((flags & 0x420200L) != 0L) {
                LiveData data = viewModel != null ? viewModel.countryEnabled : null;
                updateLiveDataRegistration(17, data);
                Object value = data != null ? data.getValue() : null;
                if (value == null) {
                    value = null;
                }
                Boolean enabled = (Boolean) value;
                countryEnabled = enabled != null && enabled;
            } else {
                countryEnabled = false;
            }
            if ((flags & 0x480200L) != 0L) {
                LiveData data = viewModel != null ? viewModel.countryValue : null;
                updateLiveDataRegistration(19, data);
                Object value = data != null ? data.getValue() : null;
                if (value == null) {
                    value = null;
                }
                countryText = (String) value;
            } else {
                countryText = null;
            }
            if ((flags & 0x404200L) != 0L) {
                StringLiveDataValidator validator = viewModel != null ? viewModel.progressValidator : null;
                LiveData error = validator != null ? validator.error : null;
                updateLiveDataRegistration(14, error);
                Object value = error != null ? error.getValue() : null;
                if (value == null) {
                    value = null;
                }
                progressError = (Item) value;
            } else {
                progressError = null;
            }
        } else {
            progressError = null;
            listError = null;
            emptyError = null;
            cityText = null;
            errorViewError = null;
            cityEnabled = false;
            toolbarVisibility = 0;
            postalText = null;
            searchEnabled = false;
            streetText = null;
            footerText = null;
            streetEnabled = false;
            footerEnabled = false;
            statusError = null;
            countryText = null;
            detailError = null;
            stateEnabled = false;
            stateText = null;
            countryEnabled = false;
            flags = dirty;
        }
        // Each write reuses its read's mask, so a view is touched only when its value was
        // recomputed in this pass.
        if ((flags & 0x400300L) != 0L) {
            this.header.setEnabled(streetEnabled);
        }
        if ((flags & 0x400240L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, streetText);
        }
        // the full-rebind bit is only set initially and on invalidation, so listeners are attached then
        if ((flags & 0x400000L) != 0L) {
            // The three nulls supply no before-, on- or after-change callbacks, so the only
            // reaction to an edit is the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.header, null, null, null, this.streetWatcher);
            // The footer is the only view given onClickListener.
            this.footer.setOnClickListener(this.onClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subtitle, null, null, null, this.cityWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchField, null, null, null, this.postalWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actionButton, null, null, null, this.stateWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.refreshButton, null, null, null, this.countryWatcher);
        }
        if ((flags & 0x400600L) != 0L) {
            // Each error Item, null included, is handed to BindingAdapters.setItem unchanged.
            BindingAdapters.setItem(this.listView, listError);
        }
        if ((flags & 0x400204L) != 0L) {
            this.footer.setEnabled(footerEnabled);
        }
        if ((flags & 0x400280L) != 0L) {
            BindingAdapters.setText(this.footer, footerText);
        }
        if ((flags & 0x400210L) != 0L) {
            BindingAdapters.setItem(this.emptyView, emptyError);
        }
        if ((flags & 0x400208L) != 0L) {
            // The toolbar is the one view whose visibility is bound.
            this.toolbar.setVisibility(toolbarVisibility);
        }
        if ((flags & 0x401200L) != 0L) {
            this.subtitle.setEnabled(cityEnabled);
        }
        if ((flags & 0x400a00L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, cityText);
        }
        if ((flags & 0x402200L) != 0L) {
            BindingAdapters.setItem(this.errorView, errorViewError);
        }
        if ((flags & 0x400201L) != 0L) {
            this.searchField.setEnabled(searchEnabled);
        }
        if ((flags & 0x400220L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchField, postalText);
        }
        if ((flags & 0x404200L) != 0L) {
            BindingAdapters.setItem(this.progressBar, progressError);
        }
        if ((flags & 0x410200L) != 0L) {
            this.actionButton.setEnabled(stateEnabled);
        }
        if ((flags & 0x400202L) != 0L) {
            // actionButton both shows stateValue here and is where stateWatcher reads edits back
            // into it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, stateText);
        }
        if ((flags & 0x408200L) != 0L) {
            BindingAdapters.setItem(this.detailPanel, detailError);
        }
        if ((flags & 0x420200L) != 0L) {
            this.refreshButton.setEnabled(countryEnabled);
        }
        if ((flags & 0x480200L) != 0L) {
            // refreshButton likewise shows countryValue and feeds countryWatcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refreshButton, countryText);
        }
        if ((flags & 0x440200L) != 0L) {
            BindingAdapters.setItem(this.statusLabel, statusError);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLabelChange(fieldId);
            case 1:
                return onTextChange(fieldId);
            case 2:
                return onCountryChange(fieldId);
            case 3:
                return onStreetChange(fieldId);
            case 4:
                return onNameChange(fieldId);
            case 5:
                return onErrorChange(fieldId);
            case 6:
                return onEnumFieldChange(fieldId);
            case 7:
                return onPostalChange(fieldId);
            case 8:
                return onCityChange(fieldId);
            // Slot 9 is the view model itself, registered in bindState, so its handler also tells
            // named properties apart.
            case 9:
                return onBooleanFieldChange(fieldId);
            case 10:
                return onStateChange(fieldId);
            case 11:
                return onPhoneChange(fieldId);
            case 12:
                return onVisibleChange(fieldId);
            case 13:
                return onHintChange(fieldId);
            case 14:
                return onIconChange(fieldId);
            case 15:
                return onEnabledChange(fieldId);
            case 16:
                return onSelectionChange(fieldId);
            case 17:
                return onOptionChange(fieldId);
            case 18:
                return onDefaultChange(fieldId);
            case 19:
                return onLoadingChange(fieldId);
            // Unknown slots mark nothing.
            default:
                return false;
        }
    }

    @Override
    public final void bindState(AddressFormViewModel addressFormViewModel) {
        updateRegistration(9, addressFormViewModel);
        this.stateData = addressFormViewModel;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(BR.modelHolder);
        super.requestRebind();
    }

    @Override
    public final void bindState(AddressHolder addressHolder) {
        this.stateListener = addressHolder;
        synchronized (this) {
            this.dirtyFlags |= 1048576;
        }
        notifyPropertyChanged(BR.stateModel);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4194304;
        }
        requestRebind();
    }
}
