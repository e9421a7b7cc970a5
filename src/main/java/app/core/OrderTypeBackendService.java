package app.core;

import com.google.gson.Gson;

/**
 * The instant-payment check (order type) against the backend, as BccService posts the name check.
 * The answer's order types are not in the tree (OrderTypeResult keeps only Cleared), so an accepted
 * answer clears the check; a refused one fails it (AppCacheViewModel.OnError).
 */
public final class OrderTypeBackendService implements OrderTypeService {
    private final BackendCommunication backend;
    private final Gson gson;

    public OrderTypeBackendService(BackendCommunication backend, Gson gson) {
        this.backend = backend;
        this.gson = gson;
    }

    @Override
    public OrderTypeResult getOrderType(OrderTypeRequestData orderTypeRequestData) {
        RequestBuilder2 builder = backend.createRequestBuilder("payments/order-type", HttpMethod.POST);
        builder.body = BundleJsonConverterKt.asRequestBody(gson.toJsonTree(orderTypeRequestData).getAsJsonObject());
        Response response = backend.execute(builder.build());
        if (!response.successful) {
            throw new IllegalStateException("order type check refused: " + response.statusCode);
        }
        return OrderTypeResult.Cleared.INSTANCE;
    }
}
