/*
 * Declares a view contract with one operation: receiving a list of payment cards to show.
 */
package app.core;

import java.util.List;

public interface PromptDefaultCardContract {

    public interface View {
        void showCards(List<PaymentCard> cards);
    }
}
