package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.List;

/**
 * The TPA basket plugin's backend (TpaBasketPlugin, AuthorizationClient): reads a third party's basket
 * together with the SRP parameters to sign it with, and sends the customer's signed consent for it.
 * Both requests carry the TPA access token (LazyTokenHolder) as bearer; a 401 answer means the token
 * expired (AuthorizationClient then fetches a new one and tries once more).
 * The paths (tpa/baskets/{id}, tpa/baskets/{id}/consent) are plain names chosen here: the app's own
 * request paths are hidden strings.
 */
public final class DefaultForecastingService implements ForecastingService {
    static final String AUTHORIZATION_HEADER = "Authorization";

    private final BackendCommunication apiClient;
    private final Gson gson = new Gson();

    public DefaultForecastingService(BackendCommunication apiClient) {
        this.apiClient = apiClient;
    }

    /** The basket with id {@code basketId} and its authorization parameters. */
    @Override
    public final AuthorizationResponse resolve(String basketId, AccessTokenInfo tokenInfo) throws ApiException {
        Request request = apiClient.createRequestBuilder(basketPath(basketId), HttpMethod.GET)
                .header(AUTHORIZATION_HEADER, "bearer " + tokenInfo.accessToken)
                .build();
        return parse(send(request), AuthorizationResponse.class);
    }

    /**
     * Sends the consent for the basket, signed with {@code values} (the SRP evidence headers the
     * authorizer computed from the PIN, as name/value pairs). A failure comes back as a
     * ConsentResponse carrying the ApiException, so the caller can report it.
     */
    @Override
    public final ConsentResponse resolveWithValues(String basketId, AccessTokenInfo tokenInfo, List<String[]> values) {
        try {
            RequestBuilder2 builder = apiClient.createRequestBuilder(basketPath(basketId) + "/consent", HttpMethod.PUT)
                    .header(AUTHORIZATION_HEADER, "bearer " + tokenInfo.accessToken);
            if (values != null) {
                for (String[] value : values) {
                    builder.header(value[0], value[1]);
                }
            }
            ConsentResponse response = parse(send(builder.build()), ConsentResponse.class);
            if (response.consentStatus == null) {
                return new ConsentResponse(new ApiException("Consent answer without a consent status"));
            }
            return response;
        } catch (ApiException e) {
            return new ConsentResponse(e);
        }
    }

    private static String basketPath(String basketId) {
        return "tpa/baskets/" + StringUtils3.urlEncode(basketId);
    }

    private Response send(Request request) throws ApiException {
        Response response;
        try {
            response = apiClient.execute(request);
        } catch (RuntimeException e) {
            throw new ApiException(e);
        }
        if (response.statusCode == 401) {
            throw new TokenExpiredException();
        }
        if (!response.successful) {
            throw new ApiException("TPA basket request failed with status " + response.statusCode);
        }
        return response;
    }

    private <T> T parse(Response response, Class<T> type) throws ApiException {
        T parsed;
        try {
            parsed = gson.fromJson(BaseResponseParser.asJsonString(response), type);
        } catch (JsonParseException e) {
            throw new NetworkException("Invalid response content while parsing response", e);
        }
        if (parsed == null) {
            throw new NetworkException("Invalid response content while parsing response");
        }
        return parsed;
    }
}
