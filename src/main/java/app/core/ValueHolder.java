/*
 * Wraps one SessionManager reference in a public final field.
 */
package app.core;

public class ValueHolder {
    public final SessionManager value;

    public ValueHolder(SessionManager value) {
        this.value = value;
    }
}
