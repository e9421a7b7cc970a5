package app.core;

/**
 * The identification's data as the orchestrator backend returns it (GetIdentificationDataResponseHandler,
 * UpdateIdentificationDataResponseHandler): the next action to take and a payload link whose value
 * carries the reason of a failure (VerificationStateCheckerImpl).
 */
public final class ConfigurationPayload {
    public final NextAction action;
    public final PayloadLink payload;

    public ConfigurationPayload(NextAction action, PayloadLink payload) {
        this.action = action;
        this.payload = payload;
    }
}
