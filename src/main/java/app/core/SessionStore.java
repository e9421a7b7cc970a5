package app.core;

import androidx.core.util.Supplier;

/**
 * The calculators of the session's protocol (CalculatorFactory, made by SessionHolder.createStore):
 * the SRP-6a calculator of the protocol's group and hash, the client-evidence and verifier
 * calculations of a PIN, the ids the device is bound with, and the HMACs keyed by a login's
 * session key.
 */
final class SessionStore implements CalculatorFactory {
    private final SessionBuilder sessionBuilder;
    private final Supplier<String> userNameSupplier;
    private final Supplier<String> accountSupplier;

    SessionStore(SessionBuilder sessionBuilder, Supplier<String> userNameSupplier, Supplier<String> accountSupplier) {
        this.sessionBuilder = sessionBuilder;
        this.userNameSupplier = userNameSupplier;
        this.accountSupplier = accountSupplier;
    }

    /** The user's PIN padding for the session's protocol version. */
    private PinPadding padding() {
        PreferenceStore preferenceStore = AppContext.getInstance().application.userPreferencesManager;
        if (preferenceStore.userPreference == null) {
            preferenceStore.userPreference = PreferenceStore.loadSettings(preferenceStore.getPreferences());
        }
        return preferenceStore.userPreference.getPinPadding(sessionBuilder.getProvider().getVersion());
    }

    @Override
    public final OrderHmacCalculation createAuthorizationHmacCalculator() {
        final HmacCalculator hmacCalculator = sessionBuilder.getProvider().getNetwork();
        return new OrderHmacCalculation() {
            @Override
            public Hash calculateForFingerprint(HexEncoded fingerprintSymmetricKey, String canonicalOrder) {
                return hmacCalculator.calculate(canonicalOrder, fingerprintSymmetricKey.decode());
            }

            @Override
            public Hash calculateForMpin(SrpClientEvidence clientEvidence, String canonicalOrder) {
                return hmacCalculator.calculate(canonicalOrder, clientEvidence.clientSessionKey.decode());
            }
        };
    }

    @Override
    public final ClientEvidenceCalculation createClientEvidenceCalculation(ClientEvidenceServerVariables clientEvidenceServerVariables,
                                                                           AsciiBuffer pin, String deviceId) {
        return new PinEvidenceCalculation(clientEvidenceServerVariables,
                new PinCredentialsParameters(pin, userNameSupplier.get(), padding()));
    }

    @Override
    public final SrpVerifierCalculator createAuthorizationHmacCalculation() {
        SessionProvider provider = sessionBuilder.getProvider();
        return (SrpVerifierCalculator) SrpVerifierCalculator.create(provider.createDeviceProfile(), provider.getStore());
    }

    @Override
    public final EvidenceCalculator createPinVerifierCalculation(AsciiBuffer pin, SecretPayload salt, String deviceId) {
        return new PinEvidenceCalculator(new PinVerifierCalculationParametersWithDevicePinning(padding(),
                userNameSupplier.get(), deviceId, pin, salt));
    }

    @Override
    public final EvidenceCalculator createPinVerifierCalculation(AsciiBuffer pin, SecretPayload salt, ProtocolVersion protocolVersion,
                                                                 PinPadding padding, String deviceId) {
        return new PinEvidenceCalculator(new PinVerifierCalculationParametersWithDevicePinning(padding,
                userNameSupplier.get(), deviceId, pin, salt));
    }

    @Override
    public final DeviceBindingIdsCalculator createDeviceBindingIdsCalculator() {
        final HmacCalculator hmacCalculator = sessionBuilder.getProvider().getNetwork();
        return new DeviceBindingIdsCalculator() {
            @Override
            public Hash calculate(SrpClientEvidence clientEvidence, String value) {
                return hmacCalculator.calculate(value, clientEvidence.clientSessionKey.decode());
            }
        };
    }

    /** The device identifier binds both the device and this install; the user's name is the profile id. */
    @Override
    public final DeviceBindingIds createSrpCalculator() {
        return new DeviceBindingIds() {
            @Override
            public Endpoint getEndpoint() {
                String deviceId = accountSupplier.get();
                return new Endpoint(new DeviceBindingId(deviceId), new InstanceBinding(deviceId),
                        new DeviceBindingId(deviceId));
            }
        };
    }
}
