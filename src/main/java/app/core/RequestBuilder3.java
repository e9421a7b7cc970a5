package app.core;

import com.brarerix.mobile.INGApplication;

/**
 * The legacy connector's request builder (DeprecatedBackendModule.provideRequestBuilder), handed to
 * the legacy executor and its base URL handler. It carries the type of the TPA RequestBuilder, the
 * name its factories use in this flattened tree. The class is missing from the first commit;
 * nothing calls a member of it.
 */
public final class RequestBuilder3 implements RequestBuilder {
    private final INGApplication application;

    public RequestBuilder3(INGApplication application) {
        this.application = application;
    }
}
