/*
 * Maps chip support codes 1 to 4 to constants and back; getInstance accepts only those codes and
 * throws NumberFormatException for any other.
 */
package app.core;

/**
 * 芯片读取的状态
 */
public enum ChipSupportStatus {
    /**
     * 支持
     */
    SUPPORTED(1),
    /**
     * 不支持
     */
    UNSUPPORTED(2),
    /**
     * 没有芯片
     */
    NO_CHIP(3),
    /**
     * 未知
     */
    UNKNOWN(4);

    private int code;

    private ChipSupportStatus(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    /**
     * Checks each constant in declaration order, so getInstance(3) yields NO_CHIP and
     * getInstance(5) throws.
     */
    public static ChipSupportStatus getInstance(int code) {
        for (ChipSupportStatus status : ChipSupportStatus.values()) {
            if (status.getCode() == code) {
                return status;
            }
        }
        throw new NumberFormatException("Invalid code " + code);
    }

}
