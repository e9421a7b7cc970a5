/*
 * Enumerates account screen tabs, each holding a fixed caption string resource id that
 * getCaptionResId returns; several tabs share one caption id.
 */
package app.core;

public enum AccountTab {
    OVERVIEW(2131887661),
    TRANSACTIONS(2131887642),
    TRANSACTIONS_SAVINGS_ACCT(2131887642),
    TRANSACTIONS_LOAN_ACCT(2131887642),
    CALENDAR(2131887643),
    ADDRESSBOOK(2131887641),
    NOWHERE(2131887642);

    private final int captionResId;

    AccountTab(int captionResId) {
        this.captionResId = captionResId;
    }

    public final int getCaptionResId() {
        return captionResId;
    }
}
