/*
 * Contract for turning a VerifierVisitable into an EvidenceResult, with two entry points.
 */
package app.core;

public interface EvidenceCalculator {

    EvidenceResult calculate(VerifierVisitable srpCalculator);

    EvidenceResult calculateEvidence(VerifierVisitable srpCalculator);
}
