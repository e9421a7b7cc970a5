/*
 * Single-argument callback that turns a push message into navigation intents once an overview
 * response arrives. A payment-request message goes straight to the payments screen, built from the
 * message's own params. Any other message needs a non-null response, which OverviewMapper converts
 * and PushHandler.openOverviewTarget opens. Results reach the caller only through
 * PushIntentCallback.
 */
package app.core;

import android.content.Intent;

import com.brarerix.mobile.app.activities.INGMobileActivity;
import com.brarerix.mobile.home.HomeActivity;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OverviewResponseHandler extends Lambda implements Function1 {
    final PushIntentCallback callback;
    final INGMobileActivity activity;
    final PushMessage message;

    OverviewResponseHandler(PushMessage message, INGMobileActivity activity, PushIntentCallback callback) {
        // Arity 1 for the Lambda base, matching invoke's single argument.
        super(1);
        this.message = message;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object result) {
        OverviewResponse response = (OverviewResponse) result;
        // Payment requests ignore the response. With params "" (as the service sets them when
        // messageParams is absent), new JSONObject throws JSONException, and the catch opens the
        // payment request overview instead of a single request.
        if (this.message.pushAction == TargetAction.PAYMENT_REQUEST) {
            try {
                String string = new JSONObject(this.message.params).getString("encryptedPaymentRequestId");
                HomeActivity.Companion companion = HomeActivity.Companion;
                this.callback.onPushMessageIntentReady(new Intent[]{HomeActivity.Companion.createIntent(this.activity, new HomeDestination.Payments(new PaymentsRoute.PaymentRequest("/mb/payments/api/payment-requests/".concat(String.valueOf(string)))))});
            } catch (JSONException e) {
                PushIntentCallback pushIntentCallback = this.callback;
                HomeActivity.Companion companion = HomeActivity.Companion;
                pushIntentCallback.onPushMessageIntentReady(new Intent[]{HomeActivity.Companion.createIntent(this.activity, new HomeDestination.Payments(PaymentsRoute.PaymentRequestOverview.INSTANCE))});
            }
        } else if (response != null) {
            PushHandler.openOverviewTarget(OverviewMapper.map(response), this.activity, this.callback, this.message);
        }
        return Unit.INSTANCE;
    }
}
