package app.core;

/**
 * An event of the agreements overview about one agreement, handed to the listener that
 * AgreementSelectedListener wraps (the listener reads nothing else of it).
 */
public final class AgreementEvent {
    public final Agreement agreement;

    public AgreementEvent(Agreement agreement) {
        this.agreement = agreement;
    }
}
