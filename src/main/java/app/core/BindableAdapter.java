/*
 * Contract for adapters that receive all their data through one bindItems call.
 */
package app.core;

public interface BindableAdapter<T> {
    void bindItems(T t);
}
