/*
 * Converter maps a key of type K to a value of type V through its single convert method.
 */
package app.core;

public interface Converter<K, V> {

    V convert(K key);
}
