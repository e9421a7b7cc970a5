package app.core;

/**
 * Navigation actions of the identification orchestrator's screens (carried by {@link Event.ActionEvent}).
 * Still to add once their payload classes exist: NextMean(IdentificationPolicy), Error(MeanError.MeanErrorParams),
 * WithAddress(UserData.Address, addressInfo) (OrchestratorPresenter, ExtraDetailsPresenter).
 */
public abstract class NavAction {

    private NavAction() {
    }

    /**
     * Continue with the user's known address (the check-address screen). Uses the orchestrator
     * user model's UserData/UserInfo (new in src/pending: move them together with this).
     */
    public static final class WithAddress extends NavAction {
        public final UserData.Address address;
        public final UserInfo addressInfo;

        public WithAddress(UserData.Address address, UserInfo addressInfo) {
            this.address = address;
            this.addressInfo = addressInfo;
        }
    }

    /** The address form's action button. */
    public static final class AddressFormAction extends NavAction {
        public static final AddressFormAction INSTANCE = new AddressFormAction();

        private AddressFormAction() {
        }
    }

    /** The details screen's primary button. */
    public static final class DetailsPrimaryAction extends NavAction {
        public static final DetailsPrimaryAction INSTANCE = new DetailsPrimaryAction();

        private DetailsPrimaryAction() {
        }
    }

    /** The details screen's secondary button. */
    public static final class DetailsSecondaryAction extends NavAction {
        public static final DetailsSecondaryAction INSTANCE = new DetailsSecondaryAction();

        private DetailsSecondaryAction() {
        }
    }

    /** A click on a text item (check name screen). */
    public static final class ItemTextAction extends NavAction {
        public static final ItemTextAction INSTANCE = new ItemTextAction();

        private ItemTextAction() {
        }
    }

    /** No address known: go to the address entry. */
    public static final class EnterAddress extends NavAction {
        public static final EnterAddress INSTANCE = new EnterAddress();

        private EnterAddress() {
        }
    }

    /** The identification is done. */
    public static final class Finish extends NavAction {
        public static final Finish INSTANCE = new Finish();

        private Finish() {
        }
    }

    /**
     * Start the given identification mean (OrchestratorPresenter). The mean API is new in
     * src/pending (com.drabevik.identifcation.mean.api): move it together with this.
     */
    public static final class NextMean extends NavAction {
        public final com.drabevik.identifcation.mean.api.IdentificationMean mean;

        public NextMean(com.drabevik.identifcation.mean.api.IdentificationMean mean) {
            this.mean = mean;
        }
    }

    /** Show the error of a failed mean (OrchestratorPresenter.onMeanFailed; MeanError is new in src/pending). */
    public static final class Error extends NavAction {
        public final MeanError.MeanErrorParams params;

        public Error(MeanError.MeanErrorParams params) {
            this.params = params;
        }
    }
}
