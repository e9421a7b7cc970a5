/*
 * Marker interface with no methods; NoopMrzScanner and MrzScannerImpl both implement it.
 */
package app.core;

public interface MrzScanner {
}
