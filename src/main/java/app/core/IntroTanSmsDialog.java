package app.core;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * The activation step that sends a TAN by SMS: it shows the phone number the TAN goes to (from the
 * arguments basketId and phoneNumber); "send" asks the backend to send it and goes on to typing it,
 * "not my number" leads to changing the number with the bank. A blocked TAN, a lost connection, a
 * refused basket and other failures go to the router.
 */
public final class IntroTanSmsDialog extends ActivationStepFragment {
    public static final Companion companion = new Companion();
    public Companion.Injector injector;

    @Override
    protected void buildContent() {
        Bundle arguments = requireArguments();
        String basketId = arguments.getString("basketId");
        String phoneNumber = arguments.getString("phoneNumber");
        if (basketId == null || phoneNumber == null) {
            throw new IllegalStateException("basketId and phoneNumber are required");
        }
        addText(getString(com.brarerix.mobile.R.string.activation_intro_tan_sms_message, phoneNumber));
        addButton(com.brarerix.mobile.R.string.activation_send_tan, v -> sendTan(basketId));
        addButton(com.brarerix.mobile.R.string.activation_not_my_number, v -> injector.feature.onWrongPhoneNumber());
    }

    private void sendTan(String basketId) {
        Companion.Injector injector = this.injector;
        runInBackground(() -> {
            try {
                injector.tanService.initiateTan(basketId);
                injector.feature.onTanSent(basketId);
            } catch (FunctionalityException e) {
                injector.feature.onTanBlocked();
            } catch (BasketNotApprovedException e) {
                injector.feature.onFatalError(e);
            } catch (Exception e) {
                if (isNetworkFailure(e)) {
                    injector.analytics.trackNetworkError();
                    injector.feature.onNetworkError(retry(() -> sendTan(basketId)));
                } else {
                    injector.analytics.trackGenericError();
                    injector.feature.onGenericError(retry(() -> sendTan(basketId)));
                }
            }
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public static final class Injector {
            final ActivationRouter feature;
            final TanService tanService;
            final ActivationAnalytics analytics;

            public Injector(ActivationRouter feature, TanService tanService, ActivationAnalytics analytics) {
                Intrinsics.checkNotNullParameter(feature, "feature");
                Intrinsics.checkNotNullParameter(tanService, "service");
                Intrinsics.checkNotNullParameter(analytics, "analytics");
                this.feature = feature;
                this.tanService = tanService;
                this.analytics = analytics;
            }
        }
    }
}
