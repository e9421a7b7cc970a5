package app.core

/**
 * Address-book edits (UpdateEntryContinuation) go through the contact store: its entries, adding
 * a contact and removing one by key.
 */
class AddressBookController(val addressBookService: ContactStore)
