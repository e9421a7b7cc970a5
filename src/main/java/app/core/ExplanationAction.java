package app.core;

/** An action offered with an agreement explanation: the operation it performs and its label. */
public final class ExplanationAction {
    public final String operation;
    public final String label;

    public ExplanationAction(String operation, String label) {
        this.operation = operation;
        this.label = label;
    }
}
