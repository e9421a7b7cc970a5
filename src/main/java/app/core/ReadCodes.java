/*
 * Holds two integer constants: a scan request code and a result code.
 */
package app.core;

public final class ReadCodes {
    public static final int SCAN_REQUEST_CODE = 109;
    public static final int SCAN_RESULT_OK_CODE = 0;
}
