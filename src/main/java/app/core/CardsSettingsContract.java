/*
 * Declares what a card settings screen must offer to whatever drives it: showing the card list or
 * its empty state, delete confirmation and its outcome, NFC, tap-and-pay and biometrics dialogs or
 * settings, calling customer service, loading state and an analytics count of stale cards.
 */
package app.core;

import java.util.List;

import oneapp.mobilepayments.data.matrix.cards.PaymentCard;

public interface CardsSettingsContract {

    public interface View {
        void callCustomerService(String phoneNumber);

        void dismissNfcTurnedOffDialog();

        void dismissTapPayPrioritySettingsDialog();

        void hideLoadingIndicator();

        void openTapAndPaySettings();

        void sendAnalyticsEventMarkedStaleCards(int numberOfCards);

        void showBiometricsNotEnrolledDialog();

        /**
         * Besides the cards, takes whether to scroll to the first item, a card name to focus and
         * whether to show a PIN reset message.
         */
        void showCards(List<PaymentCard> cards, boolean shouldScrollToFirstItem, String cardNameToFocus, boolean showPinResetMessage);

        void showDeleteCardSucceeded();

        void showDeleteConfirmationDialog(String cardName);

        void showDeleteFailedDialog(String cardName, boolean showRetryButton);

        void showLoadingIndicator();

        void showNfcTurnedOffDialog();

        void showNoDigitizedCards();

        void openBiometricsSettings();

        void showTapPayPrioritySettingsDialog();
    }
}
