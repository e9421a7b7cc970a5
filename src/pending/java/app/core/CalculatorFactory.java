package app.core;

/**
 * Factory for creating cryptographic calculators.
 */
public interface CalculatorFactory {

    OrderHmacCalculator createAuthorizationHmacCalculator();

    ClientEvidenceCalculation createClientEvidenceCalculation(ClientEvidenceServerVariables clientEvidenceServerVariables,
                                                              AsciiBuffer pin, String deviceId);

    OrderHmacCalculation createAuthorizationHmacCalculation();

    PinVerifierCalculation createPinVerifierCalculation(AsciiBuffer pin, HexEncodedSalt salt, String deviceId);

    PinVerifierCalculation createPinVerifierCalculation(AsciiBuffer pin, HexEncodedSalt salt, ProtocolVersion
            protocolVersion, PinPadding padding, String deviceId);

    DeviceBindingIdsCalculator createDeviceBindingIdsCalculator();

    SrpCalculatorImpl createSrpCalculator();

}
