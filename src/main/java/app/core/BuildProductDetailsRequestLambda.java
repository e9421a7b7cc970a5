package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/http/Request;", "invoke", "()Lcom/brarerix/mobile/module/http/Request;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
public final class BuildProductDetailsRequestLambda extends Lambda implements Function0 {
    final ProductDetailsRepository repository;
    final Header header;
    final String productId;

    public BuildProductDetailsRequestLambda(ProductDetailsRepository productDetailsRepository, String productId, Header header) {
        super(0);
        this.repository = productDetailsRepository;
        this.productId = productId;
        this.header = header;
    }

    @Override
    public final Object invoke() {
        BackendCommunication backendCommunication = ProductDetailsRepository.getBackendCommunication(this.repository);
        StringBuilder sb = new StringBuilder();
        sb.append(ProductDetailsRepository.getProductDetailsEndpoint(this.repository));
        sb.append("?product_id=");
        sb.append(this.productId);
        RequestBuilder2 requestBuilder = backendCommunication.createRequestBuilder(sb.toString(), HttpMethod.GET);
        Header requestHeader = this.header;
        Intrinsics.checkNotNullParameter(requestHeader, "header");
        requestBuilder.getHeaders().add(requestHeader);
        return requestBuilder.build();
    }
}
