package app.core;

import oneapp.mobilepayments.data.model.digitizableproducts.DigitizableProduct;

/**
 * One step of the mobile card settings flow (oneapp.mobilepayments.entrypoint.navigation.settings),
 * posted once through MobileCardSettingsViewState.navigationEvents; the flow's activity shows the
 * matching screen or dialog. One event per show* call of the view state.
 */
public abstract class MobileCardSettingsNavigationEvent {

    MobileCardSettingsNavigationEvent() {
    }

    public static final class ShowCards extends MobileCardSettingsNavigationEvent {
        public static final ShowCards INSTANCE = new ShowCards();

        private ShowCards() {
        }
    }

    public static final class ShowHowToUse extends MobileCardSettingsNavigationEvent {
        public static final ShowHowToUse INSTANCE = new ShowHowToUse();

        private ShowHowToUse() {
        }
    }

    public static final class ShowGenericErrorDialog extends MobileCardSettingsNavigationEvent {
        public static final ShowGenericErrorDialog INSTANCE = new ShowGenericErrorDialog();

        private ShowGenericErrorDialog() {
        }
    }

    public static final class ShowListDigitizableProducts extends MobileCardSettingsNavigationEvent {
        public static final ShowListDigitizableProducts INSTANCE = new ShowListDigitizableProducts();

        private ShowListDigitizableProducts() {
        }
    }

    public static final class ShowNoEligibleDigitizableProducts extends MobileCardSettingsNavigationEvent {
        public static final ShowNoEligibleDigitizableProducts INSTANCE = new ShowNoEligibleDigitizableProducts();

        private ShowNoEligibleDigitizableProducts() {
        }
    }

    public static final class ShowCustomerTooYoung extends MobileCardSettingsNavigationEvent {
        public static final ShowCustomerTooYoung INSTANCE = new ShowCustomerTooYoung();

        private ShowCustomerTooYoung() {
        }
    }

    public static final class ShowBusinessCustomerNotAllowed extends MobileCardSettingsNavigationEvent {
        public static final ShowBusinessCustomerNotAllowed INSTANCE = new ShowBusinessCustomerNotAllowed();

        private ShowBusinessCustomerNotAllowed() {
        }
    }

    public static final class ShowListDigitizableProductsFailed extends MobileCardSettingsNavigationEvent {
        public static final ShowListDigitizableProductsFailed INSTANCE = new ShowListDigitizableProductsFailed();

        private ShowListDigitizableProductsFailed() {
        }
    }

    public static final class ShowCardCreationFailed extends MobileCardSettingsNavigationEvent {
        public static final ShowCardCreationFailed INSTANCE = new ShowCardCreationFailed();

        private ShowCardCreationFailed() {
        }
    }

    public static final class ShowResetPinLeaveFlowDialog extends MobileCardSettingsNavigationEvent {
        public static final ShowResetPinLeaveFlowDialog INSTANCE = new ShowResetPinLeaveFlowDialog();

        private ShowResetPinLeaveFlowDialog() {
        }
    }

    public static final class NavigateBackToMobileCardSettings extends MobileCardSettingsNavigationEvent {
        public static final NavigateBackToMobileCardSettings INSTANCE = new NavigateBackToMobileCardSettings();

        private NavigateBackToMobileCardSettings() {
        }
    }

    public static final class ShowConfirmPin extends MobileCardSettingsNavigationEvent {
        public final String cardName;

        public ShowConfirmPin(String cardName) {
            this.cardName = cardName;
        }
    }

    public static final class ShowCardCreationSuccessful extends MobileCardSettingsNavigationEvent {
        public final String cardName;

        public ShowCardCreationSuccessful(String cardName) {
            this.cardName = cardName;
        }
    }

    public static final class EnableBiometrics extends MobileCardSettingsNavigationEvent {
        public final String cardName;

        public EnableBiometrics(String cardName) {
            this.cardName = cardName;
        }
    }

    public static final class ShowPromptDefaultCard extends MobileCardSettingsNavigationEvent {
        public final String cardName;

        public ShowPromptDefaultCard(String cardName) {
            this.cardName = cardName;
        }
    }

    public static final class ShowResetPin extends MobileCardSettingsNavigationEvent {
        public final String cardName;

        public ShowResetPin(String cardName) {
            this.cardName = cardName;
        }
    }

    public static final class ShowChooseInitialPin extends MobileCardSettingsNavigationEvent {
        public final String cardName;
        public final boolean clearBackStack;

        public ShowChooseInitialPin(String cardName, boolean clearBackStack) {
            this.cardName = cardName;
            this.clearBackStack = clearBackStack;
        }
    }

    public static final class ShowAcceptTerms extends MobileCardSettingsNavigationEvent {
        public final DigitizableProduct digitizableProduct;
        public final boolean clearBackStack;

        public ShowAcceptTerms(DigitizableProduct digitizableProduct, boolean clearBackStack) {
            this.digitizableProduct = digitizableProduct;
            this.clearBackStack = clearBackStack;
        }
    }

    public static final class ShowCreateCard extends MobileCardSettingsNavigationEvent {
        public final DigitizableProduct digitizableProduct;

        public ShowCreateCard(DigitizableProduct digitizableProduct) {
            this.digitizableProduct = digitizableProduct;
        }
    }
}
