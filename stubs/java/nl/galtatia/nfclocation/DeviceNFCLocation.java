// Stand-in for the ReadID SDK's NFC-location database (nl.galtatia.nfclocation, proprietary, not
// served by any registry): where a phone model's NFC antenna sits.
package nl.galtatia.nfclocation;

public enum DeviceNFCLocation {
    UNKNOWN,
    FRONT_TOP_LEFT,
    BACK_TOP_LEFT,
    BACK_TOP_MIDDLE,
    BACK_TOP_RIGHT,
    BACK_ABOVE_MIDDLE_LEFT,
    BACK_ABOVE_MIDDLE,
    BACK_ABOVE_MIDDLE_RIGHT,
    BACK_MIDDLE_LEFT,
    BACK_MIDDLE_RIGHT,
    BACK_BOTTOM_LEFT,
    BACK_BOTTOM_MIDDLE,
    BACK_BOTTOM_RIGHT
}
