/*
 * Holds one email address and its type, both empty by default.
 */
package app.core;

public final class EmailEntry {
    public final String email;
    private final String type;

    public EmailEntry() {
        email = "";
        type = "";
    }
}
