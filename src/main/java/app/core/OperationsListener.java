/*
 * Callback for an operation chosen on an account or a contact.
 */
package app.core;

public interface OperationsListener {
	void onAccountOperation(Account account, ContactPermission contactPermission);

	void onContactOperation(Contact contact, ContactPermission contactPermission);
}
