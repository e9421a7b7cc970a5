/*
 * Navigation contract for the transfer flow: showing the form and removing the flow fragment.
 */
package app.core;

public interface MoneyTransferNavigator2 extends FragmentNavigation {
    void removeFlowFragment();

    void showFlowForm(MoneyTransferFormBundle moneyTransferFormBundle);

    void showTransferForm2(MoneyTransferFormBundle moneyTransferFormBundle);
}
