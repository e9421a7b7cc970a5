package app.core;

import java.util.List;

/** The address book list (accounts and contacts) and the callback of its search. */
public final class AddressBookList {
    private AddressBookList() {
    }

    /** Receives the entries that match the current search. */
    public interface SelectionListener {
        void updateItems(List<ProductReference> items);
    }
}
