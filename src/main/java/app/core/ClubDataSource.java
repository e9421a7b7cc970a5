package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Loads the Orange Club dashboard pages from the backend. A null uri asks for the first page.
 */
public final class ClubDataSource implements PageLoader {

    private static final String DASHBOARD_PATH = "orangeclub/dashboard";

    private final Function0<BackendCommunication> backendCommunicationProvider;

    private final JsonParserWrapper parser;

    public ClubDataSource(Function0<? extends BackendCommunication> backendCommunicationProvider, JsonParserWrapper parser) {
        this.backendCommunicationProvider = (Function0<BackendCommunication>) backendCommunicationProvider;
        this.parser = parser;
    }

    @Override
    public DashboardPage loadPage(String uri) throws ApiException {
        BackendCommunication backendCommunication = this.backendCommunicationProvider.invoke();
        Request request = backendCommunication.createRequestBuilder(uri != null ? uri : DASHBOARD_PATH, HttpMethod.GET).build();
        Response response;
        try {
            response = backendCommunication.execute(request);
        } catch (Exception e) {
            throw new ApiException(e);
        }
        if (!response.successful) {
            throw HttpStatusExceptions.mapHttpStatusCodeToException(response.statusCode);
        }
        try {
            return this.parser.parseDashboardPage(ResponseBodies.stringOf(response.body));
        } catch (Exception e) {
            throw new ApiException(e);
        }
    }
}
