/*
 * Declares a final class with no members, so it carries no data.
 */
package app.core;

public final class NetworkErrorFooter {
}
