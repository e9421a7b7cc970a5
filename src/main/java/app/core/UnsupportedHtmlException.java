/*
 * Exception type that adds nothing to BaseException.
 */
package app.core;

public final class UnsupportedHtmlException extends BaseException {
}
