package app.core;

/**
 * The screens of the iDIN flow (ViewState.screen): IDinNavigation shows the current one, the
 * presenter and IdinActivity move between them. The cancel screens ask whether to stop the flow
 * and remember the screen they were opened from.
 */
public abstract class IdinScreen {
    private IdinScreen() {
    }

    /**
     * The start of the flow for one iDIN request: the name and payment context it was opened with
     * and how the app was detected. business: the customer came in with a business subscription
     * and must switch to a private one first.
     */
    public static final class Start extends IdinScreen {
        public final String name;
        public final String paymentContext;
        public final DetectMode detectMode;
        public final boolean business;

        public Start(String name, String paymentContext, DetectMode detectMode, boolean business) {
            this.name = name;
            this.paymentContext = paymentContext;
            this.detectMode = detectMode;
            this.business = business;
        }
    }

    /** The data the customer consents to share. */
    public static final class Consent extends IdinScreen {
        public static final Consent INSTANCE = new Consent();

        private Consent() {
        }
    }

    public static final class BankSelection extends IdinScreen {
        public static final BankSelection INSTANCE = new BankSelection();

        private BankSelection() {
        }
    }

    public static final class AccountSelection extends IdinScreen {
        public static final AccountSelection INSTANCE = new AccountSelection();

        private AccountSelection() {
        }
    }

    /** The summary to confirm, reached from origin (the consent or the bank selection). */
    public static final class Confirmation extends IdinScreen {
        public final IdinScreen origin;

        public Confirmation(IdinScreen origin) {
            this.origin = origin;
        }
    }

    /** Waiting for the authorization after the consent was given. */
    public static final class Authorizing extends IdinScreen {
        public static final Authorizing INSTANCE = new Authorizing();

        private Authorizing() {
        }
    }

    public static final class Success extends IdinScreen {
        public static final Success INSTANCE = new Success();

        private Success() {
        }
    }

    public static final class Failure extends IdinScreen {
        public static final Failure INSTANCE = new Failure();

        private Failure() {
        }
    }

    public static final class Timeout extends IdinScreen {
        public static final Timeout INSTANCE = new Timeout();

        private Timeout() {
        }
    }

    /** The flow is over: back to home. */
    public static final class Exit extends IdinScreen {
        public static final Exit INSTANCE = new Exit();

        private Exit() {
        }
    }

    /** Base of the screens that ask whether to stop the flow. */
    public abstract static class Cancel extends IdinScreen {
        public final IdinScreen origin;

        Cancel(IdinScreen origin) {
            this.origin = origin;
        }
    }

    public static final class CancelConsent extends Cancel {
        public CancelConsent(IdinScreen origin) {
            super(origin);
        }
    }

    public static final class CancelBankSelection extends Cancel {
        public CancelBankSelection(IdinScreen origin) {
            super(origin);
        }
    }

    public static final class CancelAccountSelection extends Cancel {
        public CancelAccountSelection(IdinScreen origin) {
            super(origin);
        }
    }

    /** A dialog (string resources title and message); action runs when it is confirmed. */
    public static final class ErrorDialog extends IdinScreen {
        public final int title;
        public final int message;
        public final Runnable action;

        public ErrorDialog(int title, int message, Runnable action) {
            this.title = title;
            this.message = message;
            this.action = action;
        }
    }
}
