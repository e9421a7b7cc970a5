package app.core;

/** A reason text the orchestrator backend sent with its answer (the payload's value); null without one. */
public final class ErrorMessage {
    public final String value;

    public ErrorMessage(String value) {
        this.value = value;
    }
}
