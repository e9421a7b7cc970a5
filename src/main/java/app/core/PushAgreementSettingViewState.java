package app.core;

/**
 * What the settings screen shows for one agreement's notifications: still loading, loaded with
 * the thresholds per transaction type (null where that notification is off), or failed.
 */
public abstract class PushAgreementSettingViewState {

    private PushAgreementSettingViewState() {
    }

    public static final class Loading extends PushAgreementSettingViewState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Loaded extends PushAgreementSettingViewState {
        public final Integer creditThreshold;
        public final Integer debitThreshold;
        public final Integer balanceThreshold;

        public Loaded(Integer creditThreshold, Integer debitThreshold, Integer balanceThreshold) {
            this.creditThreshold = creditThreshold;
            this.debitThreshold = debitThreshold;
            this.balanceThreshold = balanceThreshold;
        }
    }

    /** revertSwitch: the switch the user flipped goes back, because the change was not saved. */
    public static final class Error extends PushAgreementSettingViewState {
        public final Throwable throwable;
        public final boolean revertSwitch;

        public Error(Throwable throwable, boolean revertSwitch) {
            this.throwable = throwable;
            this.revertSwitch = revertSwitch;
        }
    }
}
