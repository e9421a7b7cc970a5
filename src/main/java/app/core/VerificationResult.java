package app.core;

import nl.galtatia.mrtd.model.VerificationStatus;

/**
 * What the chip-security checks (ParallelVerifier, ActiveAuthVerifier, NoOpVerifier) write into
 * while they run: one VerificationStatus that all of them fill in.
 */
public final class VerificationResult {
    public final VerificationStatus status = new VerificationStatus();

    /** The status collected so far. */
    public static VerificationStatus toStatus(VerificationStatus status) {
        return status;
    }
}
