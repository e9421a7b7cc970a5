package app.core;

/**
 * Step of a screen flow, posted on a flow model's currentStep. The basket approval flow
 * (BasketApprovalDependency) starts at and returns to BasketList; Challenge (re)starts the
 * basket's consent challenge.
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
}
