package app.core;

/**
 * Source of the subscription the OCHAPI client works for (BaseBackendModule
 * .providesSubscriptionSelectionProvider); handed to the OCHAPI component and client factory.
 */
public interface SubscriptionSelectionProvider {
}
