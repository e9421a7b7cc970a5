/*
 * Generated binding that keeps the edit-value screen in sync with the ViewState LiveData and the
 * presenter. Each setter or LiveData change ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings then snapshots the flags and updates only the views whose masks match. The
 * presenter reaches both the keyboard done action and the action button through one reused
 * ButtonClickListener. That listener opens a confirmation dialog for the item being edited.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;

public final class IDinEditValueBindingImpl extends IDinEditValueBinding {
    private static ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ToolbarBinding3 rootView;
    // Dirty bits: 1 editValue, 2 editLabel, 4 editItem, 8 viewState, 16 presenter, 32 all
    private long dirtyFlags = -1L;
    private ButtonClickListener clickListener;

    static {
        // The divider and spacer have no binding expressions, so they are mapped by id to slots 5
        // and 6. Slots 1 to 4 are found by their binding tags instead.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.brarerix.mobile.module.idin.R.id.idin_edit_value_divider, 5);
        sparseIntArray.put(com.brarerix.mobile.module.idin.R.id.idin_edit_value_spacer, 6);
    }

    public IDinEditValueBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots: 0 root, 1 subtitle, 2 title, 3 input, 4 action button, 5 divider, 6 spacer.
        // This matches the casts in the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private IDinEditValueBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TextView) objArr[2], (View) objArr[5], (TextView) objArr[1], (Space) objArr[6], (EditText) objArr[3], (ActionButton) objArr[4]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.inputField.setTag(null);
        ((View) this.actionButton).setTag(null);
        ToolbarBinding3 toolbarBinding3 = (ToolbarBinding3) objArr[0];
        this.rootView = toolbarBinding3;
        ((View) toolbarBinding3).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 32 is the invalidate-all bit; every mask in executeBindings includes it, so the
            // first pass binds everything.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    private boolean onChangeEditItem(int i) {
        // Reacts only to BR._all, which a LiveData change reports. The bit set here matches the
        // slot index that onFieldChange dispatched on.
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditValue(int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditLabel(int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ViewState viewState = this.viewState;
        IDinPresenter presenter = this.presenter;
        // 0x2f is 1|2|4|8|32: any of the three LiveData values, a new ViewState, or a full
        // invalidation. A presenter change alone (bit 16) skips this block.
        boolean stateChanged = (dirtyFlags & 0x2fL) != 0L;
        int descriptionResId = 0;
        int labelResId = 0;
        CheckableItemState editItem;
        String editValue;
        String editLabel;
        if (stateChanged) {
            LiveData editItemData;
            LiveData editValueData;
            LiveData editLabelData;
            if (viewState != null) {
                editValueData = viewState.editValue;
                editLabelData = viewState.editLabel;
                editItemData = viewState.editItem;
            } else {
                editItemData = null;
                editValueData = null;
                editLabelData = null;
            }
            // Points observer slots 0, 1 and 2 at the current ViewState's LiveData. A replaced or
            // null ViewState then stops feeding values from the old objects. These slot numbers
            // are the indices onFieldChange switches on.
            updateLiveDataRegistration(0, editValueData);
            updateLiveDataRegistration(1, editLabelData);
            updateLiveDataRegistration(2, editItemData);
            if (editValueData != null) {
                Object value = editValueData.getValue();
                if (value == null) {
                    value = null;
                }
                editValue = (String) value;
            } else {
                editValue = null;
            }
            if (editLabelData != null) {
                Object value = editLabelData.getValue();
                if (value == null) {
                    value = null;
                }
                editLabel = (String) value;
            } else {
                editLabel = null;
            }
            if (editItemData != null) {
                Object value = editItemData.getValue();
                if (value == null) {
                    value = null;
                }
                editItem = (CheckableItemState) value;
            } else {
                editItem = null;
            }
            if (editItem != null) {
                // The item's hint becomes the description resource for the title. Without an item
                // it stays 0.
                descriptionResId = editItem.hint;
            }
            // 0x2c is 4|8|32, so the label is re-read only when editItem, the ViewState or
            // everything changed.
            if ((dirtyFlags & 0x2cL) != 0L && editItem != null) {
                labelResId = editItem.label;
            }
        } else {
            editItem = null;
            editValue = null;
            editLabel = null;
        }
        // 0x30 is 16|32: the presenter changed or everything is invalidated.
        boolean presenterChanged = (dirtyFlags & 0x30L) != 0L;
        ButtonClickListener buttonClickListener;
        if (presenterChanged && presenter != null) {
            // The listener is created once and reused; later rebinds only swap its presenter.
            ButtonClickListener current = this.clickListener;
            buttonClickListener = current;
            if (current == null) {
                buttonClickListener = new ButtonClickListener();
                this.clickListener = buttonClickListener;
            }
            buttonClickListener.presenter = presenter;
            if (presenter == null) {
                buttonClickListener = null;
            }
        } else {
            buttonClickListener = null;
        }
        if (stateChanged) {
            // Example: if only editValue changes, the flags are 1. Then 1 & 0x2f is nonzero, so
            // the title updates. But 1 & 0x2c and 1 & 0x30 are 0, so the subtitle, the input field
            // and the actions are left unchanged.
            IDinViewBindingAdapters.setEditValueDescription(this.titleView, descriptionResId, editLabel, editValue);
        }
        // The subtitle text, autofill hints, input type and field text all come from editItem.
        // When editItem is null the subtitle gets resource 0.
        if ((dirtyFlags & 0x2cL) != 0L) {
            this.subtitleView.setText(labelResId);
            IDinViewBindingAdapters.setAutofillHints(this.inputField, editItem);
            IDinViewBindingAdapters.setInputType(this.inputField, editItem);
            IDinViewBindingAdapters.setText(this.inputField, editItem);
        }
        if (presenterChanged) {
            // The same listener serves the keyboard done action and the button, so both paths run
            // invoke.
            IDinViewBindingAdapters.setDoneAction(this.inputField, buttonClickListener);
            IDinViewBindingAdapters.setDoneAction(this.actionButton, buttonClickListener);
        }
    }

    @Override
    public final void setPresenter(IDinPresenter idinPresenter) {
        // Each setter stores the value, sets its dirty bit, notifies observers of the property and
        // schedules executeBindings; the bit must be set before the rebind runs.
        this.presenter = idinPresenter;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Routes by BR id to the matching setter, and returns false for an unknown variable.
        if (BR.viewState == i) {
            setViewState((ViewState) obj);
        } else if (BR.presenter != i) {
            return false;
        } else {
            setPresenter((IDinPresenter) obj);
        }
        return true;
    }

    @Override
    public final void setViewState(ViewState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2) {
        // The first argument is the observer slot and the second is the property id; slots 0, 1
        // and 2 match the registrations in executeBindings.
        switch (i) {
            case 0:
                return onChangeEditValue(i2);
            case 1:
                return onChangeEditLabel(i2);
            case 2:
                return onChangeEditItem(i2);
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Action bound to the done key and the button. It marks the edit as submitted and looks up the
     * input field. If the presenter state holds an editItem, it shows a confirmation dialog whose
     * IdinEditValueAction carries the item, presenter and field. With no editItem, only
     * editSubmitted is set.
     */
    public static final class ButtonClickListener implements IDinViewBindingAdapters.Action {
        IDinPresenter presenter;

        @Override
        public final void invoke(View view) {
            IDinPresenter idinPresenter = this.presenter;
            idinPresenter.state.editSubmitted.setValue(Boolean.TRUE);
            // The lookup starts from the root view because invoke can receive either the input
            // field or the action button.
            EditText editText = (EditText) view.getRootView().findViewById(com.brarerix.mobile.module.idin.R.id.idin_edit_value_input);
            Object value = idinPresenter.state.editItem.getValue();
            if (value == null) {
                value = null;
            }
            CheckableItemState checkableItemState = (CheckableItemState) value;
            if (checkableItemState != null) {
                idinPresenter.showDialog(com.brarerix.mobile.module.idin.R.string.idin__edit_value_dialog_title, com.brarerix.mobile.module.idin.R.string.idin__edit_value_dialog_message, new IdinEditValueAction(checkableItemState, idinPresenter, editText));
            }
        }
    }
}
