/*
 * Callback contract that takes any number of untyped arguments through a single call method.
 */
package app.core;

public interface VarargCallback {

    void call(Object... args);
}
