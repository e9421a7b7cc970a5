package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/internal/feature/productdetails/model/ProductDetail;", "invoke", "()Loneapp/productshop/internal/feature/productdetails/model/ProductDetail;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
public final class ProductDetailFetchLambda extends Lambda implements Function0 {
    final ProductDetailsRepository repository;
    final Response response;

    public ProductDetailFetchLambda(ProductDetailsRepository productDetailsRepository, Response response) {
        super(0);
        this.repository = productDetailsRepository;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        ProductDetailsParser parser = ProductDetailsRepository.getProductDetailsParser(this.repository);
        Response currentResponse = this.response;
        Intrinsics.checkNotNullParameter(currentResponse, "response");
        return (ProductDetail) ParseRequestResult.parseResponse(currentResponse, new ProductDetailsParserCallback(parser));
    }
}
