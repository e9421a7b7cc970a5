/*
 * Binds a card that has a progress bar and a clickable left view to an action state holder and a
 * product action view model. setVariable stores either object and sets a dirty bit.
 * executeBindings reads the holder's action state LiveData, registers it as local field 0 so later
 * changes come back through onFieldChange, and shows the progress bar only when the state is
 * ActionReady, hiding the left view in that case. The click listener on the left view is built
 * with this binding as its IndexClickCallback. onIndexSelected logs an analytics event, posts
 * ActionReady and starts a coroutine on the view model.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailActionButtonBinding extends CardDetailBaseBinding implements IndexClickListener.IndexClickCallback {
    private static ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the six layout ids to slots 3 to 8 of the array that mapBindings fills; the constructor
     * reads slots 0 to 2 directly.
     */
    private static final SparseIntArray sViewsWithIds;

    private final NestedScrollView scrollView;
    private final ProgressBar progressBar;
    
    private final View.OnClickListener clickListener;
    /**
     * Dirty bits: 1 is the action state LiveData, 2 is the state variable, 4 is the view model and
     * 8 is a full rebind. Starting at -1 marks everything dirty until the constructor narrows it
     * to 8.
     */
    private long dirtyFlags = -1L;

    static {
        SparseIntArray array = new SparseIntArray();
        sViewsWithIds = array;
        array.put(oneapp.productshop.R.id.productshop_hired_minna_header, 3);
        array.put(oneapp.productshop.R.id.productshop_hired_minna_icon, 4);
        array.put(oneapp.productshop.R.id.productshop_hired_minna_subtitle, 5);
        array.put(oneapp.productshop.R.id.productshop_hired_minna_title, 6);
        array.put(oneapp.productshop.R.id.productshop_hired_minna_toolbar, 7);
        array.put(oneapp.productshop.R.id.productshop_hired_minna_cancel_button, 8);
    }

    public ProductDetailActionButtonBinding(DataBindingComponent component, View view) {
        // Nine is the number of view slots that mapBindings allocates, one more than the highest
        // index used, 8.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private ProductDetailActionButtonBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (ToolbarBinding3) objects[7], (ActionButton) objects[8], (ActionButton) objects[2], (ToolbarBinding3) objects[3], (ImageView) objects[4], (TextView) objects[6], (TextView) objects[5]);
        
        scrollView = (NestedScrollView) objects[0];
        scrollView.setTag((Object) null);
        progressBar = (ProgressBar) objects[1];
        progressBar.setTag((Object) null);
        cardLeft.setTag((Object) null);
        // Storing this binding on the root view under the data-binding tag lets the library find
        // the binding from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // The listener keeps this binding as its callback together with index 1; executeBindings
        // installs it on the left view.
        clickListener = new IndexClickListener(this, 1);
        synchronized (this) {
            // Only the full-rebind bit is set, so the first pass wires the click listener and
            // evaluates visibility from whatever state has been set by then.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int arg, int arg2) {
        // Only local field 0, the action state LiveData registered in executeBindings, is
        // observed; any other field id is ignored and reports no change.
        if (arg != 0) {
            return false;
        }
        
        return onFieldChanged(arg2);
    }

    private boolean onFieldChanged(int field) {
        // Any change of that LiveData, reported as _all, sets bit 1 so the next pass re-reads its
        // value.
        if (field == BindingIds4._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object object) {
        if (BindingIds4.state == id) {
            this.cardState = (ActionStateHolder) object;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
            // the next executeBindings.
            this.notifyPropertyChanged(BindingIds4.state);
            super.requestRebind();
        } else {
            if (BindingIds4.productActionViewModel != id) return false;
            this.cardAction = (ProductActionViewModel) object;
            synchronized (this) {
                // Bit 4 appears in none of the masks in executeBindings, because the view model is
                // read only when the click arrives.
                this.dirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(BindingIds4.productActionViewModel);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so any change that arrives during
            // binding sets fresh bits for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ActionStateHolder state = this.cardState;
        // 0xb covers bits 1, 2 and 8: the LiveData changed, a new state holder was set, or a full
        // rebind was requested.
        long l2 = flags & 0xbL;
        boolean shouldUpdateView = false;
        boolean visible = false;
        int n2 = 0;
        if (l2 != 0L) {
            LiveData<Consumable<ActionState>> liveData = state != null ? state.actionState : null;
            // Re-registering on every pass moves the observer to the current holder's LiveData, or
            // drops it when the holder or its LiveData is null.
            this.updateLiveDataRegistration(0, liveData);
            Consumable<ActionState> consumable = liveData != null ? liveData.getValue() : null;
            // A null holder, LiveData, value or content leaves value null, which counts as not
            // ready.
            ActionState value = consumable != null ? consumable.content : null;
            // Example: content ActionReady gives visible true and shouldUpdateView false, so the
            // progress bar shows and the left view is gone. Any other state, or null, does the
            // reverse.
            visible = value instanceof ActionState.ActionReady;
            shouldUpdateView = !visible;
        }
        final long packedMask = 0xbL & flags;
        if (packedMask != 0L) {
            View view = progressBar;
            Intrinsics.checkNotNullParameter(view, "view");
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            View leftView = cardLeft;
            Intrinsics.checkNotNullParameter(leftView, "view");
            // n2 stays 0, which equals View.VISIBLE.
            leftView.setVisibility(shouldUpdateView ? n2 : View.GONE);
        }
        if ((l2 = 8L & flags) != 0L) {
            // The listener is set only on a full rebind, because it never changes after
            // construction.
            cardLeft.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void onIndexSelected(int id) {
        ProductActionViewModel productActionViewModel = this.cardAction;
        
        if (productActionViewModel != null) {
            // The view model can be null if it was never set; in that case the click does nothing.
            productActionViewModel.actionTracker.eventLog.logEvent(oneapp.productshop.R.string.analytics_event_hired_minna_continue, oneapp.productshop.R.string.analytics_page_hired_minna);
            productActionViewModel.eventChannel.state.postValue(new Consumable<>(ActionState.ActionReady.INSTANCE));
            // The view model itself is passed as the coroutine scope, with the empty context and
            // default start.
            kotlinx.coroutines.BuildersKt.launch(productActionViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProductActionViewModelCoroutine(productActionViewModel, null));
        }
    }
}
