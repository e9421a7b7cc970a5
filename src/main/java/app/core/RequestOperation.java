package app.core;

/** One backend request run by AsyncRequests.RequestTask off the main thread; failures come back as ApiException. */
public interface RequestOperation {
    void perform() throws ApiException;
}
