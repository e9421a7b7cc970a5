package app.core;

import android.view.View;

import com.brarerix.mobile.app.activities.INGSecureActivity;

/**
 * Screen that lets the user pick a beneficiary for a transfer from the own accounts and the address book.
 * Its toolbar click is forwarded by SelectFromAddressBookClickListener; its own accounts are shown
 * in the order of AccountComparator.
 */
public class SelectFromAddressBookActivity extends INGSecureActivity {

    /** Toolbar navigation click: leave the picker like the back key. */
    public final void _lambda$setupToolbar$0$SelectFromAddressBookActivity(View view) {
        onBackPressed();
    }

    /** Own accounts are grouped by account type, then sorted by the name shown to the user. */
    private static int compareAccounts(Account first, Account second) {
        int byType = Account.typeComparator.compare(first, second);
        if (byType != 0) {
            return byType;
        }
        String firstName = first.getDisplayName();
        String secondName = second.getDisplayName();
        if (firstName == null || secondName == null) {
            return firstName == null ? (secondName == null ? 0 : 1) : -1;
        }
        return firstName.compareToIgnoreCase(secondName);
    }

    static int access$4600(Account first, Account second) {
        return compareAccounts(first, second);
    }
}
