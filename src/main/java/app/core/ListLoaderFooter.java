/*
 * A final class with no fields or methods, distinguished only by its type.
 */
package app.core;

public final class ListLoaderFooter {
}
