package app.core;

/**
 * Step of a screen flow, posted on a flow model (BasketApprovalDependency.currentStep, the
 * registration navigation's flow). The basket approval flow
 * (BasketApprovalDependency) starts at and returns to BasketList; Challenge (re)starts the
 * basket's consent challenge. The registration (RegistrationFragment) goes from its terms through
 * ReadTerms, IntroPin and SetPin of the profile to register to Biometrics. The payment initiation
 * (PisActivity's FlowStepHolder) goes from PisConfirmation to PisFinished. The SAE identification
 * (SaeNavigationHolder) posts its push, optical-mean and waiting steps.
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

    /** SAE identification: ask whether the result may come as a notification. */
    public static final class SaePush extends FlowStep {
        public final String identificationId;

        public SaePush(String identificationId) {
            this.identificationId = identificationId;
        }
    }

    /** SAE identification: photograph the ID document (optical mean) in the given scan mode. */
    public static final class SaeOpticalMean extends FlowStep {
        public final String identificationId;
        public final oneapp.nl.enrollment.identification.flows.sae.model.MitekScanType scanType;

        public SaeOpticalMean(String identificationId, oneapp.nl.enrollment.identification.flows.sae.model.MitekScanType scanType) {
            this.identificationId = identificationId;
            this.scanType = scanType;
        }
    }

    /** SAE identification: wait for the ID-scan result. */
    public static final class SaeWaiting extends FlowStep {
        public final String identificationId;
        public final boolean longWaitingTime;
        public final boolean pushEnabled;

        public SaeWaiting(String identificationId, boolean longWaitingTime, boolean pushEnabled) {
            this.identificationId = identificationId;
            this.longWaitingTime = longWaitingTime;
            this.pushEnabled = pushEnabled;
        }
    }
}
