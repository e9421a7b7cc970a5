package app.core;

/**
 * Step of a screen flow, posted on a flow model (BasketApprovalDependency.currentStep, the
 * registration navigation's flow). The basket approval flow
 * (BasketApprovalDependency) starts at and returns to BasketList; Challenge (re)starts the
 * basket's consent challenge. The registration (RegistrationFragment) goes from its terms through
 * ReadTerms, IntroPin and SetPin of the profile to register to Biometrics. The payment initiation
 * (PisActivity's FlowStepHolder) goes from PisConfirmation to PisFinished.
 */
public abstract class FlowStep {
    public static final class BasketList extends FlowStep {
        public static final BasketList INSTANCE = new BasketList();

        private BasketList() {
        }
    }

    public static final class Challenge extends FlowStep {
        public final boolean forceMPin;

        public Challenge(boolean forceMPin) {
            this.forceMPin = forceMPin;
        }
    }

    public static final class ReadTerms extends FlowStep {
        public static final ReadTerms INSTANCE = new ReadTerms();

        private ReadTerms() {
        }
    }

    public static final class IntroPin extends FlowStep {
        public final String profileToRegister;
        public final String srpSalt;

        public IntroPin(String profileToRegister, String srpSalt) {
            this.profileToRegister = profileToRegister;
            this.srpSalt = srpSalt;
        }
    }

    public static final class SetPin extends FlowStep {
        public final String profileToRegister;
        public final String srpSalt;

        public SetPin(String profileToRegister, String srpSalt) {
            this.profileToRegister = profileToRegister;
            this.srpSalt = srpSalt;
        }
    }

    public static final class Biometrics extends FlowStep {
        public final String profileToRegister;

        public Biometrics(String profileToRegister) {
            this.profileToRegister = profileToRegister;
        }
    }

    /** The payment initiation (PisActivity) shows the payment for confirmation; redirectUrl: the third party's, if given. */
    public static final class PisConfirmation extends FlowStep {
        public final FixedPaymentDetails paymentDetails;
        public final String redirectUrl;

        public PisConfirmation(FixedPaymentDetails paymentDetails, String redirectUrl) {
            this.paymentDetails = paymentDetails;
            this.redirectUrl = redirectUrl;
        }
    }

    /** The payment initiation is complete: the third party's flow continues at redirectUrl. */
    public static final class PisFinished extends FlowStep {
        public final String redirectUrl;

        public PisFinished(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }
    }
}
