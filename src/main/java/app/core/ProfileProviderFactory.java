/*
 * Dagger factory for ItemModel. It combines DetailsModel2, Analytics, SubscriptionsService and
 * MessageCounterManager through ProfileModule and rejects a null result. The static variant takes
 * those four values directly.
 */
package app.core;

import com.brarerix.mobile.profile.di.ProfileModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProfileProviderFactory implements Factory<ItemModel> {
    private ProfileModule module;
    private Provider<MessageCounterManager> messageCounterProvider;
    private Provider<Analytics> analyticsProvider;
    private Provider<SubscriptionsService> subscriptionsProvider;
    private Provider<DetailsModel2> detailsProvider;

    @Override
    public final ItemModel get() {
        // Arguments reach the module in the order details, analytics, subscriptions, message
        // counter, which differs from the field order; the module signature fixes this order.
        return Objects.requireNonNull(this.module.provideItemModel(this.detailsProvider.get(), this.analyticsProvider.get(), this.subscriptionsProvider.get(), this.messageCounterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ItemModel provideProfile(ProfileModule profileModule, DetailsModel2 detailsModel2, Analytics analytics, SubscriptionsService subscriptionsService, MessageCounterManager messageCounterManager) {
        return Objects.requireNonNull(profileModule.provideItemModel(detailsModel2, analytics, subscriptionsService, messageCounterManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
