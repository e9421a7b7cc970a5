package app.core;

import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Saves the payment-request push setting (the notification settings' payment-request switch,
 * missing from the first commit): the preference goes to the backend as PaymentRequestPush and the
 * answer is read by PaymentRequestPushParser. The path is a plain choice; the app's own is not in
 * the first commit.
 */
public final class PaymentRequestPushService implements NotificationPresenter.PaymentRequestPushSetting {
    static final String PATH = "payment-requests/push-preference";

    private final BackendCommunication backendCommunication;
    private final PaymentRequestPushParser parser = new PaymentRequestPushParser();

    public PaymentRequestPushService(BackendCommunication backendCommunication) {
        this.backendCommunication = backendCommunication;
    }

    @Override
    public Single<Boolean> set(boolean enabled) {
        return Single.fromCallable(() -> {
            RequestBuilder2 builder = backendCommunication.createRequestBuilder(PATH, HttpMethod.PUT);
            builder.body = RequestBodyFactory.create(new Gson().toJson(new PaymentRequestPush(enabled)), null, null, 6);
            parser.parseSetResponse(backendCommunication.execute(builder.build()));
            return enabled;
        }).subscribeOn(Schedulers.io());
    }
}
