package app.core;

/**
 * Gives the agreement (subscription) the app's requests act for (AppExecutor sends it with each
 * encrypted request that names none of its own); SubscriptionsService is the app's. The class is
 * missing from the first commit.
 */
public interface ChannelAgreementService {
    ActionRequest getCurrentAgreement();
}
