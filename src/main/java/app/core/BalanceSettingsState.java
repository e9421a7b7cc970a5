package app.core;

import java.util.List;

/**
 * What PayingAccountsLoader hands to AccountsFragment: the paying accounts, each with its
 * "show before login" flag, or the exception that stopped the load (accounts then stay null).
 */
public final class BalanceSettingsState {
    public List<KeyedRecord> accounts;
    public Exception error;
}
