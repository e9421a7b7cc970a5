package app.core;

/**
 * What a BalanceListView shows above its rows: the header with the total balance, which privacy
 * mode masks like the other balances (PrivacyModeManager).
 */
public class BalanceListAdapter {
    public final PrivacyBalanceView headerView;

    public BalanceListAdapter(PrivacyBalanceView headerView) {
        this.headerView = headerView;
    }
}
