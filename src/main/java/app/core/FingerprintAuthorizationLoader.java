package app.core;

import android.content.Context;

import com.brarerix.mobile.INGApplication;

import org.json.JSONObject;

/**
 * Confirms an authorization for the fingerprint with the entered PIN (FingerprintAuthorizeFragment,
 * loaders 1 and 2; the first commit calls it FingerprintLoader, a name MpinPinPadFragment's
 * fingerprint-challenge loader also carries). The SRP client proof is computed from the PIN over the
 * authorization's salt and server value, and sent with the hash of the fingerprint key in the given
 * login session:
 * <ul>
 * <li>{@link #MODE_REGISTER} (1): registers a new fingerprint key, whose hash the screen was given;</li>
 * <li>{@link #MODE_UNLOCK} (2): unlocks the fingerprint key stored on this device (the hash kept in
 * the preferences); the result is then a {@link Node.PayloadHolder} carrying the fingerprint
 * preference the backend reports.</li>
 * </ul>
 * The backend's proof M2 must match the one the client expects. Every failure ends as a result with
 * an error (a CodedException), so the screen always gets a result.
 */
public final class FingerprintAuthorizationLoader extends AsyncLoaderBase<Node> {
    public static final int MODE_REGISTER = 1;
    public static final int MODE_UNLOCK = 2;

    private final LoginSession session;
    private final AuthorizationParameters parameters;
    private final AsciiBuffer pin;
    private final String keyHash;
    private final int mode;
    private Node result;

    public FingerprintAuthorizationLoader(Context context, LoginSession session, AuthorizationParameters parameters,
                                          AsciiBuffer pin, String keyHash, int mode) {
        super(context);
        this.session = session;
        this.parameters = parameters;
        // The screen wipes its buffer as soon as the result arrives; the loader works on its own copy.
        this.pin = pin != null ? new AsciiBuffer(pin) : null;
        this.keyHash = keyHash;
        this.mode = mode;
    }

    @Override
    public Node loadInBackground() {
        Node node = mode == MODE_UNLOCK ? new Node.PayloadHolder() : new Node();
        node.setModel(parameters);
        try {
            ClientEvidenceServerVariables serverVariables = parameters != null ? parameters.getServerVariables() : null;
            if (serverVariables == null || pin == null || keyHash == null || session == null) {
                node.error = new FrontendException("900");
                return node;
            }
            INGApplication application = (INGApplication) getContext().getApplicationContext();
            CalculatorFactory calculatorFactory = application.proxyProtocolConfigurator.getCurrentConfig().createStore();
            Endpoint deviceIdentity = calculatorFactory.createSrpCalculator().getEndpoint();
            if (deviceIdentity == null) {
                node.error = new FrontendException("900");
                return node;
            }
            SrpClientEvidence evidence = calculatorFactory
                    .createClientEvidenceCalculation(serverVariables, pin, deviceIdentity.parameters.value)
                    .calculate(calculatorFactory.createAuthorizationHmacCalculation());
            final LoginSession loginSession = this.session;
            BackendCommunication backend = application.backendCommunicationFacade.createBackendCommunication(ProtocolVersion.V1_1,
                    new kotlin.jvm.functions.Function0<SessionCredentials>() {
                        @Override
                        public SessionCredentials invoke() {
                            return new SessionCredentials(loginSession.sessionToken, loginSession.encryptionKey);
                        }
                    });
            Request request = backend.createRequestBuilder(mode == MODE_UNLOCK ? "fingerprint/unlock" : "fingerprint/register", HttpMethod.POST)
                    .parameters(new Parameter("clientEvidence", new String(evidence.clientEvidence.chars)),
                            new Parameter("clientPublicValue", new String(evidence.clientPublicValue.chars)),
                            new Parameter("fingerprintKeyHash", keyHash))
                    .build();
            JSONObject json = JsonResponses.parseJsonResponse(JsonResponses.executeRequest(backend, request));
            String serverEvidence = json != null ? json.optString("evidence", null) : null;
            if (serverEvidence == null || !serverEvidence.equalsIgnoreCase(new String(evidence.serverEvidenceMessage.chars))) {
                node.error = new FrontendException("900");
                return node;
            }
            if (node instanceof Node.PayloadHolder) {
                String method = json.optString("fingerprintPreference", null);
                FingerprintPreference preference = method != null ? FingerprintPreference.fromString(method) : null;
                // An unlocked key is used for logging in at least.
                ((Node.PayloadHolder) node).payload = preference != null ? preference : FingerprintPreference.ON_AUTHENTICATION_ONLY;
            }
        } catch (Exception e) {
            node.error = e instanceof CodedException ? e : new FrontendException("900", e);
        } finally {
            if (pin != null) {
                java.util.Arrays.fill(pin.bytes, (byte) 46);
                pin.length = 0;
            }
        }
        return node;
    }

    /** A finished result is kept and handed again when the loader is started again. */
    @Override
    public void deliverResult(Node data) {
        if (isReset()) {
            return;
        }
        this.result = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStartLoading() {
        if (result != null) {
            deliverResult(result);
        }
        if (takeContentChanged() || result == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        result = null;
    }
}
