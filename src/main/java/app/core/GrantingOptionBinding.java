/*
 * Binds an Account5 view model and a nullable selected flag to a row's check box, radio button and
 * two text views. Each setter ORs a bit into dirtyFlags, then asks for a rebind. executeBindings
 * takes and clears those bits under the lock, then updates only the views whose mask matches. The
 * view model's ObservableBoolean is observed at slot 0, so when it changes, onFieldChange sets bit
 * 1 and both buttons get their checked state reapplied.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

public final class GrantingOptionBinding extends BaseGrantingOptionBinding {
    /**
     * Puts the frame and container ids at slots 5 and 6 of the array that mapBindings fills, and
     * the private constructor reads those slots back by index.
     */
    private static final SparseIntArray viewIdIndexes;
    private static ViewDataBinding.IncludedLayouts includes = null;
    private final ToolbarBinding3 root;
    // Bits: 1 = checked state, 2 = selected, 4 = view model, 8 = invalidate all
    private long dirtyFlags;

    static {
        final SparseIntArray array = new SparseIntArray();
        viewIdIndexes = array;
        array.put(oneapp.thirdpartygranting.R.id.frame, 5);
        GrantingOptionBinding.viewIdIndexes.put(oneapp.thirdpartygranting.R.id.container, 6);
    }

    public GrantingOptionBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Seven slots: the root at 0, the four bound views at 1 to 4, and the frame and container
        // at 5 and 6 through viewIdIndexes.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, GrantingOptionBinding.includes, GrantingOptionBinding.viewIdIndexes));
    }

    private GrantingOptionBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot order: check box 1, container 6, title 4, description 3, radio button 2, frame 5; a
        // mismatch with the layout would fail these casts.
        super(dataBindingComponent, view, (CheckBox) array[1], (LinearLayout) array[6], (TextView) array[4], (TextView) array[3], (RadioButton) array[2], (FrameLayout) array[5]);
        this.dirtyFlags = -1L;
        this.root = (ToolbarBinding3) array[0];
        ((View) this.root).setTag((Object) null);
        // Clears the tags of the bound views once mapBindings has already placed them in the
        // array.
        this.checkBox.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        this.radioButton.setTag((Object) null);
        // Stores this binding on the root view under the dataBinding id, so it can be found again
        // from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        synchronized (this) {
            // Only the invalidate-all bit is set before requestRebind() runs, and it replaces the -1 assigned
            // above.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    /**
     * Only the field id BindingIds2._all marks the checked state dirty. Any other id is
     * reported as not handled and leaves the flags unchanged.
     */
    private boolean onCheckedStateChanged(final int n) {
        final boolean b = true;
        if (n != BindingIds2._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return b;
        }
    }

    @Override
    public final void setSelected(final Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Bit 2 lies in mask 0xa, so the next pass recomputes only the enabled state of both
            // buttons.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BindingIds2.selected);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        final boolean b = true;
        // Returns true when n names one of the two variables; for any other id nothing changes and
        // false is returned.
        if (BindingIds2.selected == n) {
            this.setSelected((Boolean)o);
        }
        else {
            if (BR.viewModel != n) {
                return false;
            }
            this.setViewModel((Account5)o);
        }
        return b;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are copied and zeroed together, so a setter running during the pass sets fresh
            // bits for another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean selected = this.selected;
        final Account5 viewModel = this.viewModel;
        boolean isEnabled = false;
        boolean isRadioEnabled = false;
        // 0xa is bit 2 (selected) plus bit 8 (all). With selected null or false, the check box is
        // disabled and the radio button enabled; with true, the reverse.
        if ((dirtyFlags & 0xaL) != 0L) {
            boolean booleanValue;
            if (selected != null) {
                booleanValue = selected;
            }
            else {
                booleanValue = false;
            }
            isEnabled = booleanValue;
            isRadioEnabled = !booleanValue;
        }
        boolean checked = false;
        String title = null;
        Object description = null;
        // 0xd is bits 1, 4 and 8: the checked flag must be re-read when it changed, when the view
        // model changed, or on invalidate-all.
        if ((dirtyFlags & 0xdL) != 0L) {
            ObservableBoolean checkedState;
            if (viewModel != null) {
                checkedState = viewModel.selected;
            }
            else {
                checkedState = null;
            }
            // Moves the slot 0 listener to the current view model's flag; with a null view model,
            // checked stays false.
            this.updateRegistration(0, checkedState);
            if (checkedState != null) {
                checked = checkedState.get();
            }
            // 0xc is bits 4 and 8, because title and description depend only on the view model,
            // not on its checked flag.
            if ((dirtyFlags & 0xcL) != 0L) {
                AccountNumber2 accountNumber = null;
                if (viewModel != null) {
                    description = viewModel.name;
                    accountNumber = viewModel.number;
                }
                if (accountNumber != null) {
                    // A null view model or null number leaves the title null.
                    title = accountNumber.label;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // Both buttons show the same checked value, and each is written only when it differs.
            if (this.checkBox.isChecked() != checked) {
                this.checkBox.setChecked(checked);
            }
            if (this.radioButton.isChecked() != checked) {
                this.radioButton.setChecked(checked);
            }
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            this.checkBox.setEnabled(isEnabled);
            BindingAdapters2.bindEnabled(this.checkBox, isEnabled);
            this.radioButton.setEnabled(isRadioEnabled);
            BindingAdapters2.bindEnabled(this.radioButton, isRadioEnabled);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            BindingAdapters3.setText(this.titleText, title);
            BindingAdapters3.setText(this.descriptionText, (CharSequence)description);
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2) {
        // Only slot 0 is ever registered, so any other slot is reported as not handled.
        if (n != 0) {
            return false;
        }
        return this.onCheckedStateChanged(n2);
    }

    @Override
    public final void setViewModel(final Account5 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 falls in masks 0xd and 0xc, so a new view model refreshes the checked state,
            // title and description, but not the enabled state.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit waits for executeBindings.
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in all three masks (0xa, 0xc, 0xd), so plain assignment is enough to rebind
            // every view.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
}
