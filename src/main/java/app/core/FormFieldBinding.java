/*
 * Ties an input field and a status view to the LiveData state of a FormViewModel. setViewModel or
 * setVariable stores the model, sets a dirty bit and requests a pass. executeBindings then
 * registers an observer on the model's state as local field 0, reads its current value and updates
 * both views. Later state changes arrive through onFieldChange, which sets the state bit so the
 * base schedules another pass. The constructor requests the first pass with the full-rebind bit,
 * so the views are set even before a model is attached.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the state of a FormViewModel to whether the input field is enabled and whether the status
 * view is visible. Dirty bits: 0x1 means the state changed, 0x2 means the view model was replaced,
 * and 0x4 means a full rebind.
 */
public final class FormFieldBinding extends FormFieldBindingBase {
    private static ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray indexByViewId;
    private long dirtyFlags;
    private final ScrollView scrollView;
    static {
        // Views with ids go into slots 3 to 21. Slots 1 and 2 have no id entry and are found
        // through their binding tags, and slot 0 is the root scroll view.
        final SparseIntArray viewIds = new SparseIntArray();
        (indexByViewId = viewIds).put(oneapp.ideal.R.id.formTitle, 3);
        viewIds.put(oneapp.ideal.R.id.formSubtitle, 4);
        viewIds.put(oneapp.ideal.R.id.formAmount, 5);
        viewIds.put(oneapp.ideal.R.id.formDivider, 6);
        viewIds.put(oneapp.ideal.R.id.formSeparator, 7);
        viewIds.put(oneapp.ideal.R.id.formSpinner, 8);
        viewIds.put(oneapp.ideal.R.id.formSpinnerLabel, 9);
        viewIds.put(oneapp.ideal.R.id.formDescriptionLabel, 10);
        viewIds.put(oneapp.ideal.R.id.formInputLabel, 11);
        viewIds.put(oneapp.ideal.R.id.formHint, 12);
        viewIds.put(oneapp.ideal.R.id.formInfo, 13);
        viewIds.put(oneapp.ideal.R.id.formAmountLabel, 14);
        viewIds.put(oneapp.ideal.R.id.formAmountInput, 15);
        viewIds.put(oneapp.ideal.R.id.formChip, 16);
        viewIds.put(oneapp.ideal.R.id.formEditText, 17);
        viewIds.put(oneapp.ideal.R.id.formApprovalLayout, 18);
        viewIds.put(oneapp.ideal.R.id.headerIcon, 19);
        viewIds.put(oneapp.ideal.R.id.headerText, 20);
        viewIds.put(oneapp.ideal.R.id.footnote, 21);
    }

    public FormFieldBinding(final DataBindingComponent bindingComponent, final View view) {
        // 22 is the highest slot, 21, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, FormFieldBinding.includes, FormFieldBinding.indexByViewId));
    }

    private FormFieldBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (ActionButton)array[2], (ProgressBar)array[1], (ImageView)array[19], (TextView)array[20], (TextView)array[10], (EditText)array[17], (TextInputLayout)array[16], (TextView)array[11], (AmountView)array[15], (TextView)array[14], (TextView)array[13], (TextView)array[12], (TextView)array[9], (androidx.appcompat.widget.SwitchCompat)array[8], (TextView)array[21], (TextView)array[3], (AmountView)array[5], (TextView)array[4], (ApprovalLayoutBinding)array[18], (View)array[6], (View)array[7]);
        this.dirtyFlags = -1L;
        ((View)super.inputField).setTag((Object)null);
        ((View)super.statusView).setTag((Object)null);
        (this.scrollView = (ScrollView)array[0]).setTag((Object)null);
        // The tagged views had their tags cleared above once their slots were filled. The root
        // view's data-binding tag now points at this binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * Only changes reported with field id StatusCodes.CODE_C count. A true result marks the state
     * bit and asks the base to schedule a rebind, while false leaves the flags untouched.
     */
    private boolean onStateChanged(final int fieldId) {
        if (fieldId != StatusCodes.CODE_C) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId) {
        // Local field 0 is the state LiveData registered in executeBindings. No other slot is
        // observed, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return this.onStateChanged(fieldId);
    }

    @Override
    public final void setViewModel(final FormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The bit is set before the rebind request so the scheduled pass sees it. For example,
            // flags 0 become 2, and 2 & 0x7 is nonzero.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(StatusCodes.CODE_B);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Only StatusCodes.CODE_B is accepted. The cast throws ClassCastException if a non-null
        // value is not a FormViewModel.
        if (StatusCodes.CODE_B == variableId) {
            this.setViewModel((FormViewModel)value);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // a bit again and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FormViewModel viewModel = super.viewModel;
        // Any of the three bits leads to the same work: there is a single state source, so the
        // bits are not told apart.
        final long changedFlags = dirtyFlags & 0x7L;
        FieldState fieldState = null;
        if (changedFlags != 0L) {
            LiveData state;
            if (viewModel != null) {
                state = viewModel.state;
            }
            else {
                state = null;
            }
            // Registration is repeated on every pass so that a swapped model is followed. Passing
            // null when there is no model drops the earlier observer, and fieldState stays null.
            this.updateLiveDataRegistration(0, state);
            if (state != null) {
                final Object value = state.getValue();
                // A null value stays null. So with no model, or no value yet, the input is enabled
                // and the status view is GONE by the comparison below.
                fieldState = (FieldState)((value == null) ? null : value);
            }
        }
        if (changedFlags != 0L) {
            final View inputView = super.inputField;
            // Throws right here if inputView is null, before setEnabled is reached.
            Intrinsics.checkParameterIsNotNull(inputView, "view");
            // Both views use the same Intrinsics.areEqual comparison with FieldStatus.INSTANCE. The input is
            // disabled exactly while the status view is shown (0), and otherwise the status view
            // is GONE (8).
            inputView.setEnabled(!Intrinsics.areEqual(fieldState, FieldState.FieldStatus.INSTANCE));
            final View statusView = super.statusView;
            Intrinsics.checkParameterIsNotNull(statusView, "view");
            final int visibility = Intrinsics.areEqual(fieldState, FieldState.FieldStatus.INSTANCE) ? 0 : 8;
            statusView.setVisibility(visibility);
        }
    }
}
