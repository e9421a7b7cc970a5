package app.core;

import kotlin.jvm.functions.Function0;

/**
 * The agreements backend: the overview at the session's agreements endpoint, and the links its
 * agreements and messages carry. Each call blocks; an error status becomes its ApiException.
 */
public final class AgreementsRemoteDataSource {
    private final Function0<? extends BackendCommunication> backendCommunication;
    private final Function0<String> endpoint;
    private final OverviewParser parser;

    public AgreementsRemoteDataSource(Function0<? extends BackendCommunication> backendCommunication, Function0<String> endpoint, OverviewParser parser) {
        this.backendCommunication = backendCommunication;
        this.endpoint = endpoint;
        this.parser = parser;
    }

    public final OverviewResponse fetchOverview() throws ApiException {
        return this.parser.parseOverview(get(this.endpoint.invoke()));
    }

    public final Agreement fetchAgreement(String href) throws ApiException {
        return this.parser.parseAgreement(get(href));
    }

    public final OverviewResponse2 fetchAdditionalData(String href) throws ApiException {
        return this.parser.parseAdditionalData(get(href));
    }

    public final void openLink(String href) throws ApiException {
        get(href);
    }

    private Response get(String url) throws ApiException {
        BackendCommunication http = this.backendCommunication.invoke();
        Response response;
        try {
            response = http.execute(http.createRequestBuilder(url, HttpMethod.GET).build());
        } catch (Exception e) {
            // The executor rethrows an IOException unchecked: a failed transfer is a NetworkException.
            throw e instanceof ApiException ? (ApiException) e : new NetworkException(e);
        }
        if (!response.successful) {
            throw HttpStatusExceptions.mapHttpStatusCodeToException(response.statusCode);
        }
        return response;
    }
}
