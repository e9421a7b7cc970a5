package app.core;

/**
 * Callbacks of the "show balance before login" settings screen. AccountsFragment implements it for
 * its adapter's rows and passes each call on to its host activity (BalanceSettingsActivity), which
 * implements it too and keeps the settings.
 */
public interface BalanceSettingsListener {
    /** The switch of one paying account was flipped; its flagged field holds the new state. */
    void onAccountToggled(KeyedRecord keyedRecord);

    /** The "show balance before login" switch was flipped to the given state. */
    void onVisibilityChanged(boolean visible);
}
