/*
 * Entity that holds a list of contacts in a package-private field.
 */
package app.core;

import java.util.List;

public final class ContactGroup extends BaseEntity {
	List<Contact> contacts;
}
