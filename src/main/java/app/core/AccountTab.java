/*
 * Enumerates the account screen tabs, each bound to a caption string resource. TRANSACTIONS, its
 * savings and loan variants, and NOWHERE all share one caption.
 */
package app.core;

import com.brarerix.mobile.R;

public enum AccountTab {
    OVERVIEW(R.string.account_tab_overview),
    TRANSACTIONS(R.string.account_tab_transactions),
    TRANSACTIONS_SAVINGS_ACCT(R.string.account_tab_transactions),
    TRANSACTIONS_LOAN_ACCT(R.string.account_tab_transactions),
    CALENDAR(R.string.account_tab_calendar),
    ADDRESSBOOK(R.string.account_tab_address_book),
    NOWHERE(R.string.account_tab_transactions);

    /**
     * String resource id, resolved to text by the caller.
     */
    private final int captionResId;

    AccountTab(int captionResId) {
        this.captionResId = captionResId;
    }

    public final int getCaptionResId() {
        return captionResId;
    }
}
