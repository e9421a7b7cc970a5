package app.core;

import com.google.gson.Gson;

/**
 * Asks the identification backend to start a face scan for a request id: POST to
 * /identification/face/{requestId}/initiate, the outcome mapped by the given response handler.
 */
public final class InitiateFaceScanServiceImpl implements InitiateFaceScanService {
    private final BackendCommunication backendCommunication;
    private final ResponseHandler2<? extends InitiateFaceScanResult> responseHandler;
    private final Gson gson;

    public InitiateFaceScanServiceImpl(BackendCommunication backendCommunication,
            ResponseHandler2<? extends InitiateFaceScanResult> responseHandler, Gson gson) {
        this.backendCommunication = backendCommunication;
        this.responseHandler = responseHandler;
        this.gson = gson;
    }

    @Override
    public InitiateFaceScanResult initiate(String requestId) {
        Request request = backendCommunication
                .createRequestBuilder("/identification/face/" + requestId + "/initiate", HttpMethod.POST)
                .build();
        return responseHandler.handleResponse(BackendStatusKt.executeAndMapExceptions(backendCommunication, request));
    }
}
