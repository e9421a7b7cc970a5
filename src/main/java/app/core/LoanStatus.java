/*
 * A loan's status; getValue returns the constant's name, e.g. "PAID_OFF".
 */
package app.core;

public enum LoanStatus {
    ACTIVE,
    BLOCKED,
    CLOSED,
    PAID_OFF;

    public final String getValue() {
        return name();
    }
}
