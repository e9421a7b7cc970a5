/*
 * Fetches the digitizable products when call() runs. It builds the URL from the service's
 * formatted context root plus a fixed suffix, issues a GET, and reads the body as
 * DigitizableProductsResponse. RxRemoteRepository.getDigitizableProducts wraps it in
 * Single.fromCallable, so the request runs on subscription.
 */
package app.core;

import java.util.concurrent.Callable;

import oneapp.mobilepayments.data.model.digitizableproducts.DigitizableProductsResponse;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/data/model/digitizableproducts/DigitizableProductsResponse;", "kotlin.jvm.PlatformType", "call", "()Loneapp/mobilepayments/data/model/digitizableproducts/DigitizableProductsResponse;", "<anonymous>"}, d1 = "")
public final class DigitizableProductsCall<V> implements Callable {
    final RxRemoteRepository repository;

    public DigitizableProductsCall(RxRemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call() {
        RemoteApiService remoteApi = RxRemoteRepository.getRemoteApi(this.repository);
        RestApi restApi = remoteApi.restApi;
        StringBuilder builder = new StringBuilder();
        builder.append(remoteApi.formattedContextRoot);
        // Plain concatenation: a root of "/api" gives "/api/digitizableproducts", so a trailing
        // slash on the root would produce a double slash.
        builder.append("/digitizableproducts");
        return restApi.get(builder.toString(), DigitizableProductsResponse.class);
    }
}
