/*
 * Lets callers obtain display text as a CharSequence without knowing its source.
 */
package app.core;

public interface TextProvider {
    CharSequence getText();
}
