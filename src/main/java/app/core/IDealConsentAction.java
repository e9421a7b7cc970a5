package app.core;

/**
 * One-shot navigation of the iDEAL consent screen (oneapp.ideal consent ConsentAction; the flat name
 * ConsentAction is the TPA consent's): finish to the confirmation screen, show an error, or authorize
 * again with new authorization parameters (after the payment was re-submitted for the mobile PIN).
 */
public abstract class IDealConsentAction {
    private IDealConsentAction() {
    }

    /** The payment is authorized; the e-mail with the receipt failed ({@code errorWhileSendingEmail}) or not, and was asked for or not. */
    public static final class Finish extends IDealConsentAction {
        public final boolean errorWhileSendingEmail;
        public final boolean emailSuppliedByUser;

        public Finish(boolean errorWhileSendingEmail, boolean emailSuppliedByUser) {
            this.errorWhileSendingEmail = errorWhileSendingEmail;
            this.emailSuppliedByUser = emailSuppliedByUser;
        }
    }

    public static final class ShowException extends IDealConsentAction {
        public final BaseException exception;

        public ShowException(BaseException exception) {
            this.exception = exception;
        }
    }

    public static final class ShowFingerPrint extends IDealConsentAction {
        public final IDealAuthorizationParameters authorizationParameters;

        public ShowFingerPrint(IDealAuthorizationParameters authorizationParameters) {
            this.authorizationParameters = authorizationParameters;
        }
    }
}
