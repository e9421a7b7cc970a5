/*
 * Lets a caller ask an object to reload its data.
 */
package app.core;

public interface Refreshable {
    void refresh();
}
