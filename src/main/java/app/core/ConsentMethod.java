/*
 * Enumerates consent methods; SMART_SECURE is the only value defined.
 */
package app.core;

public enum ConsentMethod {
    SMART_SECURE
}
