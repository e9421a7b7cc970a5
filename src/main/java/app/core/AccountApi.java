package app.core;

import java.util.List;

/** The user's address book on the backend (AddressBookLoader, ActivityLookupTask). */
public interface AccountApi {
    List<Contact> getContacts() throws CodedException;

    ResultHolder addContact(String requestId, String requestToken, String nickname) throws ServiceException;
}
