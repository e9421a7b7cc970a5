/*
 * Registers the payment app with the server when call() runs. It posts a newly built
 * RegisterPaymentAppRequest to the formatted context root followed by "/payment-apps" and returns
 * the body parsed as RegisterPaymentAppResponse. The request object is created fresh on each call,
 * so no state carries over between registrations.
 */
package app.core;

import java.util.concurrent.Callable;

import oneapp.mobilepayments.data.model.paymentapp.RegisterPaymentAppRequest;
import oneapp.mobilepayments.data.model.paymentapp.RegisterPaymentAppResponse;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/data/model/paymentapp/RegisterPaymentAppResponse;", "kotlin.jvm.PlatformType", "call", "()Loneapp/mobilepayments/data/model/paymentapp/RegisterPaymentAppResponse;", "<anonymous>"}, d1 = "")
public final class RegisterPaymentAppCall<V> implements Callable {
    final RxRemoteRepository repository;

    public RegisterPaymentAppCall(RxRemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call() {
        RemoteApiService remoteApi = RxRemoteRepository.getRemoteApi(this.repository);
        RestApi restApi = remoteApi.restApi;
        StringBuilder builder = new StringBuilder();
        builder.append(remoteApi.formattedContextRoot);
        builder.append("/payment-apps");
        return restApi.post(builder.toString(), new RegisterPaymentAppRequest(), RegisterPaymentAppRequest.class, RegisterPaymentAppResponse.class);
    }
}
