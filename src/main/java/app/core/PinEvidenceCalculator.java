/*
 * Deprecated calculator that builds device-bound SRP credentials from a fully entered PIN and asks
 * an SrpVerifierCalculator for a verifier; calculate just forwards to calculateEvidence. The PIN
 * buffer is wiped after every calculation, so for a non-zero capacity a repeat call fails the
 * fully-entered check.
 */
package app.core;

import java.util.Arrays;

@Deprecated
public final class PinEvidenceCalculator implements app.core.EvidenceCalculator {
    private final PinVerifierCalculationParametersWithDevicePinning parameters;

    public PinEvidenceCalculator(PinVerifierCalculationParametersWithDevicePinning parameterHolder) {
        // A buffer whose length is below its capacity counts as incomplete or already cleared.
        if (parameterHolder.pin.length != parameterHolder.pin.capacity) {
            throw new IllegalArgumentException(
                    "Pin should be completely entered. Probably the pin is cleared.");
        }
        this.parameters = parameterHolder;
    }

    @Override
    public final EvidenceResult calculate(final VerifierVisitable verifier) {
        return calculateEvidence(verifier);
    }

    @Override
    public final EvidenceResult calculateEvidence(final VerifierVisitable verifier) {
        AsciiBuffer pin = parameters.pin;
        // Checked again because the finally block below empties the buffer, so a second call on
        // the same instance throws IllegalStateException.
        if (pin.length != pin.capacity) {
            throw new IllegalStateException(
                    "Pin should be completely entered. Probably the pin is cleared");
        }
        PinPayload srpCredentials = SrpCredentialsKt.toSrpCredentials(pin,
                parameters.profileId, parameters.deviceId, parameters.padding);
        try {
            // Any other VerifierVisitable yields null, but the finally block still wipes the PIN.
            return verifier instanceof SrpVerifierCalculator ?
                    new EvidenceResult(parameters.padding,
                            ((SrpVerifierCalculator) verifier).computeVerifier(srpCredentials,
                                    parameters.salt)) : null;
        } finally {
            // wipe the entered pin
            Arrays.fill(pin.bytes, (byte) 46);
            pin.length = 0;
        }
    }
}
