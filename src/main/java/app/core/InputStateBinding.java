/*
 * Reflects an AdjustAmountViewModel's LiveData state on three views: an error message on the text
 * input layout, a progress bar's visibility and whether an action button is enabled. Setting the
 * model marks the binding dirty and requests a pass. executeBindings registers an observer on the
 * model's state as local field 0, reads its value and updates all three views together. Later
 * state changes come back through onFieldChange with a rebind request. Dirty bit 0x1 marks a state
 * change, 0x2 a new model and 0x4 a full rebind.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textfield.TextInputLayout;

public final class InputStateBinding extends InputStateBindingBase {
    private static final SparseIntArray indexByViewId;
    private static ViewDataBinding.IncludedLayouts includes;
    private long dirtyFlags;
    static {
        // Id-mapped views take slots 4 to 10. Slots 1 to 3 come from binding tags, and slot 0 is
        // the root.
        final SparseIntArray viewIds = new SparseIntArray();
        (indexByViewId = viewIds).put(oneapp.ideal.R.id.inputStateTitle, 4);
        viewIds.put(oneapp.ideal.R.id.inputStateSubtitle, 5);
        viewIds.put(oneapp.ideal.R.id.inputStateAmount, 6);
        viewIds.put(oneapp.ideal.R.id.inputStateLabel, 7);
        viewIds.put(oneapp.ideal.R.id.inputStateButton, 8);
        viewIds.put(oneapp.ideal.R.id.inputStateContainer, 9);
        viewIds.put(oneapp.ideal.R.id.footnote, 10);
    }

    public InputStateBinding(final DataBindingComponent bindingComponent, final View view) {
        // 11 is the highest slot, 10, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, InputStateBinding.includes, InputStateBinding.indexByViewId));
    }

    private InputStateBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (ActionButtonView)array[8], (TextView)array[7], (TextInputLayout)array[1], (LinearLayout)array[9], (TextView)array[5], (ProgressBar)array[2], (ActionButton)array[3], (TextView)array[10], (ScrollView)array[0], (AmountView)array[6], (TextView)array[4]);
        this.dirtyFlags = -1L;
        ((View)super.chipView).setTag((Object)null);
        ((View)super.progressBar).setTag((Object)null);
        ((View)super.actionButton).setTag((Object)null);
        ((View)super.statusLabel).setTag((Object)null);
        // The four tag-located views had their tags cleared above. The root view now carries this
        // binding under the data-binding tag.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        synchronized (this) {
            // The full-rebind bit makes the first pass run even when no model is set.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    private boolean onStateChanged(final int fieldId) {
        // Only field id StatusCodes.CODE_C marks the state bit. Returning true asks the base to
        // schedule executeBindings.
        if (fieldId != StatusCodes.CODE_C) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Variable id StatusCodes.CODE_A goes through setViewModel so the dirty bit and the rebind
        // request are not skipped.
        if (StatusCodes.CODE_A == variableId) {
            this.setViewModel((AdjustAmountViewModel)value);
            return true;
        }
        return false;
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
        // Slot 0 is the only observed field, and it holds the state LiveData.
        if (localFieldId != 0) {
            return false;
        }
        return this.onStateChanged(fieldId);
    }

    @Override
    public final void setViewModel(final AdjustAmountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Set before requestRebind so the pass sees it: flags 0 become 2, and 2 & 0x7 is
            // nonzero.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(StatusCodes.CODE_A);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change during the pass sets a new bit
            // and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AdjustAmountViewModel viewModel = super.viewModel;
        final long changedFlags = dirtyFlags & 0x7L;
        AdjustAmountState inputState = null;
        if (changedFlags != 0L) {
            LiveData state;
            if (viewModel != null) {
                state = viewModel.state;
            }
            else {
                state = null;
            }
            // With a null model, state is null here, which drops any observer from an earlier
            // model and leaves inputState null.
            this.updateLiveDataRegistration(0, state);
            if (state != null) {
                final Object value = state.getValue();
                inputState = (AdjustAmountState)((value == null) ? null : value);
            }
        }
        if (changedFlags != 0L) {
            final View v = (View)super.chipView;
            Intrinsics.checkParameterIsNotNull(v, "view");
            // The error text is applied only when the view is a TextInputLayout. Otherwise this
            // step is skipped, and the progress bar and button are still updated.
            if (v instanceof TextInputLayout) {
                final boolean isError = inputState instanceof AdjustAmountState.ErrorState;
                // ErrorState and ExceptionState each format their detail value into their own
                // message string. Any other state, null included, clears the error.
                if (isError) {
                    final TextInputLayout chipView = (TextInputLayout)v;
                    final String message = ((View) chipView).getContext().getString(oneapp.ideal.R.Id2.errorStateMessage, new Object[] { ViewUtils.formatMessage(chipView, ((AdjustAmountState.ErrorState)inputState).detail.value) });
                    chipView.setError(message);
                }
                else if (inputState instanceof AdjustAmountState.ExceptionState) {
                    final TextInputLayout chipView = (TextInputLayout)v;
                    final String message = ((View) chipView).getContext().getString(oneapp.ideal.R.Id2.exceptionStateMessage, new Object[] { ViewUtils.formatMessage(chipView, ((AdjustAmountState.ExceptionState)inputState).detail.value) });
                    chipView.setError(message);
                }
                else {
                    ((TextInputLayout)v).setError(null);
                }
            }
            final View progressView = super.progressBar;
            Intrinsics.checkParameterIsNotNull(progressView, "view");
            // Reference comparison with the EmptyState singleton: the bar is VISIBLE (0) only in
            // that state and GONE (8) otherwise, including when inputState is null.
            final int visibility = (inputState == AdjustAmountState.EmptyState.INSTANCE) ? 0 : 8;
            progressView.setVisibility(visibility);
            final View actionView = super.actionButton;
            Intrinsics.checkParameterIsNotNull(actionView, "view");
            // Disabled only for ErrorState or ExceptionState, the same two states that set an
            // error message above. EmptyState or null leave it enabled.
            actionView.setEnabled(!(inputState instanceof AdjustAmountState.ErrorState) && !(inputState instanceof AdjustAmountState.ExceptionState));
        }
    }
}
