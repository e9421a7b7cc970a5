/*
 * Declares a final class with no fields or methods, so it differs only by type.
 */
package app.core;

public final class EmptySpaceFooter {
}
