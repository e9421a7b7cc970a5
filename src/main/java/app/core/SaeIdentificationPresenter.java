package app.core;

/**
 * The SAE identification flow as the push step sees it (PushSettingsPresenter): the user's push
 * choice is kept, and continuing the identification leads to the waiting screen, which uses the
 * choice to say whether the result will come as a notification.
 */
public final class SaeIdentificationPresenter {
    final SaeNavigation navigation;

    /** Whether the user switched push notifications on in the push step. */
    public boolean pushEnabled;

    public SaeIdentificationPresenter(SaeNavigation navigation) {
        this.navigation = navigation;
    }

    /** Goes on with the identification: the waiting screen (normal waiting time) for this identification. */
    public final void continueIdentification(String identificationId) {
        navigation.navigateToWaitingScreen(identificationId, false, pushEnabled);
    }
}
