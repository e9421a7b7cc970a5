/*
 * Binds one selectable list row. A label shows the presenter profile's displayName, and a radio
 * button is checked when a selection LiveData holds that same profile object. Setting the liveData
 * variable registers an observer, so each new value of that LiveData re-evaluates the check state.
 * Tapping the row writes this row's profile into the item view model's selectedProfile; the view
 * model is read only at click time.
 */
package app.core;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import oneapp.nl.enrollment.identification.R;
import androidx.databinding.DataBindingComponent;

public final class RadioItemBindingImpl extends RadioOptionBinding implements ClickListener.PositionCallback {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private static ViewDataBinding.IncludedLayouts sIncludes = null;
    private final View.OnClickListener itemClickListener;
    /**
     * Bits: 1 liveData set or emitted, 2 presenter set, 4 viewModel set, 8 full rebind. Mask 11
     * drives the check state and mask 10 drives the label.
     */
    private long dirtyFlags = -1;

    static {
        // icon and divider carry no binding expressions, so they are found by id into slots 3 and
        // 4 of the 5-slot bindings array.
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    public RadioItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RadioItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[4], (ImageView) bindings[3], (ItemCard) bindings[0], (TextView) bindings[1], (RadioButton) bindings[2]);
        this.actionButton.setTag(null);
        this.label.setTag(null);
        this.radioButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This is the single listener; onPositionClicked never inspects the id 1 passed here.
        this.itemClickListener = new ClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    private boolean onChangeLiveData(int fieldId) {
        if (fieldId == BindingIds6._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLiveData(LiveData liveData) {
        // Registering before storing moves the slot 0 observer to the new LiveData, or removes it
        // when null, so emissions mark bit 1 through onFieldChange.
        updateLiveDataRegistration(0, liveData);
        this.liveData = liveData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds6.selection);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds6.selection == variableId) {
            setLiveData((LiveData) variable);
        } else if (BindingIds6.profile == variableId) {
            setPresenter((Profile3) variable);
        } else if (BindingIds6.model != variableId) {
            return false;
        } else {
            setViewModel((ItemViewModel) variable);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        CharSequence text;
        boolean callbackSelected;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData liveData = this.liveData;
        Profile3 presenter = this.presenter;
        if ((dirtyFlags2 & 11) != 0) {
            Object selected = null;
            if (liveData != null) {
                selected = liveData.getValue();
                // LiveData.b marks a value that was never set
                if (selected == null) {
                    selected = null;
                }
            }
            // This is an identity comparison: the row is checked only when the LiveData holds this
            // exact presenter object, so an equal but distinct profile stays unchecked. When there
            // is no LiveData value and no presenter, null == null checks it.
            callbackSelected = selected == presenter;
            // The label is computed only when bit 2 or bit 8 is set. A selection-only change
            // leaves text null, but setText below is then skipped by mask 10.
            if ((dirtyFlags2 & 10) == 0 || presenter == null) {
                text = null;
            } else {
                text = presenter.displayName;
            }
        } else {
            callbackSelected = false;
            text = null;
        }
        if ((dirtyFlags2 & 8) != 0) {
            // The click listener depends on no variable, so it is set only on a full rebind.
            this.actionButton.setOnClickListener(this.itemClickListener);
        }
        if ((dirtyFlags2 & 10) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }
        if ((dirtyFlags2 & 11) != 0) {
            CompoundButton button = this.radioButton;
            if (button.isChecked() != callbackSelected) {
                button.setChecked(callbackSelected);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLiveData(fieldId);
    }

    @Override
    public void setPresenter(Profile3 presenter2) {
        this.presenter = presenter2;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds6.profile);
        super.requestRebind();
    }

    @Override
    public void onPositionClicked(int position) {
        ItemViewModel viewModel2 = this.viewModel;
        Profile3 presenter2 = this.presenter;
        if (viewModel2 != null) {
            // A null presenter writes null into selectedProfile, and without a view model the tap
            // is ignored.
            viewModel2.selection.selectedProfile.setValue(presenter2);
        }
    }

    @Override
    public void setViewModel(ItemViewModel itemViewModel) {
        this.viewModel = itemViewModel;
        synchronized (this) {
            // Bit 4 is in no mask, so a new view model changes no view and matters only for the
            // next click.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingIds6.model);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks, so this rebinds the listener, the label and the check state.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
