/*
 * Declares how callers obtain calculator objects: an order HMAC calculator, client evidence and
 * PIN verifier calculations built from a PIN buffer and device id, and device binding id objects.
 * Implementations decide how each one is built.
 */
package app.core;

/**
 * Factory for creating cryptographic calculators.
 */
public interface CalculatorFactory {

    OrderHmacCalculation createAuthorizationHmacCalculator();

    ClientEvidenceCalculation createClientEvidenceCalculation(ClientEvidenceServerVariables clientEvidenceServerVariables,
                                                              AsciiBuffer pin, String deviceId);

    SrpVerifierCalculator createAuthorizationHmacCalculation();

    EvidenceCalculator createPinVerifierCalculation(AsciiBuffer pin, SecretPayload salt, String deviceId);

    /**
     * Overload of the three-argument PIN verifier method that also takes an explicit protocol
     * version and PIN padding.
     */
    EvidenceCalculator createPinVerifierCalculation(AsciiBuffer pin, SecretPayload salt, ProtocolVersion
            protocolVersion, PinPadding padding, String deviceId);

    DeviceBindingIdsCalculator createDeviceBindingIdsCalculator();

    DeviceBindingIds createSrpCalculator();

}
