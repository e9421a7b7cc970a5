/*
 * Binds a subscription card layout to a LinkActionsState and a LinkActionsViewModel and turns four
 * view clicks into events. executeBindings observes item.isButtonEnabled in local slot 0 and uses
 * it to enable cardBrand, and the full-rebind pass attaches one IndexClickListener per clickable
 * view. onIndexSelected switches on each listener's number: 1 and 2 post link events, 3 posts
 * Continue and 4 posts Cancel, with analytics tracked for the first three. Setters and the
 * observer only set dirtyFlags bits and request a rebind; executeBindings takes and clears them
 * under the lock.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;

public final class LinkActionsBinding extends
        app.core.CreditCardItemBinding implements
        app.core.IndexClickListener.IndexClickCallback {

    private static ViewDataBinding.IncludedLayouts viewIds;
    private static final SparseIntArray sparseIds;

    static {
        // Slots 5–10 are located by view id; slots 0–4 come from the layout's binding tags.
        sparseIds = new SparseIntArray();
        sparseIds.put(oneapp.productshop.R.id.productshop_minna_subscription_icon, 5);
        sparseIds.put(oneapp.productshop.R.id.productshop_minna_subscription_description, 6);
        sparseIds.put(oneapp.productshop.R.id.productshop_minna_subscription_title, 7);
        sparseIds.put(oneapp.productshop.R.id.minna_subscription_checkbox, 8);
        sparseIds.put(oneapp.productshop.R.id.productshop_minna_subscription_footer, 9);
        sparseIds.put(oneapp.productshop.R.id.productshop_minna_subscription_actions, 10);
    }

    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerTwo;
    private final View.OnClickListener clickListenerThree;
    private final View.OnClickListener clickListenerFour;
    // 0x1: observed enabled value changed, 0x2: item set, 0x4: viewState set, 0x8: full rebind
    private long dirtyFlags = -1L;

    public LinkActionsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 11 bound views by slot for the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, LinkActionsBinding.viewIds, LinkActionsBinding.sparseIds));
    }

    private LinkActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must land in the matching CreditCardItemBinding parameter (for example, slot 4
        // is cardNumberView and slot 3 is cardBrand); a wrong index would attach a click handler
        // to the wrong view.
        super(bindingComponent, root,
                (ActionButton) bindings[4],
                (ActionButton) bindings[3],
                (FooterBinding2) bindings[0],
                (TextView) bindings[7],
                (ImageView) bindings[5],
                (TextView) bindings[6],
                (LinearLayout) bindings[10],
                (TextView) bindings[2],
                (CheckBox) bindings[8],
                (LinearLayout) bindings[9],
                (TextView) bindings[1]);
        // Clears the binding tags from the five views that were located through them.
        this.cardNumberView.setTag(null);
        this.cardBrand.setTag(null);
        this.cardHeader.setTag(null);
        this.cvvView.setTag(null);
        this.footerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The numbers are onIndexSelected case labels: cardNumberView gets 4 (Cancel), cardBrand 3
        // (Continue), cvvView 2 (premium link) and footerView 1 (mobile app link).
        this.clickListenerOne = new app.core.IndexClickListener(this, 4);
        this.clickListenerFour = new app.core.IndexClickListener(this, 3);
        this.clickListenerTwo = new app.core.IndexClickListener(this, 1);
        this.clickListenerThree = new app.core.IndexClickListener(this, 2);
        synchronized (this) {
            // Overwrites the -1 initializer with the full-rebind bit, so the first pass attaches
            // all click listeners.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LinkActionsState item = this.item;
        LiveData<Boolean> viewStateIsPremiumCheckedGetValue = null;
        boolean linkedSubscription = false;

        // 0xb covers an enabled-value change, a new item or a full rebind; a new view model (0x4)
        // leaves the button alone.
        if ((dirtyFlags & 0xbL) != 0) {
            if (item != null) {
                viewStateIsPremiumCheckedGetValue = item.isButtonEnabled;
            }
            // Moves observer slot 0 to the new item's LiveData, or drops it when there is no item.
            updateLiveDataRegistration(0, viewStateIsPremiumCheckedGetValue);


            if (viewStateIsPremiumCheckedGetValue != null) {
                Object value = viewStateIsPremiumCheckedGetValue.getValue();
                if (value == null) {
                    value = null;
                }
                final Boolean enabled = (Boolean) value;
                // A missing item, LiveData or value gives false, so cardBrand starts disabled
                // until isButtonEnabled holds true.
                linkedSubscription = enabled != null && enabled;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind; the listener fields are final, so the same instances
            // are reused.
            this.cardNumberView.setOnClickListener(clickListenerOne);
            this.cardBrand.setOnClickListener(clickListenerFour);
            this.cvvView.setOnClickListener(clickListenerThree);
            this.footerView.setOnClickListener(clickListenerTwo);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            Button button = this.cardBrand;
            // A disabled button delivers no clicks, so the Continue case is reachable only while
            // isButtonEnabled is true.
            button.setEnabled(linkedSubscription);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(
            int variableId,
            Object variable) {
        boolean variableSet = true;
        // The viewState variable goes into item and the model variable into viewState;
        // executeBindings reads item, and onIndexSelected reads viewState.
        if (BR.viewState == variableId) {
            this.item = (LinkActionsState) variable;
            synchronized (this) {
                // Bit 0x2 makes the next pass re-read isButtonEnabled from the new item.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.viewState);
            super.requestRebind();
        } else if (BR.model == variableId) {
            this.viewState = (LinkActionsViewModel) variable;
            synchronized (this) {
                // Bit 0x4 falls outside both masks in executeBindings, so it updates no view; the
                // model is read only when a click arrives.
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.model);
            super.requestRebind();
        } else {
            // Unknown ids are reported back as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFlagChanged(fieldId);
        }
        return false;
    }

    private boolean onFlagChanged(int fieldId) {
        // A change on the observed LiveData arrives as _all and marks the enabled value dirty;
        // returning true makes the framework schedule a rebind.
        if (fieldId == BindingIds4._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void onIndexSelected(
            int index) {
        LinkActionsViewModel state;
        LinkActionsState item;
        // Each case does nothing when no view model is set; an index outside 1–4 matches no case
        // and is ignored.
        switch (index) {
            case 1: {
                state = this.viewState;
                final boolean link = (state) != (null);
                if (link) {
                    item = state.actionsState;

                    final Link.MobileApp mobileAppLink = Link.MobileApp.INSTANCE;

                    // Posts the link event before tracking; postValue hands it to observers on the
                    // main thread later.
                    item.linkEvents.postValue(new Consumable<>(mobileAppLink));

                    state.activeState.tracker.track(oneapp.productshop.R.string.analytics_event_minna_mobile_app, oneapp.productshop.R.string.analytics_page_minna_subscription);
                }
                return;
            }
            case 2: {
                state = this.viewState;
                final boolean link = (state) != (null);
                if (link) {
                    item = state.actionsState;

                    Link.Premium premiumLink = Link.Premium.INSTANCE;

                    // Same order as case 1, with the Premium link and its own analytics event.
                    item.linkEvents.postValue(new Consumable<>(premiumLink));

                    state.activeState.tracker.track(oneapp.productshop.R.string.analytics_event_minna_premium, oneapp.productshop.R.string.analytics_page_minna_subscription);
                }
                return;
            }
            case 3: {
                state = this.viewState;
                final boolean link = (state) != (null);
                if (link) {
                    // Here tracking runs before the Continue event is posted.
                    state.activeState.tracker.track(oneapp.productshop.R.string.analytics_event_minna_subscription_continue, oneapp.productshop.R.string.analytics_page_minna_subscription);
                    state.actionsState.stateEvents.postValue(new Consumable<>(MinnaSubscriptionState.Continue.INSTANCE));
                }
                return;
            }
            case 4: {
                state = this.viewState;
                final boolean link = (state) != (null);
                if (link) {
                    // Cancel is posted with no analytics call.
                    state.actionsState.stateEvents.postValue(new Consumable<>(MinnaSubscriptionState.Cancel.INSTANCE));
                }
                return;
            }
        }
    }

}
