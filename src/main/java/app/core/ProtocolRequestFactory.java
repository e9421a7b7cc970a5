/*
 * Creates protocol commands and runs them in the background. createRequest takes an authorization
 * HMAC calculation and a PIN verifier calculation from CalculatorFactory. It wraps them, with the
 * user preferences and the RequestSender, in a QueryCommand for SUBMIT or a FetchCommand for
 * UPDATE. runAsync executes such a command on an AsyncTask and reports completion through
 * Callback.
 */
package app.core;

import android.os.AsyncTask;

import com.brarerix.mobile.INGApplication;

import javax.inject.Inject;

public final class ProtocolRequestFactory {
    private final RequestSender protocolSource;
    private final CalculatorFactory services;

    public enum RequestType {
        SUBMIT,
        UPDATE
    }

    public interface Callback {
        void onComplete();
    }

    @Inject
    public ProtocolRequestFactory(RequestSender requestSender, CalculatorFactory calculatorFactory) {
        this.protocolSource = requestSender;
        this.services = calculatorFactory;
    }

    public static boolean hasProtocolV2(INGApplication iNGApplication) {
        PreferenceStore preferenceStore = iNGApplication.userPreferencesManager;
        // Preferences are loaded on first use and cached on the PreferenceStore, so later calls
        // reuse the same object.
        if (preferenceStore.userPreference == null) {
            preferenceStore.userPreference = PreferenceStore.loadSettings(preferenceStore.getPreferences());
        }
        // Version 2.0 counts as present exactly when a pin padding is stored for it.
        return preferenceStore.userPreference.getPinPadding(ProtocolVersion.V2_0) != null;
    }

    public final Command createRequest(INGApplication iNGApplication, SecretPayload secretPayload, AsciiBuffer asciiBuffer, RequestType requestType) {
        try {
            SrpVerifierCalculator createAuthorizationHmacCalculation = this.services.createAuthorizationHmacCalculation();
            EvidenceCalculator createClientEvidenceCalculation = this.services.createPinVerifierCalculation(asciiBuffer, secretPayload, null);
            // The SRP calculator is created only to read its endpoint, and only the SUBMIT command
            // receives that endpoint.
            Endpoint endpoint = this.services.createSrpCalculator().getEndpoint();
            switch (requestType) {
                case SUBMIT:
                    return new QueryCommand(endpoint, iNGApplication.userPreferencesManager, this.protocolSource, createAuthorizationHmacCalculation, createClientEvidenceCalculation);
                case UPDATE:
                    return new FetchCommand(iNGApplication.userPreferencesManager, this.protocolSource, createAuthorizationHmacCalculation, createClientEvidenceCalculation);
                default:
                    StringBuilder sb = new StringBuilder();
                    sb.append(requestType);
                    sb.append(" is not handled");
                    throw new IllegalArgumentException(sb.toString());
            }
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * onPostExecute runs on the main thread once the command finishes. The callback is invoked
     * whatever the result, and a null callback fails only at that point.
     */
    public static void runAsync(Command command, final Callback callback) {
        ((AsyncTask) new CommandTask(command) {
            @Override
            protected final void onPostExecute(BaseEntity obj) {
                callback.onComplete();
            }
        }).execute(new Void[0]);
    }
}
