/*
 * Supplies a raw byte array on request through one method.
 */
package app.core;

public interface RawDataProvider {
    byte[] getRawBytes();
}
