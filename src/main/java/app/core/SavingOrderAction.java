package app.core;

import com.google.gson.Gson;

/**
 * Submits a saving order (OrderExecutionTask): posts the transaction as JSON through the
 * order backend and maps a failed status to a BackendException.
 */
public final class SavingOrderAction {
    static final String SAVINGS_PATH = "/orders/savings";

    private final BackendCommunication backendCommunication;

    public SavingOrderAction(BackendCommunication backendCommunication) {
        this.backendCommunication = backendCommunication;
    }

    public final void submit(Transaction transaction) throws CodedException {
        RequestBuilder2 builder = backendCommunication.createRequestBuilder(SAVINGS_PATH, HttpMethod.POST);
        builder.body = RequestBodyFactory.create(new Gson().toJson(transaction), "application/json;charset=UTF-8", null, 4);
        Response response = backendCommunication.execute(builder.build());
        if (!response.successful) {
            throw new BackendException(String.valueOf(response.statusCode));
        }
    }
}
