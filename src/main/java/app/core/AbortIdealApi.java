package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * The iDEAL backend call behind the abort screen: cancels the iDEAL transaction (transaction id
 * and random id of the iDEAL link) the customer of the profile chose not to log in for, and gives
 * the merchant's return URL to go back to.
 */
public final class AbortIdealApi {
    private final BackendCommunication backendCommunication;
    private final Gson gson = new Gson();

    public AbortIdealApi(BackendCommunication backendCommunication) {
        this.backendCommunication = backendCommunication;
    }

    /** @return the merchant's return URL */
    public String abort(String profileId, String transactionId, String randomId) throws ApiException {
        Request request = backendCommunication
                .createRequestBuilder("/ideal/transactions/" + transactionId + "/abort", HttpMethod.POST)
                .urlParameter("randomId", randomId)
                .urlParameter("profileId", profileId)
                .build();
        Response response = backendCommunication.execute(request);
        if (!response.successful || response.body == null) {
            throw new ApiException("iDEAL abort failed with status " + response.statusCode);
        }
        AbortResponse body;
        try (Reader reader = new InputStreamReader(response.body.contentStream, StandardCharsets.UTF_8)) {
            body = gson.fromJson(reader, AbortResponse.class);
        } catch (java.io.IOException | JsonParseException e) {
            throw new NetworkException("Invalid response content while parsing response", e);
        }
        if (body == null || body.returnUrl == null) {
            throw new NetworkException("missing return url");
        }
        return body.returnUrl;
    }

    static final class AbortResponse {
        String returnUrl;
    }
}
