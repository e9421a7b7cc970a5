/*
 * Declares contact storage: list all contacts, create one from three name parts, and remove one by
 * key.
 */
package app.core;

import java.util.List;

public interface ContactStore {
  List<Contact> listContacts();

  Contact addContact(String firstName, String lastName, String nickname);

  void removeContact(String key);
}
