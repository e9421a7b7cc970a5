package app.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import kotlin.Triple;
import kotlin.Unit;

/**
 * oneapp.push.settings.NotificationPresenter (written from its callers, the notification settings
 * fragments): holds the screen's push state, the agreement threshold service the limit requests go
 * to, and the subscriptions of those requests.
 */
public final class NotificationPresenter {
    public final PushSettingsViewModel pushSettings;
    public final TransactionThresholdService transactionThresholdService;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** Registers or removes the push token when push is switched on or off (NotificationSettingsFragment). */
    public final TokenManager tokenManager;
    /** Saves the payment-request push setting (the injector's); null when the injector has none. */
    public PaymentRequestPushSetting paymentRequestPushSetting;

    public NotificationPresenter(PushSettingsViewModel pushSettings, TransactionThresholdService transactionThresholdService) {
        this(pushSettings, transactionThresholdService, null);
    }

    public NotificationPresenter(PushSettingsViewModel pushSettings, TransactionThresholdService transactionThresholdService,
                                 TokenManager tokenManager) {
        this.pushSettings = pushSettings;
        this.transactionThresholdService = transactionThresholdService;
        this.tokenManager = tokenManager;
    }

    /** Saves the payment-request push setting on the backend; emits the value now in force. */
    public interface PaymentRequestPushSetting {
        io.reactivex.Single<Boolean> set(boolean enabled);
    }

    public final void enablePaymentRequestPush() {
        setPaymentRequestPush(true);
    }

    public final void disablePaymentRequestPush() {
        setPaymentRequestPush(false);
    }

    /**
     * The switch shows Loading while the setting is saved, then the saved value; a failure shows
     * the previous value again (Failed carries it).
     */
    private void setPaymentRequestPush(boolean enabled) {
        PaymentRequestPushSetting setting = this.paymentRequestPushSetting;
        if (setting == null) {
            this.pushSettings.paymentRequestPushState.setValue(new PaymentRequestPushState.Failed(
                    new IllegalStateException("Payment request push setting is not available"), !enabled));
            return;
        }
        this.pushSettings.paymentRequestPushState.setValue(PaymentRequestPushState.Loading.INSTANCE);
        this.disposables.add(setting.set(enabled)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        value -> this.pushSettings.paymentRequestPushState.setValue(new PaymentRequestPushState.Loaded(value)),
                        error -> this.pushSettings.paymentRequestPushState.setValue(new PaymentRequestPushState.Failed(error, !enabled))));
    }

    /** After a threshold request: the agreement's new limits replace the old ones in the list and the selection. */
    final void onThresholdsUpdated(PushAgreement agreement, NotificationSelectedPushAgreement state,
                                   kotlin.Triple<Integer, Integer, Integer> thresholds) {
        PushAgreementSettingViewState.Loaded loaded =
                new PushAgreementSettingViewState.Loaded(thresholds.getFirst(), thresholds.getSecond(), thresholds.getThird());
        this.pushSettings.loadingIndicatorShown.setValue(new Consumable<>(Boolean.FALSE));
        this.pushSettings.addPushAgreementState(agreement, loaded);
        this.pushSettings.selectedPushAgreement.setValue(new NotificationSelectedPushAgreement(agreement, state.transactionType, loaded));
    }

    /** A failed threshold request: the selection shows the error; revertSwitch puts the switch back. */
    final void onThresholdsFailed(PushAgreement agreement, NotificationSelectedPushAgreement state, Throwable error, boolean revertSwitch) {
        this.pushSettings.loadingIndicatorShown.setValue(new Consumable<>(Boolean.FALSE));
        this.pushSettings.selectedPushAgreement.setValue(new NotificationSelectedPushAgreement(agreement, state.transactionType,
                new PushAgreementSettingViewState.Error(error, revertSwitch)));
    }

    /** The Disable threshold request failed: the selection shows the error and the switch goes back. */
    public static final class DisableFailure implements Consumer<Throwable> {
        private final NotificationPresenter presenter;
        private final PushAgreement agreement;
        private final NotificationSelectedPushAgreement state;

        public DisableFailure(NotificationPresenter presenter, PushAgreement agreement, NotificationSelectedPushAgreement state) {
            this.presenter = presenter;
            this.agreement = agreement;
            this.state = state;
        }

        @Override
        public final void accept(Throwable error) {
            this.presenter.onThresholdsFailed(this.agreement, this.state, error, true);
        }
    }

    /** The Disable threshold request succeeded: the presenter publishes the agreement's new limits. */
    public static final class DisableSuccess implements Consumer<Unit> {
        private final NotificationPresenter presenter;
        private final PushAgreement agreement;
        private final NotificationSelectedPushAgreement state;
        private final Triple<Integer, Integer, Integer> thresholds;

        public DisableSuccess(NotificationPresenter presenter, PushAgreement agreement,
                NotificationSelectedPushAgreement state, Triple<Integer, Integer, Integer> thresholds) {
            this.presenter = presenter;
            this.agreement = agreement;
            this.state = state;
            this.thresholds = thresholds;
        }

        @Override
        public final void accept(Unit unit) {
            this.presenter.onThresholdsUpdated(this.agreement, this.state, this.thresholds);
        }
    }

    /** The Enable threshold request failed: the selection shows the error and the switch goes back. */
    public static final class EnableFailure implements Consumer<Throwable> {
        private final NotificationPresenter presenter;
        private final PushAgreement agreement;
        private final NotificationSelectedPushAgreement state;

        public EnableFailure(NotificationPresenter presenter, PushAgreement agreement, NotificationSelectedPushAgreement state) {
            this.presenter = presenter;
            this.agreement = agreement;
            this.state = state;
        }

        @Override
        public final void accept(Throwable error) {
            this.presenter.onThresholdsFailed(this.agreement, this.state, error, true);
        }
    }

    /** The Enable threshold request succeeded: the presenter publishes the agreement's new limits. */
    public static final class EnableSuccess implements Consumer<Unit> {
        private final NotificationPresenter presenter;
        private final PushAgreement agreement;
        private final NotificationSelectedPushAgreement state;
        private final Triple<Integer, Integer, Integer> thresholds;

        public EnableSuccess(NotificationPresenter presenter, PushAgreement agreement,
                NotificationSelectedPushAgreement state, Triple<Integer, Integer, Integer> thresholds) {
            this.presenter = presenter;
            this.agreement = agreement;
            this.state = state;
            this.thresholds = thresholds;
        }

        @Override
        public final void accept(Unit unit) {
            this.presenter.onThresholdsUpdated(this.agreement, this.state, this.thresholds);
        }
    }

    /** The SetLimit threshold request failed: the selection shows the error. */
    public static final class SetLimitFailure implements Consumer<Throwable> {
        private final NotificationPresenter presenter;
        private final PushAgreement agreement;
        private final NotificationSelectedPushAgreement state;

        public SetLimitFailure(NotificationPresenter presenter, PushAgreement agreement, NotificationSelectedPushAgreement state) {
            this.presenter = presenter;
            this.agreement = agreement;
            this.state = state;
        }

        @Override
        public final void accept(Throwable error) {
            this.presenter.onThresholdsFailed(this.agreement, this.state, error, false);
        }
    }

    /** The SetLimit threshold request succeeded: the presenter publishes the agreement's new limits. */
    public static final class SetLimitSuccess implements Consumer<Unit> {
        private final NotificationPresenter presenter;
        private final PushAgreement agreement;
        private final NotificationSelectedPushAgreement state;
        private final Triple<Integer, Integer, Integer> thresholds;

        public SetLimitSuccess(NotificationPresenter presenter, PushAgreement agreement,
                NotificationSelectedPushAgreement state, Triple<Integer, Integer, Integer> thresholds, int amount) {
            this.presenter = presenter;
            this.agreement = agreement;
            this.state = state;
            this.thresholds = thresholds;
        }

        @Override
        public final void accept(Unit unit) {
            this.presenter.onThresholdsUpdated(this.agreement, this.state, this.thresholds);
        }
    }

    /**
     * End of switching push off (TokenManager.deleteToken): a removed token turns push off; a
     * failure leaves it on and reports the error. Either way the switch is usable again and the
     * loading indicator goes away.
     */
    static final class TokenDeletedConsumer implements Consumer<DeleteTokenResponseResult> {
        final NotificationPresenter presenter;

        TokenDeletedConsumer(NotificationPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void accept(DeleteTokenResponseResult result) {
            PushSettingsViewModel pushSettings = presenter.pushSettings;
            pushSettings.loadingIndicatorShownForThreshold.setValue(new Consumable<>(Boolean.FALSE));
            pushSettings.isPushButtonEnabled.setValue(Boolean.TRUE);
            if (result instanceof DeleteTokenResponseResult.Error) {
                pushSettings.isPushOn.setValue(Boolean.TRUE);
                pushSettings.pushToggleFailed.setValue(new Consumable<>(
                        new NotificationErrorStatus(((DeleteTokenResponseResult.Error) result).throwable)));
                return;
            }
            pushSettings.isPushOn.setValue(Boolean.FALSE);
        }
    }

    /**
     * End of switching push on (TokenManager.getAndRegisterToken): a registered token turns push on;
     * a failure leaves it off and reports the error. Either way the switch is usable again and the
     * loading indicator goes away.
     */
    static final class TokenRegisteredConsumer implements Consumer<SentTokenResponseResult> {
        final NotificationPresenter presenter;

        TokenRegisteredConsumer(NotificationPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void accept(SentTokenResponseResult result) {
            PushSettingsViewModel pushSettings = presenter.pushSettings;
            pushSettings.loadingIndicatorShownForThreshold.setValue(new Consumable<>(Boolean.FALSE));
            pushSettings.isPushButtonEnabled.setValue(Boolean.TRUE);
            if (result instanceof SentTokenResponseResult.Error) {
                pushSettings.isPushOn.setValue(Boolean.FALSE);
                pushSettings.pushToggleFailed.setValue(new Consumable<>(
                        new NotificationErrorStatus(((SentTokenResponseResult.Error) result).throwable)));
                return;
            }
            pushSettings.isPushOn.setValue(Boolean.TRUE);
        }
    }

    /** Kotlin when-mappings of NotificationPresenter over NotificationTransactionType (1 credit, 2 debit, 3 balance). */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0 = mapping();
        public static final int[] $EnumSwitchMapping$1 = mapping();
        public static final int[] $EnumSwitchMapping$2 = mapping();

        private static int[] mapping() {
            int[] map = new int[NotificationTransactionType.values().length];
            map[NotificationTransactionType.CREDIT.ordinal()] = 1;
            map[NotificationTransactionType.DEBIT.ordinal()] = 2;
            map[NotificationTransactionType.BALANCE.ordinal()] = 3;
            return map;
        }
    }
}
