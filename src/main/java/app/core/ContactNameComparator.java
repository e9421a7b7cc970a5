/*
 * Orders contacts by nickname alphabetically, ignoring letter case and diacritics, so accented and
 * plain names sort together.
 */
package app.core;

import java.io.Serializable;
import java.util.Comparator;

public final class ContactNameComparator implements Comparator, Serializable {

	@Override
	public final int compare(Object arg0, Object arg1) {
		// Both arguments must be Contact instances; any other type fails the cast.
		Contact contact1 = (Contact) arg0;
		Contact contact2 = (Contact) arg1;
		return Contact.stripDiacritics(contact1.nickname).compareToIgnoreCase(
				Contact.stripDiacritics(contact2.nickname));
	}
}
