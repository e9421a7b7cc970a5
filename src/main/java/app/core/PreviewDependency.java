package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

/**
 * The payment request preview's backend api (missing from the first commit; PreviewRemoteFactory
 * named it PaymentRequestPreviewApi): PaymentRequestPreviewModule provides it and
 * PaymentRequestPreviewBackendDataSource loads the shared payment request through it.
 */
public final class PreviewDependency {
    /** Path of a shared payment request, followed by its transaction id. */
    static final String SHARED_PAYMENT_REQUESTS_PATH = "/payment-requests/shared/";

    private final BackendCommunication backendCommunication;
    private final Gson gson = new Gson();

    public PreviewDependency(BackendCommunication backendCommunication) {
        this.backendCommunication = backendCommunication;
    }

    /** The payment request shared under transactionId, asked for as the stored profile (signed with its long session key). */
    public PaymentRequestShared getSharedPaymentRequest(String transactionId, String profileId, String longSessionKey) throws ApiException {
        Request request = backendCommunication
                .createRequestBuilder(SHARED_PAYMENT_REQUESTS_PATH + transactionId, HttpMethod.GET)
                .header("profileId", profileId)
                .header("longSessionKey", longSessionKey)
                .build();
        Response response;
        try {
            response = backendCommunication.execute(request);
        } catch (Exception e) {
            throw new ApiException(e);
        }
        if (!response.successful || response.body == null) {
            throw new ApiException("Shared payment request not loaded, status " + response.statusCode);
        }
        PaymentRequestShared paymentRequest;
        try {
            paymentRequest = gson.fromJson(ResponseBodies.stringOf(response.body), PaymentRequestShared.class);
        } catch (IOException | JsonParseException e) {
            throw new ApiException(e);
        }
        if (paymentRequest == null || paymentRequest.requestId == null) {
            throw new ApiException("Shared payment request without id");
        }
        return paymentRequest;
    }
}
