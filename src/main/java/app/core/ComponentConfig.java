package app.core;

/**
 * Configuration of the payment reference field: texts, the allowed characters (inputPattern,
 * blank for the default set), length, and optional grouping with a separator.
 */
public final class ComponentConfig {
    public final String label;
    public final String hint;
    public final String initialValue;
    public final String inputPattern;
    public final CharacterFilterMode filterMode;
    public final int maxLength;
    public final Character separator;
    public final int groupSize;
    public final boolean readOnly;

    public ComponentConfig(String label, String hint, String initialValue, String inputPattern, CharacterFilterMode filterMode, int maxLength, Character separator, int groupSize, boolean readOnly) {
        this.label = label;
        this.hint = hint;
        this.initialValue = initialValue;
        this.inputPattern = inputPattern;
        this.filterMode = filterMode;
        this.maxLength = maxLength;
        this.separator = separator;
        this.groupSize = groupSize;
        this.readOnly = readOnly;
    }
}
