/*
 * A callback that acts on one value of type T and returns nothing.
 */
package app.core;

public interface Processor<T> {

    void process(T t);

}
