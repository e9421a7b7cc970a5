/*
 * Lets a calculator dispatch back to the padded or unpadded path.
 */
package app.core;

public interface VerifierVisitable {
    EvidenceResult acceptUnpadded(EvidenceCalculator calculator);

    EvidenceResult acceptPadded(EvidenceCalculator calculator);
}
