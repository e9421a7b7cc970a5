package app.core;

/**
 * View model of the account switcher dialog (ButtonBarBinding's viewModel): a tap on the top or
 * bottom button is tracked through analytics and emitted on navigation.
 */
public final class AccountSwitcherPresenter {
    public final AccountSwitcherAnalytics analytics;
    public final AccountSwitcherNavigation navigation;

    public AccountSwitcherPresenter(AccountSwitcherAnalytics analytics, AccountSwitcherNavigation navigation) {
        this.analytics = analytics;
        this.navigation = navigation;
    }
}
