/*
 * Builds a lookup from each ErrorCode ordinal to a small case number;
 * MrzHostPresenter.onErrorResult branches on it, restarting navigation when the value is 1.
 */
package app.core;

import com.pelmelin.core.results.ErrorCode;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
public final class MrzHostErrorCodeMappings {
    public static final int[] $SwitchMap$com$readid$core$results$ErrorCode;

    static {
        // Sized to every enum constant, so any code not assigned below reads 0 and no lookup goes
        // out of range.
        int[] map = new int[ErrorCode.values().length];
        $SwitchMap$com$readid$core$results$ErrorCode = map;
        map[ErrorCode.CANCELED.ordinal()] = 1;
        map[ErrorCode.UNKNOWN_DOCUMENT.ordinal()] = 2;
        map[ErrorCode.NOT_SUPPORTED_DOCUMENT.ordinal()] = 3;
    }
}
