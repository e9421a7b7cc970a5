/*
 * Holds a value fixed at construction; subclasses handle request codes with string parameters.
 */
package app.core;

public abstract class Dispatcher<T> {

    private T value;

    public Dispatcher(T value) {
        this.value = value;
    }

    public final T getValue() {
        return this.value;
    }

    public abstract void dispatch(int requestCode, String... parameters);

}
