/*
 * Computes SRP verifier evidence for a PIN. It takes one of two routes, chosen by the visitor:
 * acceptPadded calls calculate, and acceptUnpadded calls calculateEvidence. calculate uses the
 * padding held in the parameters. calculateEvidence creates a fresh padding, but only when the
 * flags ask for it. Both routes store the chosen padding in a field and then call computeVerifier,
 * which always wipes the PIN buffer afterwards. For any nonzero capacity, a second computation
 * with the same parameters therefore fails the completeness check.
 */
package app.core;

import java.util.Arrays;

public final class PinVerifierHandler implements EvidenceCalculator {
    private PinPadding padding;
    private PinVerifierCalculationParameters calculationParameters;

    public PinVerifierHandler(PinVerifierCalculationParameters calculationParameters) {
        AsciiBuffer pin = calculationParameters.pin;
        // The PIN must be fully entered when the handler is built; after a wipe its length is 0.
        boolean isPinIncomplete = pin.length != pin.capacity;

        if (isPinIncomplete)
            throw new IllegalArgumentException("Pin should be completely entered. Probably the pin is cleared.");
        else
            this.calculationParameters = calculationParameters;
    }

    private EvidenceResult computeVerifier(VerifierVisitable verifierVisitable) {
        AsciiBuffer pin = calculationParameters.pin;
        if (verifierVisitable instanceof SrpVerifierCalculator) {
            try {
                boolean isPinIncomplete = pin.length != pin.capacity;

                if (isPinIncomplete)
                    throw new IllegalStateException("Pin should be completely entered. Probably the pin is cleared");
                else {
                    SrpVerifierCalculator calculator = (SrpVerifierCalculator) verifierVisitable;
                    // The credentials are built from a new AsciiBuffer made from the PIN and from
                    // the padding chosen by the caller.
                    PinPayload credentials = SrpCredentialsKt.toSrpCredentialsNoDevice(
                            new AsciiBuffer(calculationParameters.pin),
                            calculationParameters.profileId,
                            padding
                    );

                    Evidence evidence = calculator.computeVerifier(credentials, calculationParameters.salt);

                    return new EvidenceResult(padding, evidence);
                }
            } finally {
                // The wipe runs in finally, so the PIN is overwritten with '.' and reset to length
                // 0 even when the computation throws.
                Arrays.fill(pin.bytes, (byte) '.');
                pin.length = 0;
            }
        } else {
            // Visitors that are not SRP calculators get null, but the PIN is still wiped.
            Arrays.fill(pin.bytes, (byte) '.');
            pin.length = 0;
            return null;
        }
    }

    @Override
    public final EvidenceResult calculate(VerifierVisitable verifierVisitable) {
        if (calculationParameters.padding != null) {
            // If the parameters carry no padding, the padding already in the field is kept. The
            // call fails only if that field is also null.
            this.padding = calculationParameters.padding;
        }
        if (padding != null) {
            return computeVerifier(verifierVisitable);
        } else {
            throw new IllegalStateException("Missing required padding");
        }
    }

    @Override
    public final EvidenceResult calculateEvidence(VerifierVisitable verifierVisitable) {
        // Computes when forced, or when no padding exists yet and the profile is active; otherwise
        // it returns null and the PIN is not touched.
        boolean shouldCalculateVerifier = this.calculationParameters.forceCalculateVerifier
                || (this.calculationParameters.padding == null
                && this.calculationParameters.profileIsActive);
        if (shouldCalculateVerifier) {
            // A newly created padding replaces any padding already in the field, and
            // EvidenceResult returns it with the evidence.
            padding = PinPadding.create();
            return computeVerifier(verifierVisitable);
        } else {
            return null;
        }
    }
}
