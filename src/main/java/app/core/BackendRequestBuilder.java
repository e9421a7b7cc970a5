package app.core;

import kotlin.jvm.functions.Function0;

/**
 * The request builder of a session-bound BackendCommunication (SessionBackendCommunication), missing
 * from the first commit: builds an EncryptedBackendRequest that carries the session token and key
 * its credentials give when the request is built.
 */
public class BackendRequestBuilder extends RequestBuilder2 {
    private final Function0<SessionCredentials> credentials;
    /** Agreement the request acts for instead of the current one (ChannelAgreementBackendCommunication); null for the current one. */
    public ActionRequest channelAgreement;

    public BackendRequestBuilder(String url, HttpMethod method, Function0<SessionCredentials> credentials) {
        super(url, method);
        this.credentials = credentials;
    }

    @Override
    public Request build() {
        Request request = super.build();
        return new EncryptedBackendRequest(request.url, request.urlParameters, request.method, request.headers, request.body,
                credentials.invoke(), false, channelAgreement);
    }
}
