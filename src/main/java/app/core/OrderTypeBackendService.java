package app.core;

import com.google.gson.Gson;

/**
 * The instant-payment check (order type) against the backend, as BccService posts the name check.
 * The answer's order types are not in the tree (OrderTypeResult keeps only Cleared, which the form
 * gives when it changes, not an answer), so no answer can be read: an accepted one fails the check
 * as a refused one does (AppCacheViewModel.OnError), and the transfer goes on without an order type.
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
        throw new IllegalStateException("order type answer unreadable: its types are not in the tree");
    }
}
