/*
 * Exposes the module's SubscriptionSelectionProvider in two ways: the static provide for a module
 * already in hand, and get for the stored module. Both call providesSubscriptionSelectionProvider
 * and reject null. The result is the type BackendComponentsFactory receives as
 * subscriptionSelectionProvider.
 */
package app.core;

import com.brarerix.mobile.backendcommunication.BaseBackendModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class BackendSubscriptionSelectionFactory implements Factory<SubscriptionSelectionProvider> {
    private BaseBackendModule module;

    public BackendSubscriptionSelectionFactory(BaseBackendModule module) {
        this.module = module;
    }

    /**
     * Ignores the instance field, so it works without constructing this factory.
     */
    public static SubscriptionSelectionProvider provide(BaseBackendModule instance) {
        SubscriptionSelectionProvider subscriptionProvider = instance.providesSubscriptionSelectionProvider();
        Objects.requireNonNull(subscriptionProvider, "Cannot return null from a non-@Nullable @Provides method");
        return subscriptionProvider;
    }

    @Override
    public final SubscriptionSelectionProvider get() {
        SubscriptionSelectionProvider subscriptionProvider = this.module.providesSubscriptionSelectionProvider();
        Objects.requireNonNull(subscriptionProvider, "Cannot return null from a non-@Nullable @Provides method");
        return subscriptionProvider;
    }
}
