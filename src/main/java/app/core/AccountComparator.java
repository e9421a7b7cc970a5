/*
 * Singleton comparator that orders Account objects by handing each pair to
 * SelectFromAddressBookActivity.access$4600; an argument of any other type throws
 * ClassCastException at the cast.
 */
package app.core;

import java.util.Comparator;

public final class AccountComparator implements Comparator {
    public static final AccountComparator INSTANCE = new AccountComparator();

    private AccountComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return SelectFromAddressBookActivity.access$4600((Account) obj, (Account) obj2);
    }
}
