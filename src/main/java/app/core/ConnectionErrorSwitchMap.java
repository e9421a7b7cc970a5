package app.core;

/* Ordinal lookup table used by switches over ErrorType. */
public final class ConnectionErrorSwitchMap {
    public static final int[] $SwitchMap$app$core$ErrorType;

    static {
        // Only NO_INTERNET_CONNECTION is numbered. Every other ErrorType reads 0.
        int[] errorTypeMap = new int[ErrorType2.values().length];
        $SwitchMap$app$core$ErrorType = errorTypeMap;
        errorTypeMap[ErrorType2.NO_INTERNET_CONNECTION.ordinal()] = 1;
    }
}
