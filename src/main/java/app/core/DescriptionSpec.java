/*
 * Immutable settings for the transfer description field: text, the character filter and its mode,
 * a length limit and a read-only flag, set once by the constructor.
 */
package app.core;

/** Configuration of the description field of a money transfer form. */
public final class DescriptionSpec {
    public final String label;
    public final String hint;
    public final String value;
    public final String allowedCharacters;
    public final CharacterFilterMode characterFilterMode;
    /**
     * Stored as given; nothing here checks that it is positive.
     */
    public final int maxLength;
    public final boolean readOnly;

    /**
     * No argument is checked or copied, so null strings stay null in the fields.
     */
    public DescriptionSpec(String label, String hint, String value, String allowedCharacters, CharacterFilterMode characterFilterMode, int maxLength, boolean readOnly) {
        this.label = label;
        this.hint = hint;
        this.value = value;
        this.allowedCharacters = allowedCharacters;
        this.characterFilterMode = characterFilterMode;
        this.maxLength = maxLength;
        this.readOnly = readOnly;
    }
}
