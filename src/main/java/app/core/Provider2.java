/*
 * Supplies a DialogSpec through its single getter, getDetails.
 */
package app.core;

public interface Provider2 {
    DialogSpec getDetails();
}
