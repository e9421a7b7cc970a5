package app.core;

import com.google.gson.Gson;

/**
 * Basket approval repository (ApprovalRepositoryFactory): the basket API and storage, the mapper,
 * the backend executor and Gson.
 */
public final class ApprovalRepository {
    private final BasketApi basketApi;
    private final BasketStorage basketStorage;
    private final ApprovalMapper approvalMapper;
    private final BackendExecutor2 backendExecutor;
    private final Gson gson;

    public ApprovalRepository(BasketApi basketApi, BasketStorage basketStorage, ApprovalMapper approvalMapper, BackendExecutor2 backendExecutor, Gson gson) {
        this.basketApi = basketApi;
        this.basketStorage = basketStorage;
        this.approvalMapper = approvalMapper;
        this.backendExecutor = backendExecutor;
        this.gson = gson;
    }
}
