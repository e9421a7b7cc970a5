/*
 * Declares what the terminal-communication failure screen can show: a known or unknown card, a
 * failure reason, an offline warning, and retry or close buttons.
 */
package app.core;

public interface TerminalCommunicationFailureContract {

    public interface View2 {
        void hideButtons();

        void showCard(PaymentCard2 paymentCard);

        void showCardUnknown();

        void showCloseButton();

        void showFailureReason(int heading, int body);

        void showOfflineWarning();

        void showRetryButton();
    }
}
