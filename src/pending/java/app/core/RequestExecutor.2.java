package app.core;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Executes the request with the repository's backend communication.
 */
@Metadata(
        d1 = {"\u0000\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\u0000H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002"},
        d2 = {"Lcom/brarerix/mobile/module/http/Response;", "invoke", "()Lcom/brarerix/mobile/module/http/Response;", "<anonymous>"},
        mv = {1, 4, 0}
)
public final class RequestExecutor extends Lambda implements Function0 {
    final Request request;
    final ProductListRepository repository;

    public RequestExecutor(ProductListRepository repository, Request request) {
        super(0);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public final Response invoke() {
        return repository.getBackendCommunication(repository).execute(request);
    }
}
