package app.core;

/** A calculated verifier together with the PIN padding it was calculated with. */
public final class EvidenceResult {
    public final PinPadding padding;
    public final Evidence evidence;

    public EvidenceResult(PinPadding padding, Evidence evidence) {
        this.padding = padding;
        this.evidence = evidence;
    }
}
