package app.core;

/**
 * oneapp.tpa.consent.ConsentConfiguration: what the app gives the TPA consent screen: the backend
 * client its requests go through, its options, the listener told when the consent is given and the
 * handler that signs the challenges.
 */
public final class ConsentConfiguration {
    public final BackendCommunication apiClient;
    public final ConsentOptions options;
    public final ConsentListener listener;
    public final ChallengeHasher handler;

    public ConsentConfiguration(BackendCommunication apiClient, ConsentOptions options, ConsentListener listener, ChallengeHasher handler) {
        this.apiClient = apiClient;
        this.options = options;
        this.listener = listener;
        this.handler = handler;
    }
}
