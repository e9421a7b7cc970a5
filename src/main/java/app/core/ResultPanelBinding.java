/*
 * Drives a result screen from the LiveData state of a ConfirmationStateContainer. That state sets
 * a result container's visibility, a primary button's text, a secondary action's visibility and a
 * footer's visibility. setViewModel stores the container and sets bit 0x2, and executeBindings
 * observes its states LiveData as local field 0 and sets all four views from one ConfirmationState
 * value. Only a ResultFlags state carries the visible and failed flags; any other state, or null,
 * counts as not visible and not failed. State updates return through onFieldChange as bit 0x1, and
 * 0x4 is the full rebind.
 */
package app.core;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;

public final class ResultPanelBinding extends ResultPanelBindingBase {
    private static final SparseIntArray indexByViewId;
    private static ViewDataBinding.IncludedLayouts includes;
    private long dirtyFlags;
    private final ApprovalLayoutBinding footerView;
    private final ScrollView scrollView;
    static {
        // Id-mapped views take slots 5 to 21. Slots 1 to 4 come from binding tags, and slot 0 is
        // the root scroll view.
        final SparseIntArray viewIds = new SparseIntArray();
        (indexByViewId = viewIds).put(oneapp.ideal.R.id.resultTitle, 5);
        viewIds.put(oneapp.ideal.R.id.resultIcon, 6);
        viewIds.put(oneapp.ideal.R.id.resultMessage, 7);
        viewIds.put(oneapp.ideal.R.id.resultAmount, 8);
        viewIds.put(oneapp.ideal.R.id.resultDetails, 9);
        viewIds.put(oneapp.ideal.R.id.resultLabel, 10);
        viewIds.put(oneapp.ideal.R.id.resultValue, 11);
        viewIds.put(oneapp.ideal.R.id.resultDescription, 12);
        viewIds.put(oneapp.ideal.R.id.resultNote, 13);
        viewIds.put(oneapp.ideal.R.id.resultStatusIcon, 14);
        viewIds.put(oneapp.ideal.R.id.resultStatusText, 15);
        viewIds.put(oneapp.ideal.R.id.headerIcon, 16);
        viewIds.put(oneapp.ideal.R.id.headerText, 17);
        viewIds.put(oneapp.ideal.R.id.resultInfoIcon, 18);
        viewIds.put(oneapp.ideal.R.id.resultInfoText, 19);
        viewIds.put(oneapp.ideal.R.id.resultLinkText, 20);
        viewIds.put(oneapp.ideal.R.id.resultLinkButton, 21);
    }

    public ResultPanelBinding(final DataBindingComponent bindingComponent, final View view) {
        // 22 is the highest slot, 21, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, ResultPanelBinding.includes, ResultPanelBinding.indexByViewId));
    }

    private ResultPanelBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (LinearLayout)array[9], (TextView)array[15], (ImageView)array[14], (ApprovalLayoutBinding)array[1], (ActionButton)array[3], (TextView)array[10], (TextView)array[11], (ActionButton)array[21], (TextView)array[20], (ImageView)array[18], (TextView)array[19], (TextView)array[5], (TextView)array[12], (AmountView)array[8], (TextView)array[7], (TextView)array[13], (ImageView)array[16], (ApprovalLayoutBinding)array[2], (TextView)array[17], (ImageView)array[6]);
        this.dirtyFlags = -1L;
        ((View)this.resultContainer).setTag((Object)null);
        ((View)this.primaryButton).setTag((Object)null);
        ((View)this.secondaryAction).setTag((Object)null);
        (this.scrollView = (ScrollView)array[0]).setTag((Object)null);
        ((View)(this.footerView = (ApprovalLayoutBinding)array[4])).setTag((Object)null);
        // The five tag-located views had their tags cleared above. The root view now carries this
        // binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        synchronized (this) {
            // Full-rebind bit, so the first pass sets all four views even before a container is
            // attached.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    private boolean onStateChanged(final int fieldId) {
        // Only StatusCodes.CODE_C sets the state bit. Returning true lets the base schedule a
        // rebind.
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
        // Local field 0 is the states LiveData, and no other field is observed.
        if (localFieldId != 0) {
            return false;
        }
        return this.onStateChanged(fieldId);
    }

    @Override
    public final void setViewModel(final ConfirmationStateContainer viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Set before requestRebind: flags 0 become 2, and 2 & 0x7 is nonzero.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(StatusCodes.CODE_D);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Only StatusCodes.CODE_D is handled, and it goes through setViewModel so the dirty bit
        // and rebind request happen.
        if (StatusCodes.CODE_D == variableId) {
            this.setViewModel((ConfirmationStateContainer)value);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a state change during the pass sets
            // a bit again.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ConfirmationStateContainer viewModel = super.viewModel;
        final long changedFlags = dirtyFlags & 0x7L;
        ConfirmationState confirmationState = null;
        if (changedFlags != 0L) {
            LiveData state;
            if (viewModel != null) {
                state = viewModel.states;
            }
            else {
                state = null;
            }
            // A null container drops any earlier observer and leaves confirmationState null, which
            // reads as having no flags below.
            this.updateLiveDataRegistration(0, state);
            if (state != null) {
                final Object value = state.getValue();
                confirmationState = (ConfirmationState)((value == null) ? null : value);
            }
        }
        if (changedFlags != 0L) {
            final View container = super.resultContainer;
            Intrinsics.checkParameterIsNotNull(container, "view");
            // hasFlags guards every cast below. Without it, a state that is not ResultFlags would
            // throw ClassCastException.
            final boolean hasFlags = confirmationState instanceof ConfirmationState.ResultFlags;
            // VISIBLE (0) only for ResultFlags with visible set, otherwise GONE (8).
            final int visibility = (hasFlags && ((ConfirmationState.ResultFlags)confirmationState).visible) ? 0 : 8;
            container.setVisibility(visibility);
            final ActionButton button = this.primaryButton;
            Intrinsics.checkParameterIsNotNull(button, "view");
            final TextView buttonText = (TextView)button;
            final Context context = ((View)buttonText).getContext();
            // A failed ResultFlags picks the failed label. Everything else, null included, gets
            // the default label.
            final String string = context.getString((hasFlags && ((ConfirmationState.ResultFlags)confirmationState).failed) ? oneapp.ideal.R.Id2.resultButtonFailed : oneapp.ideal.R.Id2.resultButtonDefault);
            buttonText.setText(string);
            final View secondary = super.secondaryAction;
            Intrinsics.checkParameterIsNotNull(secondary, "view");
            // The secondary action is shown only for failed ResultFlags. For example, failed true
            // gives secondary 0 and footer 8, while failed false, another state or null gives
            // secondary 8 and footer 0.
            final int secondaryVisibility = (hasFlags && ((ConfirmationState.ResultFlags)confirmationState).failed) ? 0 : 8;
            secondary.setVisibility(secondaryVisibility);
            final View footer = this.footerView;
            Intrinsics.checkParameterIsNotNull(footer, "view");
            // This condition is the negation of the secondary action's, so exactly one of the
            // footer and the secondary action is visible.
            final int footerVisibility = (!hasFlags || !((ConfirmationState.ResultFlags)confirmationState).failed) ? 0 : 8;
            footer.setVisibility(footerVisibility);
        }
    }
}
