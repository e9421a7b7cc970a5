package app.core;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The onboarding run's backend calls (built in OnboardingConfig): each call runs on the caller's
 * thread and hands back the model its response parser builds. The session backend carries the
 * onboarding session; the default one serves what needs no session.
 */
public final class AuthGateway {
    static final String STATE_PATH = "/onboarding/state";
    static final String ACCOUNT_PATH = "/onboarding/account";
    static final String PROFILE_PATH = "/onboarding/profile";
    static final String FACE_TOKEN_PATH = "/onboarding/face-token";
    static final String DOCUMENTS_PATH = "/onboarding/documents/";
    static final String PRICING_DATE_PATH = "/onboarding/pricing-date";
    static final String ADDRESS_PATH = "/onboarding/address";

    private final BackendCommunication sessionBackend;
    private final BackendCommunication defaultBackend;
    final CryptoOperations crypto;
    private final Gson gson = new Gson();

    public AuthGateway(BackendCommunication sessionBackend, BackendCommunication defaultBackend, CryptoOperations crypto) {
        this.sessionBackend = sessionBackend;
        this.defaultBackend = defaultBackend;
        this.crypto = crypto;
    }

    /** The onboarding state: process flags and the customer data the backend holds. */
    final DocumentRequest getState() throws BackendException {
        return OnboardingStateParser.parseState(call(sessionBackend, STATE_PATH, HttpMethod.GET, null));
    }

    /** The onboarding account, with whether its verification has completed. */
    final FaceVerificationState getAccount() throws BackendException {
        return AccountResponseParser.parseAccount(call(sessionBackend, ACCOUNT_PATH, HttpMethod.GET, null));
    }

    /** Sends the profile the user filled in. */
    final void sendProfile(UserProfile userProfile) throws BackendException {
        call(sessionBackend, PROFILE_PATH, HttpMethod.POST, gson.toJson(RequestConverter.buildRequest(userProfile)));
    }

    /** Sends the token of a finished face verification. */
    final void sendFaceToken(String faceToken) throws BackendException {
        call(sessionBackend, FACE_TOKEN_PATH, HttpMethod.POST, gson.toJson(Collections.singletonMap("faceToken", faceToken)));
    }

    /** Loads a document of the onboarding; its address comes back as product details. */
    final ProductLoadResult getDocument(String documentId) throws BackendException {
        return AddressParser.parseAddress(call(sessionBackend, DOCUMENTS_PATH + documentId, HttpMethod.GET, null));
    }

    /** Looks up the street and city of a postal code and house number (ProductInfoFragment). */
    final ProductLoadResult lookupAddress(String postalCode, Integer houseNumber) throws BackendException {
        String query = "?postalCode=" + android.net.Uri.encode(postalCode == null ? "" : postalCode)
                + "&houseNumber=" + (houseNumber == null ? "" : houseNumber.toString());
        return AddressParser.parseAddress(call(sessionBackend, ADDRESS_PATH + query, HttpMethod.GET, null));
    }

    /** The date the pricing of the account starts, as the backend writes it. */
    final DateValue getPricingDate() throws BackendException {
        JSONObject response = call(defaultBackend, PRICING_DATE_PATH, HttpMethod.GET, null);
        return new DateValue(response.optString("date", null));
    }

    private JSONObject call(BackendCommunication backend, String path, HttpMethod method, String json) throws BackendException {
        RequestBuilder2 builder = backend.createRequestBuilder(path, method);
        if (json != null) {
            builder.body = RequestBodyFactory.create(json, "application/json;charset=UTF-8", null, 4);
        }
        Response response = backend.execute(builder.build());
        if (!response.successful) {
            throw new BackendException(String.valueOf(response.statusCode));
        }
        try {
            String body = response.body == null ? "" : ResponseBodies.stringOf(response.body);
            return body.isEmpty() ? new JSONObject() : new JSONObject(body);
        } catch (IOException | JSONException e) {
            throw new BackendException("900");
        }
    }
}
