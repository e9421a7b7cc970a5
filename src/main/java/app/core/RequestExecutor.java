package app.core;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/example/mobile/module/http/RequestExecutor;", "", "Lcom/example/mobile/module/http/Request;", "request", "Lcom/example/mobile/module/http/Response;", "execute", "(Lcom/example/mobile/module/http/Request;)Lcom/example/mobile/module/http/Response;", "Lcom/example/mobile/module/http/ResponseCallback;", "responseCallback", "Lcom/example/mobile/module/http/ProgressCallback;", "progressCallback", "", "(Lcom/example/mobile/module/http/Request;Lcom/example/mobile/module/http/ResponseCallback;Lcom/example/mobile/module/http/ProgressCallback;)V", "http"}, d1 = "")
public interface RequestExecutor {
    void executeAsync(Request request, ResponseCallback responseCallback, ProgressCallback progressCallback);

    Response execute(Request request);

    /**
     * Executes the request with the repository's backend communication (first commit:
     * RequestExecutor.2.java, the product list repository's lambda under this name).
     */
    @Metadata(
            d1 = {"\u0000\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\u0000H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002"},
            d2 = {"Lcom/brarerix/mobile/module/http/Response;", "invoke", "()Lcom/brarerix/mobile/module/http/Response;", "<anonymous>"},
            mv = {1, 4, 0}
    )
    final class RepositoryCall extends Lambda implements Function0 {
        final Request request;
        final ProductListRepository repository;

        public RepositoryCall(ProductListRepository repository, Request request) {
            super(0);
            this.repository = repository;
            this.request = request;
        }

        @Override
        public final Response invoke() {
            return repository.getBackendCommunication(repository).execute(request);
        }
    }
}
