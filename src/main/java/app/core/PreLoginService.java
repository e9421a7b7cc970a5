/*
 * Fetches the consents listed before login with a GET request through BackendCommunication, then
 * parses the JSON array body with Gson. Failures while sending, a failed status, a missing body
 * and errors reading the body all surface as ApiException.
 */
package app.core;

import com.google.gson.Gson;
import java.io.IOException;

/**
 * Backend calls made before login.
 */
public final class PreLoginService {
    /** Path of the consents listed before login. */
    static final String CONSENTS_PATH = "/prelogin/consents";

    private final BackendCommunication backendCommunication;
    private final Gson gson = new Gson();

    public PreLoginService(BackendCommunication backendCommunication) {
        this.backendCommunication = backendCommunication;
    }

    /** The consents the backend lists before login. */
    public Consent[] getConsents() throws ApiException {
        Request request = backendCommunication.createRequestBuilder(CONSENTS_PATH, HttpMethod.GET).build();
        Response response;
        try {
            // Any exception from sending the request, checked or not, is wrapped, so callers only
            // need to handle ApiException.
            response = backendCommunication.execute(request);
        } catch (Exception e) {
            throw new ApiException(e);
        }
        // A successful status with no body is rejected as well, since there would be nothing to
        // parse.
        if (!response.successful || response.body == null) {
            throw new ApiException("Consents request failed with status " + response.statusCode);
        }
        try {
            return gson.fromJson(ResponseBodies.stringOf(response.body), Consent[].class);
        } catch (IOException e) {
            throw new ApiException(e);
        }
    }
}
