package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * Binding of basket_approval__fragment_confirmation_content (the basket approval module's
 * confirmation): the message the view model ("details") posts on confirmationLayout gives the
 * animation, title, text and the approve button's label; approving goes to the presenter
 * ("summary"), which starts the basket's consent challenge. The two button blocks are plain
 * containers of the layout.
 */
public final class ConfirmationContentBindingImpl extends ConfirmationContentBinding implements PositionClickListener.Callback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brarerix.mobile.R.id.basket_approval_first_button, 5);
        sViewsWithIds.put(com.brarerix.mobile.R.id.basket_approval_second_button, 6);
        sViewsWithIds.put(com.brarerix.mobile.R.id.basket_approval_spacer, 7);
    }

    private final View rootView;
    private final View.OnClickListener approveClickListener;
    // Bit 1: the message live data, bit 2: summary (presenter), bit 4: details (view model), bit 8: full rebind.
    private long dirtyFlags = -1L;

    public ConfirmationContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0, four tagged views at 1 to 4, the two button blocks and the Space by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ConfirmationContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AnimationView) bindings[1], (ButtonBinding) bindings[5], (ButtonBinding) bindings[6],
                (ActionButton) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (Space) bindings[7]);
        this.headerInclude.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.sectionInclude.setTag(null);
        this.rootView = (View) bindings[0];
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.approveClickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.summary == variableId) {
            setSummary((BasketPresenter) variable);
            return true;
        }
        if (BR.details == variableId) {
            setDetails((BasketViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setDetails(BasketViewModel details) {
        this.details = details;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.details);
        super.requestRebind();
    }

    @Override
    public final void setSummary(BasketPresenter summary) {
        this.summary = summary;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BasketViewModel viewModel = this.details;
        ApprovalMessage message = null;
        // 13 = message, view model and full rebind; the presenter is read only on a click.
        if ((flags & 13L) != 0L) {
            LiveData<ApprovalMessage> liveData = viewModel != null ? viewModel.confirmationLayout : null;
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                message = liveData.getValue();
            }
            BasketBindingAdapters.bindResource(this.headerInclude, message != null ? message.animation : 0);
            BasketBindingAdapters.bindResource(this.labelText, message != null ? message.title : 0);
            BasketBindingAdapters.bindResource(this.valueText, message != null ? message.text : null);
            BasketBindingAdapters.bindResource(this.sectionInclude, message != null ? message.approveButtonLabel : 0);
        }
        if ((flags & 8L) != 0L) {
            this.sectionInclude.setOnClickListener(this.approveClickListener);
        }
    }

    @Override
    public final void onPositionClick(int position) {
        BasketPresenter presenter = this.summary;
        // A click before a presenter is set is ignored.
        if (position == 1 && presenter != null) {
            // Approving starts the basket's consent challenge (mPIN not forced).
            presenter.restartChallenge(false);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // Only local field 0, the confirmation message live data, is watched.
        if (localFieldId != 0 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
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
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }
}
