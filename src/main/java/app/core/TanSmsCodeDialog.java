package app.core;

import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The activation step where the user types the TAN sent by SMS (argument basketId). "Confirm"
 * has the backend check it: accepted activates the device; a wrong or expired code is said on
 * the screen so the user can type it again; too many tries (or TAN activation blocked) lead to the
 * blocked step; a lost connection, a refused basket and other failures go to the router.
 */
public final class TanSmsCodeDialog extends ActivationStepFragment {
    public static final Companion companion = new Companion();
    public Companion.Injector injector;
    private EditText codeInput;
    private TextView errorText;

    @Override
    protected void buildContent() {
        String basketId = requireArguments().getString("basketId");
        if (basketId == null) {
            throw new IllegalStateException("basketId is required");
        }
        addText(getString(com.brarerix.mobile.R.string.activation_tan_code_message));
        codeInput = addInput(com.brarerix.mobile.R.string.activation_tan_code_hint);
        errorText = addText("");
        addButton(com.brarerix.mobile.R.string.activation_confirm_tan, v -> validate(basketId, codeInput.getText().toString().trim()));
    }

    private void validate(String basketId, String tan) {
        if (tan.isEmpty()) {
            if (errorText != null) {
                errorText.setText(com.brarerix.mobile.R.string.activation_tan_code_empty);
            }
            return;
        }
        if (errorText != null) {
            errorText.setText("");
        }
        Companion.Injector injector = this.injector;
        runInBackground(() -> {
            try {
                injector.tanService.validateTan(basketId, tan);
                injector.feature.onTanValidated();
            } catch (TanValidationException e) {
                if (e.reason == TanValidationException.Reason.RETRIES_EXHAUSTED) {
                    injector.feature.onTanBlocked();
                } else {
                    int message = e.reason == TanValidationException.Reason.EXPIRED
                            ? com.brarerix.mobile.R.string.activation_tan_code_expired
                            : com.brarerix.mobile.R.string.activation_tan_code_wrong;
                    runOnMain(() -> {
                        if (errorText != null) {
                            errorText.setText(message);
                        }
                    });
                }
            } catch (FunctionalityException e) {
                injector.feature.onTanBlocked();
            } catch (BasketNotApprovedException e) {
                injector.feature.onFatalError(e);
            } catch (Exception e) {
                if (isNetworkFailure(e)) {
                    injector.analytics.trackNetworkError();
                    injector.feature.onNetworkError(retry(() -> validate(basketId, tan)));
                } else {
                    injector.analytics.trackGenericError();
                    injector.feature.onGenericError(retry(() -> validate(basketId, tan)));
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        codeInput = null;
        errorText = null;
    }

    public static final class Companion {
        private Companion() {
        }

        public static final class Injector {
            final TanValidationRouter feature;
            final TanService tanService;
            final ActivationAnalytics analytics;

            public Injector(TanValidationRouter feature, TanService tanService, ActivationAnalytics analytics) {
                Intrinsics.checkNotNullParameter(feature, "feature");
                Intrinsics.checkNotNullParameter(tanService, "tanService");
                Intrinsics.checkNotNullParameter(analytics, "analytics");
                this.feature = feature;
                this.tanService = tanService;
                this.analytics = analytics;
            }
        }
    }
}
