/*
 * Binds a bar of two action buttons for the account switcher. The constructor finds the views,
 * gives each button an OnClickPositionListener that carries a position number, and asks for a
 * first rebind. executeBindings only attaches those listeners; no view shows anything from the
 * view model. A click comes back through onItemClicked. It reads the view model at that moment,
 * records an analytics click and emits a Consumable event for the matching button. In the dirty
 * flags, bit 0x1 means the view model changed and bit 0x2 means a full rebind.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ButtonBarBinding extends ButtonBarBaseBinding implements OnClickPositionListener.PositionClickCallback {

    private static ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings returns (slots 3 and 4 here). The views
     * in slots 0 to 2 are found through their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    private final OnClickListener bottomClickListener;
    private final LinearLayout rootLayout;
    private final OnClickListener topClickListener;
    private long mDirtyFlags = -1;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.brarerix.mobile.R.id.scrollView, 3);
        ButtonBarBinding.sViewsWithIds.put(com.brarerix.mobile.R.id.account_switcher_buttons, 4);
    }

    public ButtonBarBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings fills an array of 5 views, and the private constructor casts each one by its
        // slot, with slot 0 as the root layout.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, ButtonBarBinding.sIncludes, ButtonBarBinding.sViewsWithIds));
    }

    private ButtonBarBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (LinearLayout) array[4], (ScrollView) array[3], (ActionButton) array[2], (ActionButton) array[1]);
        // Clears the layout tags that mapBindings used to find these views.
        topButton.setTag(null);
        bottomButton.setTag(null);
        rootLayout = (LinearLayout) array[0];
        ((View)rootLayout).setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(view) can return
        // it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The number given to each listener is the value onItemClicked switches on: 2 for the top
        // button and 1 for the bottom button.
        this.topClickListener = new OnClickPositionListener(this, 2);
        this.bottomClickListener = new OnClickPositionListener(this, 1);
        synchronized (this) {
            // This replaces the -1 from the field initializer with only the full-rebind bit, so
            // the first executeBindings attaches the listeners.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 80 is accepted, the same id that setViewModel notifies; any other id
        // returns false so the caller knows it was not handled.
        if (80 == n) {
            setViewModel((AccountSwitcherPresenter) o);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2) {
        return false;
    }

    @Override
    public final void setViewModel(final AccountSwitcherPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Listeners are attached only when bit 0x2 is set, which happens on the first rebind or
        // after invalidateAll. A later setViewModel sets only 0x1, so this block is skipped and
        // the existing listeners stay in place.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            topButton.setOnClickListener(topClickListener);
            bottomButton.setOnClickListener(bottomClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns 2 rather than OR-ing it in, which drops a pending 0x1; executeBindings
            // does not act on that bit.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClicked(final int n) {
        // If the view model is still null, the click is ignored. A view model set later takes
        // effect on the next click, because this field is read each time.
        if (n == 1) {
            final AccountSwitcherPresenter viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.analytics.track(com.brarerix.mobile.R.string.account_switcher_event_bottom_button, EventType.CLICK);
                viewModel.navigation.bottomButtonEvents.emit(new Consumable<>(kotlin.Unit.INSTANCE));
            }
        }
        else if (n == 2) {
            final AccountSwitcherPresenter viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModel2.analytics.track(com.brarerix.mobile.R.string.account_switcher_event_top_button, EventType.CLICK);
                viewModel2.navigation.topButtonEvents.emit(new Consumable<>(kotlin.Unit.INSTANCE));
            }
        }
    }
}
