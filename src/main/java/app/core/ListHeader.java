/*
 * Declares a final class with no members; instances carry no state.
 */
package app.core;

public final class ListHeader {
}
