/*
 * Runs one login attempt by giving the login flow a new AuthCallbacks object on each call. The
 * flow calls authenticate, which checks that the session buffer is full, derives client evidence
 * from the buffer and the server's salt and value, sends it through the login service, and stores
 * the client session key and the expected server evidence. getClientSessionKey and
 * isServerEvidenceValid only succeed after such a call, so the flow must authenticate first.
 */
package app.core;

import java.util.Arrays;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

final class LoginExecutor implements LoginStep {
    private final LoginFlow encryptionService;
    private final HttpClientFactory storage;
    private final SessionBuilder versionProvider;

    LoginExecutor(final LoginFlow encryptionService, final HttpClientFactory storage, final SessionBuilder versionProvider) {
        this.encryptionService = encryptionService;
        this.storage = storage;
        this.versionProvider = versionProvider;
    }

    @Override
    public final LoginLoaderResultData performLogin(final AsciiBuffer sessionBuffer, final LoginSession loginSession, final boolean
            backgroundProcess) throws CodedException, LoginException {
        // A new callbacks object per login means keys stored during an earlier attempt never carry
        // over.
        final AuthCallbacks authCallbacks = new AuthCallbacks(sessionBuffer, encryptionService.getService(), storage,
                versionProvider);
        return encryptionService.run(loginSession, backgroundProcess, authCallbacks);
    }

    static final class AuthCallbacks implements LoginFlow.Callbacks {
        private final AsciiBuffer buffer;
        private final LoginService loginService;
        private final SessionBuilder versionProvider;
        private final HttpClientFactory storage;

        @Nullable
        private HexEncoded clientSessionKey;
        @Nullable
        private HexEncoded calculatedServerEvidenceMessage;

        AuthCallbacks(final AsciiBuffer buffer, final LoginService loginService, final HttpClientFactory storage, final
        SessionBuilder versionProvider) {
            this.buffer = buffer;
            this.loginService = loginService;
            this.storage = storage;
            this.versionProvider = versionProvider;
        }

        @Override
        public final HexEncoded getClientSessionKey() {
            if (clientSessionKey != null) {
                return clientSessionKey;
            } else {
                throw new IllegalStateException("clientSessionKey can only be retrieved after a successful authenticate call");
            }
        }

        @Override
        public final boolean isServerEvidenceValid(@Nonnull final AuthResponse authResponse) {
            // Compares the hex text ignoring case, so "AB12" matches "ab12", and returns false
            // while no expected evidence has been stored.
            return
                    calculatedServerEvidenceMessage != null &&
                            authResponse.evidence.equalsIgnoreCase(new String(calculatedServerEvidenceMessage.chars));
        }

        @Override
        public final void configureSession(@Nonnull final VersionedConfigProvider versionedConfig) {

        }

        @Override
        public final boolean requiresClientEvidence() {
            // These callbacks always ask the flow to use client evidence.
            return true;
        }

        @Override
        public final AuthResponse authenticate(@Nonnull final LoginRequest loginRequest) throws ServiceException {
            // The buffer must be filled to capacity; a partly filled one, such as length 3 of
            // capacity 4, fails at once with ServiceException "900" before any request is made.
            if (buffer.length == buffer.capacity) {
                final CalculatorFactory factory = versionProvider.createStore();
                final Endpoint endpoint = factory.createSrpCalculator().getEndpoint();

                // The salt bytes come from the request's hex salt string.
                final Salt salt = new Salt(new SecretPayload(loginRequest.saltHex).getBytes());

                final CompatDeviceBindingIdsForAuthentication authenticationRequest =
                        DeviceBindingIdsProtector.hashForCheckPin(endpoint,
                                salt, versionProvider.getProvider());

                // The communication is created for the provider's version, the same version sent
                // with the auth request.
                final BackendCommunication communication = storage.create(versionProvider.getProvider().getVersion());

                final SrpClientEvidence requestSpec = computeSession(loginRequest, factory, endpoint, buffer);

                final AuthResponse authResponse = loginService.createAuthResponse(
                        versionProvider.getProvider().getVersion(),
                        requestSpec,
                        authenticationRequest,
                        communication);

                // Set only after the request returns, for the later getClientSessionKey and
                // isServerEvidenceValid calls.
                clientSessionKey = requestSpec.clientSessionKey;
                calculatedServerEvidenceMessage = requestSpec.serverEvidenceMessage;
                return authResponse;
            } else {
                throw new ServiceException("900");
            }

        }

        private static SrpClientEvidence computeSession(@Nonnull final LoginRequest loginRequest, final CalculatorFactory calculatorFactory, final Endpoint endpoint, final AsciiBuffer ephemeralPublic) {
            // The calculation works on a new AsciiBuffer built from the caller's buffer.
            final AsciiBuffer copy = new AsciiBuffer(ephemeralPublic);

            // The finally block overwrites the new buffer's bytes with '.' and sets its length to
            // zero, whether the calculation succeeds or throws.
            try {
                final ClientEvidenceServerVariables serverVariable = new ClientEvidenceServerVariables(new SecretPayload(loginRequest.saltHex),
                        HexEncoded.ofNullable(loginRequest.serverValue));

                final ClientEvidenceCalculation activationCalculator =
                        calculatorFactory.createClientEvidenceCalculation(serverVariable, copy, endpoint.parameters.value);

                final SrpVerifierCalculator authorizationCalculator = calculatorFactory.createAuthorizationHmacCalculation();
                // The HMAC calculator is passed into the evidence calculation, whose result
                // carries the session key and expected server evidence that authenticate stores.
                return activationCalculator.calculate(authorizationCalculator);
            } finally {
                // wipe the working copy of the buffer
                Arrays.fill(copy.bytes, (byte) '.');
                copy.length = 0;
            }
        }
    }
}
