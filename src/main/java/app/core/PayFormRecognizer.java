/*
 * Marker interface with no methods; NoopPayFormRecognizer and PayFormRecognizerImpl both implement
 * it.
 */
package app.core;

public interface PayFormRecognizer {
}
