/*
 * Adapts a completed consent challenge into the execute call. It holds the service, endpoint and
 * transfer data fixed at construction, and sends them with the challenge id as the consent id.
 */
package app.core;

public final class ExecuteCallable implements ChallengeConverter<ExecuteResponse> {
    private final String endpoint;
    private final MoneyTransferData request;
    private final MoneyTransferService service;

    public ExecuteCallable(MoneyTransferService moneyTransferService, String endpoint2, MoneyTransferData payload) {
        service = moneyTransferService;
        endpoint = endpoint2;
        request = payload;
    }

    @Override
    public final ExecuteResponse convert(ConsentChallenge challenge) throws ApiException {
        return service.executeTransfer(endpoint, request, challenge.id);
    }
}
