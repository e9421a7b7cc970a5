/*
 * Lookup tables from enum ordinals to fixed case numbers. They are built once in the static
 * initializer from the current ordinal() values, so code indexing them stays correct if the enum
 * constants are reordered. Slots for constants not listed here stay 0.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
public final class EnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] severityMapping = new int[IdinMessage.Severity.values().length];
        $EnumSwitchMapping$0 = severityMapping;
        severityMapping[IdinMessage.Severity.CRITICAL.ordinal()] = 1;
        severityMapping[IdinMessage.Severity.ERROR.ordinal()] = 2;
        severityMapping[IdinMessage.Severity.WARNING.ordinal()] = 3;
        severityMapping[IdinMessage.Severity.INFO.ordinal()] = 4;
        // IdinMessage.Type constants map to 1 through 6 in the order listed; for example,
        // AGE_CHECK_FAILED gives 5.
        int[] typeMapping = new int[IdinMessage.Type.values().length];
        $EnumSwitchMapping$1 = typeMapping;
        typeMapping[IdinMessage.Type.IDEAL_NOT_OPEN_BUT_SUCCESS.ordinal()] = 1;
        typeMapping[IdinMessage.Type.IDEAL_NOT_OPEN_BUT_CANCELLED.ordinal()] = 2;
        typeMapping[IdinMessage.Type.IDEAL_NOT_OPEN_BUT_FAILURE.ordinal()] = 3;
        typeMapping[IdinMessage.Type.IDEAL_NOT_OPEN_BUT_EXPIRED.ordinal()] = 4;
        typeMapping[IdinMessage.Type.AGE_CHECK_FAILED.ordinal()] = 5;
        typeMapping[IdinMessage.Type.WWFT_CHECK_FAILED.ordinal()] = 6;
    }
}
