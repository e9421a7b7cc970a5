package app.core;

/**
 * The backend communication an OchapiClient hands out for its own calls: it sends each request
 * through the given backend communication (the TPA client's, or the OCHAPI proxy's).
 */
public final class OchapiBackendCommunication implements BackendCommunication {
    private final BackendCommunication backendCommunication;

    public OchapiBackendCommunication(OchapiClient client, BackendCommunication backendCommunication) {
        this.backendCommunication = backendCommunication;
    }

    @Override
    public RequestBuilder2 createRequestBuilder(String urlPath, HttpMethod method) {
        return backendCommunication.createRequestBuilder(urlPath, method);
    }

    @Override
    public Response execute(Request request) {
        return backendCommunication.execute(request);
    }

    @Override
    public void enqueue(Request request, ResponseCallback responseCallback, ProgressCallback progressCallback) {
        backendCommunication.enqueue(request, responseCallback, progressCallback);
    }
}
