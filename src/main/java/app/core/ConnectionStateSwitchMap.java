/*
 * Holds two tables indexed by ErrorType2 ordinal. Each gives NO_INTERNET_CONNECTION case 1 and
 * leaves every other constant at 0, and both are filled once at class initialization.
 */
package app.core;

/* Ordinal lookup tables used by switches over ErrorType. */
public final class ConnectionStateSwitchMap {
    public static final int[] $SwitchMap$app$core$ErrorType;
    public static final int[] $SwitchMap$app$core$ErrorType$;

    static {
        int[] errorTypeMap = new int[ErrorType2.values().length];
        $SwitchMap$app$core$ErrorType = errorTypeMap;
        ErrorType2 noInternetConnection = ErrorType2.NO_INTERNET_CONNECTION;
        errorTypeMap[noInternetConnection.ordinal()] = 1;
        // This is a new array rather than errorTypeMap reused, so the two fields are distinct
        // objects with equal contents.
        int[] otherErrorTypeMap = new int[ErrorType2.values().length];
        $SwitchMap$app$core$ErrorType$ = otherErrorTypeMap;
        otherErrorTypeMap[noInternetConnection.ordinal()] = 1;
    }
}
