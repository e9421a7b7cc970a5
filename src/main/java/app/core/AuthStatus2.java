/*
 * Maps authentication status codes 1 to 4 to enum constants and back, with getInstance rejecting
 * any code that no constant carries.
 */
package app.core;

/**
 * 认证状态
 */
public enum AuthStatus2 {
    /**
     * 除以下的各种情形
     */
    NONE(1),
    /**
     * PACE 通道不支持
     */
    NO_PACE(2),
    /**
     * BAC 通道不支持
     */
    NO_BAC(3),
    /**
     * 未知
     */
    UNKNOWN(4);

    private int code;

    private AuthStatus2(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    /**
     * Scans values() in declaration order, so getInstance(4) returns UNKNOWN while getInstance(0)
     * throws NumberFormatException.
     */
    public static AuthStatus2 getInstance(int code) {
        for (AuthStatus2 status : AuthStatus2.values()) {
            if (status.getCode() == code) {
                return status;
            }
        }
        throw new NumberFormatException("Invalid code " + code);
    }

}
