package app.core;

/**
 * What the user did that asks for a beneficiary check (BccTrigger.run): check the entered payee,
 * send anyway, ignore the outcome, or accept the name the bank suggested.
 */
public abstract class BibiEvent {
    private BibiEvent() {
    }

    public static final class Check extends BibiEvent {
        public static final Check INSTANCE = new Check();

        private Check() {
        }
    }

    public static final class Send extends BibiEvent {
        public static final Send INSTANCE = new Send();

        private Send() {
        }
    }

    public static final class Ignore extends BibiEvent {
        public static final Ignore INSTANCE = new Ignore();

        private Ignore() {
        }
    }

    public static final class IgnoreAndSend extends BibiEvent {
        public static final IgnoreAndSend INSTANCE = new IgnoreAndSend();

        private IgnoreAndSend() {
        }
    }

    /** Accepts the suggested account name for the IBAN. */
    public static final class Accept extends BibiEvent {
        public final String iban;
        public final String accountName;

        public Accept(String iban, String accountName) {
            this.iban = iban;
            this.accountName = accountName;
        }
    }

    /** Accepts the suggested name of an account already in the address book. */
    public static final class AcceptExisting extends BibiEvent {
        public final String iban;
        public final String accountName;

        public AcceptExisting(String iban, String accountName) {
            this.iban = iban;
            this.accountName = accountName;
        }
    }
}
