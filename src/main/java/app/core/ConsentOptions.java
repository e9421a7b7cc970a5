package app.core;

/** oneapp.tpa.consent.ConsentOptions: the TPA consent screen's settings; failures it did not expect go to errorReporter. */
public final class ConsentOptions {
    public final ErrorReporter errorReporter;

    public ConsentOptions(ErrorReporter errorReporter) {
        this.errorReporter = errorReporter;
    }
}
