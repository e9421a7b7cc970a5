/*
 * Single method reporting a size as an int through size2.
 */
package app.core;

public interface Sized {
    int size2();
}
