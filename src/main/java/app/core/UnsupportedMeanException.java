/*
 * Checked exception whose message names the unsupported mean identifier passed in.
 */
package app.core;

public final class UnsupportedMeanException extends Exception {

    public UnsupportedMeanException(String identifier) {
        super("Mean with identifier " + identifier + " is not supported!");
    }
}
