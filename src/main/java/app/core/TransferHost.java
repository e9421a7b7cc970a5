/*
 * Activity contract supplying the form controller, navigator and tracker, and receiving confirm
 * clicks.
 */
package app.core;

public interface TransferHost {
    MoneyTransferNavigator2 getFlowNavigator();
    FormComponent getController();
    @Deprecated
    MoneyTransferTracker getPresenter();

    void onNextClicked();
}
