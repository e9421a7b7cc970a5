package app.core;

/**
 * Backend access of the SAE activation (oneapp.nl.enrollment.activation): the enrollment backend
 * communication and the screen's analytics, as OkConsentUseCase uses them.
 */
public final class SaeActivationService {
    public final BackendCommunication backendCommunication;
    public final SaeActivationAnalytics analytics;

    public SaeActivationService(BackendCommunication backendCommunication, SaeActivationAnalytics analytics) {
        this.backendCommunication = backendCommunication;
        this.analytics = analytics;
    }
}
