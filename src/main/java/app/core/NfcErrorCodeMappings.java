/*
 * Builds a lookup from ErrorCode ordinals to case numbers 1 to 5, adding NO_CHIP and NFC_ERROR to
 * the three codes the MRZ host mapping covers.
 */
package app.core;

import com.pelmelin.core.results.ErrorCode;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
public final class NfcErrorCodeMappings {
    public static final int[] $SwitchMap$com$readid$core$results$ErrorCode;

    static {
        // Every unassigned code keeps the default 0, and any ordinal is in range.
        int[] map = new int[ErrorCode.values().length];
        $SwitchMap$com$readid$core$results$ErrorCode = map;
        map[ErrorCode.CANCELED.ordinal()] = 1;
        map[ErrorCode.UNKNOWN_DOCUMENT.ordinal()] = 2;
        map[ErrorCode.NOT_SUPPORTED_DOCUMENT.ordinal()] = 3;
        map[ErrorCode.NO_CHIP.ordinal()] = 4;
        map[ErrorCode.NFC_ERROR.ordinal()] = 5;
    }
}
