/*
 * Gets padded evidence from the verifier, hands it with the stored result to the request sender's
 * put, then saves the returned padding for protocol version 2.0.
 */
package app.core;

public final class FetchCommand extends Command {
    private final RequestSender listener;
    public Evidence result;
    private final EvidenceCalculator query;
    private final PreferenceStore store;
    private final VerifierVisitable lookup;

    public FetchCommand(PreferenceStore preferenceStore, RequestSender requestSender, VerifierVisitable verifierVisitable, EvidenceCalculator evidenceCalculator) {
        store = preferenceStore;
        listener = requestSender;
        lookup = verifierVisitable;
        query = evidenceCalculator;
    }

    @Override
    public final void execute() {
        EvidenceResult acceptPadded = lookup.acceptPadded(query);
        // result is public and never assigned here, so put receives whatever the caller stored in
        // it, or null.
        listener.put(result, acceptPadded.evidence);
        dispatch(store, acceptPadded.padding);
    }
}
