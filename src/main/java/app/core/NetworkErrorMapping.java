/*
 * Lookup table indexed by ErrorType2 ordinal. The NO_INTERNET_CONNECTION slot holds 1 and every
 * other slot holds 0, which marks that one error type.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
public final class NetworkErrorMapping {
    public static final int[] $SwitchMap$app$core$ErrorType2;

    static {
        int[] mapping = new int[ErrorType2.values().length];
        $SwitchMap$app$core$ErrorType2 = mapping;
        mapping[ErrorType2.NO_INTERNET_CONNECTION.ordinal()] = 1;
    }
}
