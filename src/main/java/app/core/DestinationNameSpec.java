/*
 * Immutable settings for the payee name field. It has the same text, filter, length and read-only
 * settings as DescriptionSpec, plus a button flag and an optional suggestion adapter.
 */
package app.core;

import android.widget.ArrayAdapter;

/** Configuration of the payee name field of a money transfer form; suggestions may be null. */
public final class DestinationNameSpec {
    public final String label;
    public final String hint;
    public final String value;
    public final String allowedCharacters;
    public final CharacterFilterMode characterFilterMode;
    public final int maxLength;
    public final boolean readOnly;
    public final boolean showButton;
    /**
     * Held by reference, not copied, so changes made to the adapter later show through this field.
     * Its raw type leaves the item type unfixed here, and it may be null.
     */
    public final ArrayAdapter suggestions;

    /**
     * Nothing is validated, so maxLength and the strings are stored exactly as passed.
     */
    public DestinationNameSpec(String label, String hint, String value, String allowedCharacters, CharacterFilterMode characterFilterMode, int maxLength, boolean readOnly, boolean showButton, ArrayAdapter suggestions) {
        this.label = label;
        this.hint = hint;
        this.value = value;
        this.allowedCharacters = allowedCharacters;
        this.characterFilterMode = characterFilterMode;
        this.maxLength = maxLength;
        this.readOnly = readOnly;
        this.showButton = showButton;
        this.suggestions = suggestions;
    }
}
