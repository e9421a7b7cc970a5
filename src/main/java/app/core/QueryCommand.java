/*
 * Gets unpadded evidence from the verifier and, when one is returned, posts it to the target
 * endpoint and then saves its padding for protocol version 2.0.
 */
package app.core;

public final class QueryCommand extends Command {
    private final RequestSender listener;
    private final Endpoint target;
    private final EvidenceCalculator query;
    private final PreferenceStore store;
    private final VerifierVisitable lookup;

    public QueryCommand(Endpoint endpoint, PreferenceStore preferenceStore, RequestSender requestSender, VerifierVisitable verifierVisitable, EvidenceCalculator evidenceCalculator) {
        target = endpoint;
        store = preferenceStore;
        listener = requestSender;
        lookup = verifierVisitable;
        query = evidenceCalculator;
    }

    @Override
    public final void execute() {
        EvidenceResult acceptUnpadded = lookup.acceptUnpadded(query);
        EvidenceResult evidenceResult = acceptUnpadded;
        // A null result skips both the post and the save, so the stored padding stays unchanged.
        if (acceptUnpadded != null) {
            listener.post(target, evidenceResult.evidence);
            // Saving follows the post, so a post that throws leaves the preferences untouched.
            dispatch(store, evidenceResult.padding);
        }
    }
}
