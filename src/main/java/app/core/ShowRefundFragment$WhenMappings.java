package app.core;

/**
 * Kotlin when-mapping of ShowRefundFragment over RefundStatus. Numbered in the enum's order
 * (1 executed, 2 refunding, 3 refunded): the original order of the when branches is not known.
 */
public final class ShowRefundFragment$WhenMappings {
    public static final int[] $EnumSwitchMapping$0 = mapping();

    private static int[] mapping() {
        int[] map = new int[RefundStatus.values().length];
        map[RefundStatus.EXECUTED.ordinal()] = 1;
        map[RefundStatus.REFUNDING.ordinal()] = 2;
        map[RefundStatus.REFUNDED.ordinal()] = 3;
        return map;
    }
}
