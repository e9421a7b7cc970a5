/*
 * Declares the single view operation of the terminal-communication success screen.
 */
package app.core;

public interface TerminalCommunicationSuccessContract {

    public interface View2 {
        void showCard(PaymentCard2 paymentCard);
    }
}
