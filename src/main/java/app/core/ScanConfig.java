/*
 * Has no fields or methods; CaptureController only stores it.
 */
package app.core;

public final class ScanConfig {

}
