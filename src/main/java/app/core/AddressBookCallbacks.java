/*
 * Contract the host activity must implement for the address book fragment to work.
 */
package app.core;

import java.util.List;

public interface AddressBookCallbacks {
    List<Account> getContacts();

    void onContactSelected(Account account);

    void removeEntry(Contact contact);

    void setItems(List<ProductReference> list);
}
