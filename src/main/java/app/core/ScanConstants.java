/*
 * Holds three fixed public integer constants; none is computed.
 */
package app.core;

public final class ScanConstants {
    public static final int FACING_BACK = 0;
    public static final int FRAME_WIDTH = 80;
    public static final int FRAME_HEIGHT = 108;
}
