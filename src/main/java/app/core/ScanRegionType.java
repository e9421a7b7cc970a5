/*
 * Maps scan region codes 1 to 5 to constants and back, with getInstance rejecting codes outside
 * that range.
 */
package app.core;

/**
 * 区域类型
 */
public enum ScanRegionType {

    PASSPORT_FRONT_MIDDLE(1), //护照正面中部
    PASSPORT_FRONT_LOW(2), // 护照正面下部
    PASSPORT_INNER_BACK_MIDDLE(3), // 护照后内页中部
    ID_MIDDLE(4), // 身份证正面中部
    DL_MIDDLE(5);// 驾照正面中部

    private int code;

    private ScanRegionType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    /**
     * Scans values() in order, so getInstance(2) returns PASSPORT_FRONT_LOW and getInstance(6)
     * throws NumberFormatException.
     */
    public static ScanRegionType getInstance(int code) {
        for (ScanRegionType type : ScanRegionType.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        throw new NumberFormatException("Invalid code " + code);
    }

}
