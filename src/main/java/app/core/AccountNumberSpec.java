package app.core;

import android.widget.ArrayAdapter;

/** Configuration of the account number field of a money transfer form; suggestions may be null. */
public final class AccountNumberSpec {
    public final String label;
    public final String hint;
    public final String value;
    public final boolean readOnly;
    public final ArrayAdapter suggestions;

    public AccountNumberSpec(String label, String hint, String value, boolean readOnly, ArrayAdapter suggestions) {
        this.label = label;
        this.hint = hint;
        this.value = value;
        this.readOnly = readOnly;
        this.suggestions = suggestions;
    }
}
