// Stand-in for the TPA mobile-security SDK's TPA client, which no registry serves. Its backend
// communication sends through the request executor the builder made (the app's executor behind
// its interceptors). The stand-in backend needs no encrypted session, so bootstrapping only
// records that the client was set up; logging out has no session tokens to revoke.
package app.core;

import com.brarerix.msf.android.TPASecuritySDK;
import kotlin.jvm.functions.Function2;

public final class SimpleTpaClient {

    /** The SDK's security side of this client. */
    public static final class SecurityContext {
        private final MobileSecurityClient mobileSecurityClient;

        SecurityContext(MobileSecurityClient mobileSecurityClient) {
            this.mobileSecurityClient = mobileSecurityClient;
        }

        public MobileSecurityClient getMobileSecurityClient() {
            return mobileSecurityClient;
        }
    }

    /** What the SDK's own authorization means (TpaOkAuthorizationMeans) work with: this client's security client. */
    public static final class Config {
        private final MobileSecurityClient mobileSecurityClient;

        Config(MobileSecurityClient mobileSecurityClient) {
            this.mobileSecurityClient = mobileSecurityClient;
        }

        public MobileSecurityClient getMobileSecurityClient() {
            return mobileSecurityClient;
        }
    }

    private final ErrorReporter errorReporter;
    private final SecurityContext securityContext;
    private final Config config;
    private final BackendCommunication backendCommunication;
    private volatile boolean bootstrapped;

    SimpleTpaClient(TPASecuritySDK tpaSecuritySDK, ErrorReporter errorReporter, final RequestExecutor executor, final Function2<? super String, ? super HttpMethod, ? extends RequestBuilder2> requestBuilder) {
        this.errorReporter = errorReporter;
        this.securityContext = new SecurityContext(tpaSecuritySDK.getMobileSecurityClient());
        this.config = new Config(tpaSecuritySDK.getMobileSecurityClient());
        this.backendCommunication = new BackendCommunication() {
            @Override
            public RequestBuilder2 createRequestBuilder(String urlPath, HttpMethod method) {
                return requestBuilder.invoke(urlPath, method);
            }

            @Override
            public Response execute(Request request) {
                return executor.execute(request);
            }

            @Override
            public void enqueue(Request request, ResponseCallback responseCallback, ProgressCallback progressCallback) {
                executor.executeAsync(request, responseCallback, progressCallback);
            }
        };
    }

    public BackendCommunication getBackendCommunication() {
        return backendCommunication;
    }

    public Config getConfig() {
        return config;
    }

    public SecurityContext getSecurityContext() {
        return securityContext;
    }

    public boolean getBootstrapped() {
        return bootstrapped;
    }

    public void bootstrap() {
        errorReporter.log("TPA bootstrap");
        bootstrapped = true;
    }

    public void logout() {
        errorReporter.log("TPA logout");
    }
}
