// Stand-in for the TPA mobile-security SDK's client builder, which no registry serves. It builds a
// SimpleTpaClient whose requests pass through the registered interceptors, in the order they
// were added, and then go to the given request executor.
package app.core;

import com.brarerix.msf.android.TPASecuritySDK;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class TpaClientBuilder {

    /** Where an interceptor goes: DEFAULT appends it after those already registered. */
    public enum Order {
        DEFAULT
    }

    private final TPASecuritySDK tpaSecuritySDK;
    private final ErrorReporter errorReporter;
    private final RequestExecutor requestExecutor;
    private final Function2<? super String, ? super HttpMethod, ? extends RequestBuilder2> requestBuilder;
    private final List<RequestExecutorInterceptor> interceptors = new ArrayList<>();

    public TpaClientBuilder(TPASecuritySDK tpaSecuritySDK, ErrorReporter errorReporter, RequestExecutor requestExecutor, Function2<? super String, ? super HttpMethod, ? extends RequestBuilder2> requestBuilder) {
        this.tpaSecuritySDK = tpaSecuritySDK;
        this.errorReporter = errorReporter;
        this.requestExecutor = requestExecutor;
        this.requestBuilder = requestBuilder;
    }

    public List<RequestExecutorInterceptor> getInterceptors() {
        return interceptors;
    }

    /** An interceptor can be registered once only. */
    public void checkOrder(RequestExecutorInterceptor interceptor, Order order) {
        if (interceptors.contains(interceptor)) {
            throw new IllegalStateException("Interceptor already registered: " + interceptor);
        }
    }

    public SimpleTpaClient build() {
        RequestExecutor executor = new InterceptingRequestExecutor(new ArrayList<>(interceptors), 0, requestExecutor);
        return new SimpleTpaClient(tpaSecuritySDK, errorReporter, executor, requestBuilder);
    }

    /** Runs the interceptors from index on, then the executor. */
    private static final class InterceptingRequestExecutor implements RequestExecutor, RequestExecutorInterceptor.Chain {
        private final List<RequestExecutorInterceptor> interceptors;
        private final int index;
        private final RequestExecutor executor;

        InterceptingRequestExecutor(List<RequestExecutorInterceptor> interceptors, int index, RequestExecutor executor) {
            this.interceptors = interceptors;
            this.index = index;
            this.executor = executor;
        }

        @Override
        public Response execute(Request request) {
            if (index == interceptors.size()) {
                return executor.execute(request);
            }
            return interceptors.get(index).intercept(new InterceptingRequestExecutor(interceptors, index + 1, executor), request);
        }

        @Override
        public void executeAsync(Request request, ResponseCallback responseCallback, ProgressCallback progressCallback) {
            if (index == interceptors.size()) {
                executor.executeAsync(request, responseCallback, progressCallback);
                return;
            }
            interceptors.get(index).intercept(new InterceptingRequestExecutor(interceptors, index + 1, executor), request, responseCallback, progressCallback);
        }
    }
}
