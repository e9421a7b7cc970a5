package app.core;

import java.math.BigInteger;
import java.util.Arrays;

import app.core.beZ;
import app.core.bhs;

@beZ(c = {1, 4, 0}, d = {"Lcom/brarerix/mobile/module/security/srp/PinClientEvidenceCalculation;", "Lcom/brarerix/mobile/module/security/srp/ClientEvidenceCalculation;", "Lcom/brarerix/mobile/module/security/srp/SrpCalculatorImpl;", "srpCalculator", "Ljava/math/BigInteger;", "calculateHash", "(Lcom/brarerix/mobile/module/security/srp/SrpCalculatorImpl;)Ljava/math/BigInteger;", "Lcom/brarerix/mobile/module/security/srp/PinCredentialsCalculationParameters;", "pinParameters", "Lcom/brarerix/mobile/module/security/srp/PinCredentialsCalculationParameters;", "Lcom/brarerix/mobile/module/security/srp/ClientEvidenceServerVariables;", "evidenceParameters", "<init>", "(Lcom/brarerix/mobile/module/security/srp/ClientEvidenceServerVariables;Lcom/brarerix/mobile/module/security/srp/PinCredentialsCalculationParameters;)V", "Example-Security_release"}, e = "")
public final class PinEvidenceCalculation extends ClientEvidenceCalculation {
    private final PinCredentialsParameters pinParameters;
    public PinEvidenceCalculation(ActivationServerVariables evidenceParameters, PinCredentialsParameters pinParameters) {
        super(evidenceParameters);
        bhs.c(evidenceParameters, "evidenceParameters");
        bhs.c(pinParameters, "pinParameters");
        this.pinParameters = pinParameters;
    }

    @Override
    protected final BigInteger calculateScrambler(SrpVerifierCalculator srpCalculator) {
        BigInteger hash;
        bhs.c(srpCalculator, "srpCalculator");
        try {
            hash = srpCalculator.computeExponent(SrpCredentialsKt.toSrpCredentialsNoDevice(pinParameters.pin,
                    pinParameters.profileId, pinParameters.padding), getEvidenceParameters().salt);
            bhs.d(hash, "srpCalculator.calculateH\u2026 evidenceParameters.salt)");
        } finally {
            // wipe the entered pin
            AsciiBuffer asciiBuffer = pinParameters.pin;
            Arrays.fill(asciiBuffer.buffer, (byte) (int) '.');
            asciiBuffer.filled = 0;
        }
        return hash;
    }
}
