package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

/**
 * The payment requests' backend service (missing from the first commit; the flattened
 * PaymentRequestModuleFactory named it after the component): PaymentRequestModule provides it and
 * PaymentRequestRepository reaches the backend through it to create a request and to load the list.
 */
public final class PaymentRequestService {
    private final BackendCommunication backendCommunication;
    private final Gson gson = new Gson();

    public PaymentRequestService(BackendCommunication backendCommunication) {
        this.backendCommunication = backendCommunication;
    }

    /**
     * Creates a payment request into an account: posted to the account's payment-request link
     * (its "paymentrequest" operation). The backend answers with the new request and its id; the
     * request's own address is the link followed by that id.
     */
    public Created create(String paymentRequestsHref, BigDecimal amountInCents, String description) throws ApiException {
        JsonObject body = new JsonObject();
        body.addProperty("amountInCents", amountInCents);
        body.addProperty("description", description);
        RequestBuilder2 builder = backendCommunication.createRequestBuilder(paymentRequestsHref, HttpMethod.POST);
        builder.body = RequestBodyFactory.create(gson.toJson(body), null, null, 6);
        Response response = backendCommunication.execute(builder.build());
        if (!response.successful || response.body == null) {
            throw new ApiException("Payment request not created, status " + response.statusCode);
        }
        JsonObject answer;
        try (Reader reader = new InputStreamReader(response.body.contentStream, StandardCharsets.UTF_8)) {
            answer = gson.fromJson(reader, JsonObject.class);
        } catch (IOException | JsonParseException e) {
            throw new NetworkException("Invalid response content while parsing response", e);
        }
        if (answer == null || !answer.has("id")) {
            throw new NetworkException("missing payment request id");
        }
        String url = paymentRequestsHref + "/" + answer.get("id").getAsString();
        return new Created(url, gson.fromJson(answer, PaymentRequest.class));
    }

    /**
     * Loads the user's payment requests, open and expired ones, for the overview: from the address
     * the requests' own addresses (a push's request) are made under.
     */
    public PaymentRequestListModel list() throws ApiException {
        Response response = backendCommunication.execute(
                backendCommunication.createRequestBuilder("/mb/payments/api/payment-requests", HttpMethod.GET).build());
        if (!response.successful || response.body == null) {
            throw new ApiException("Payment requests not loaded, status " + response.statusCode);
        }
        try (Reader reader = new InputStreamReader(response.body.contentStream, StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, PaymentRequestListModel.class);
        } catch (IOException | JsonParseException e) {
            throw new NetworkException("Invalid response content while parsing response", e);
        }
    }

    /** A request the backend made: its address and its details. */
    public static final class Created {
        public final String url;
        public final PaymentRequest paymentRequest;

        public Created(String url, PaymentRequest paymentRequest) {
            this.url = url;
            this.paymentRequest = paymentRequest;
        }
    }
}
