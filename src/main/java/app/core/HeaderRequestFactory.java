package app.core;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a GET request for the categories endpoint carrying the given header.
 */
@Metadata(
        d1 = {"\u0000\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\u0000H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002"},
        d2 = {"Lcom/brarerix/mobile/module/http/Request;", "invoke", "()Lcom/brarerix/mobile/module/http/Request;", "<anonymous>"},
        mv = {1, 4, 0}
)
public final class HeaderRequestFactory extends Lambda implements Function0 {
    final Header header;
    final ProductListRepository repository;

    public HeaderRequestFactory(ProductListRepository repository, Header header) {
        super(0);
        this.repository = repository;
        this.header = header;
    }

    @Override
    public final Request invoke() {
        RequestBuilder2 requestBuilder =
                repository.getBackendCommunication(repository)
                        .createRequestBuilder(repository.getCategoriesEndpoint(repository), HttpMethod.GET);
        Intrinsics.checkParameterIsNotNull(header, "header");
        requestBuilder.getHeaders().add(header);
        return requestBuilder.build();
    }
}
