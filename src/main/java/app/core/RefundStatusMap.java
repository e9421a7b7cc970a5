/*
 * Maps each RefundStatus ordinal to a switch case number once on class load: EXECUTED 1, REFUNDING
 * 2, REFUNDED 3, any other status 0.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
public final class RefundStatusMap {
    public static final int[] $SwitchMap$app$core$RefundStatus;

    static {
        int[] ordinals = new int[RefundStatus.values().length];
        $SwitchMap$app$core$RefundStatus = ordinals;
        ordinals[RefundStatus.EXECUTED.ordinal()] = 1;
        ordinals[RefundStatus.REFUNDING.ordinal()] = 2;
        ordinals[RefundStatus.REFUNDED.ordinal()] = 3;
    }
}
