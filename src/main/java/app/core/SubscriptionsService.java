package app.core;

import com.brarerix.mobile.INGApplication;

import java.util.List;

/**
 * com.brarerix.mobile.model.SubscriptionsService: the subscriptions (private and business
 * agreements) of the logged-in customer, which one is active, and the customer type the backend
 * reported. One instance per app (INGApplicationModule.provideSubscriptionsService); the data is
 * loaded through SubscriptionLoaderManager and set by the login.
 */
public class SubscriptionsService implements ChannelAgreementService {
    private final INGApplication application;
    private final SubscriptionLoaderManager loaderManager;
    private ItemCollection subscriptionData;
    private ActionRequest activeSubscription;

    /**
     * The module passes the preference store and error reporting too; nothing here needs them.
     */
    public SubscriptionsService(INGApplication application, PreferenceStore preferenceStore, ErrorReporting errorReporting) {
        this.application = application;
        this.loaderManager = new SubscriptionLoaderManager(this);
    }

    public ItemCollection getSubscriptionData() {
        return this.subscriptionData;
    }

    public void setSubscriptionData(ItemCollection subscriptionData) {
        this.subscriptionData = subscriptionData;
    }

    /**
     * The subscriptions, or null while none are loaded.
     */
    public List<ActionRequest> getSubscriptions() {
        return this.subscriptionData != null ? this.subscriptionData.items : null;
    }

    /**
     * The customer type the backend reported with the subscriptions, or null while none are
     * loaded.
     */
    public AccountType2 getAccountType() {
        return this.subscriptionData != null ? this.subscriptionData.selectedItem : null;
    }

    public ActionRequest getActiveSubscription() {
        return this.activeSubscription;
    }

    /** The agreement the app's requests act for: the active subscription. */
    @Override
    public ActionRequest getCurrentAgreement() {
        return getActiveSubscription();
    }

    public void setActiveSubscription(ActionRequest subscription) {
        this.activeSubscription = subscription;
    }

    public boolean hasSubscription() {
        return this.activeSubscription != null;
    }

    /** True while a subscription is active (the subscription receipt's status line reads it). */
    public boolean isActive() {
        return hasSubscription();
    }

    /**
     * True while a business subscription is the active one.
     */
    public boolean isBusiness() {
        return this.activeSubscription != null && this.activeSubscription.kind == AccountType2.BUSINESS;
    }

    /** True while a subscription is active; screens then hide the actions the subscription takes over. */
    public boolean isEnabled() {
        return hasSubscription();
    }

    /** Features guarded by this service are off for a business subscription (as the settings hub is). */
    public boolean isDisabled() {
        return hasBusinessSubscription();
    }

    /**
     * True when any of the subscriptions is a business one.
     */
    public boolean hasBusinessSubscription() {
        List<ActionRequest> subscriptions = getSubscriptions();
        if (subscriptions != null) {
            for (ActionRequest subscription : subscriptions) {
                if (subscription.kind == AccountType2.BUSINESS) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Starts loading the subscriptions in the background unless they are loaded or loading.
     */
    public void loadSubscriptions() {
        this.loaderManager.loadSubscriptions(this.application);
    }

    /**
     * Drops a load still running, so that its result is not stored.
     */
    public void reset() {
        if (this.loaderManager.loadTask != null) {
            this.loaderManager.loadTask.cancel(true);
            this.loaderManager.loadTask = null;
        }
    }

    /**
     * Forgets the loaded subscriptions.
     */
    public void unsubscribeAll() {
        this.subscriptionData = null;
    }
}
