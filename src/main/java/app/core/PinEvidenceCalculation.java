/*
 * Supplies the hash step of a client evidence calculation from a PIN. calculateHash builds
 * device-less SRP credentials from the PIN buffer, profile id and padding. It then has the
 * SrpVerifierCalculator compute the exponent with the salt from the inherited evidence parameters.
 * The PIN buffer is wiped whether or not that succeeds.
 */
package app.core;

import java.math.BigInteger;
import java.util.Arrays;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/security/srp/PinClientEvidenceCalculation;", "Lcom/brarerix/mobile/module/security/srp/ClientEvidenceCalculation;", "Lcom/brarerix/mobile/module/security/srp/SrpCalculatorImpl;", "srpCalculator", "Ljava/math/BigInteger;", "calculateHash", "(Lcom/brarerix/mobile/module/security/srp/SrpCalculatorImpl;)Ljava/math/BigInteger;", "Lcom/brarerix/mobile/module/security/srp/PinCredentialsCalculationParameters;", "pinParameters", "Lcom/brarerix/mobile/module/security/srp/PinCredentialsCalculationParameters;", "Lcom/brarerix/mobile/module/security/srp/ClientEvidenceServerVariables;", "evidenceParameters", "<init>", "(Lcom/brarerix/mobile/module/security/srp/ClientEvidenceServerVariables;Lcom/brarerix/mobile/module/security/srp/PinCredentialsCalculationParameters;)V", "Example-Security_release"}, d1 = "")
public final class PinEvidenceCalculation extends ClientEvidenceCalculation {
    // Its PIN buffer is overwritten by calculateHash; after the first call it holds only filler
    // bytes and has length 0.
    private final PinCredentialsParameters pinParameters;
    public PinEvidenceCalculation(ClientEvidenceServerVariables evidenceParameters, PinCredentialsParameters pinParameters) {
        super(evidenceParameters);
        // The null checks can only follow super, which Java requires first, so the superclass has
        // already received evidenceParameters.
        Intrinsics.checkParameterIsNotNull(evidenceParameters, "evidenceParameters");
        Intrinsics.checkParameterIsNotNull(pinParameters, "pinParameters");
        this.pinParameters = pinParameters;
    }

    @Override
    protected final BigInteger calculateHash(SrpVerifierCalculator srpCalculator) {
        BigInteger hash;
        Intrinsics.checkParameterIsNotNull(srpCalculator, "srpCalculator");
        try {
            hash = srpCalculator.computeExponent(SrpCredentialsKt.toSrpCredentialsNoDevice(pinParameters.pin,
                    pinParameters.profileId, pinParameters.padding), getEvidenceParameters().salt);
            Intrinsics.checkExpressionValueIsNotNull(hash, "srpCalculator.calculateH\u2026 evidenceParameters.salt)");
        } finally {
            // wipe the entered pin
            AsciiBuffer asciiBuffer = pinParameters.pin;
            // Running in finally clears the PIN even when building the credentials or
            // computeExponent throws.
            Arrays.fill(asciiBuffer.bytes, (byte) (int) '.');
            asciiBuffer.length = 0;
        }
        return hash;
    }
}
