/*
 * Turns order data into Android resource ids. Typology and status strings go through fixed
 * switches, while rejection reason codes and order type codes are looked up in two static maps.
 * Every lookup falls back to a default resource when the key has no entry, so callers always
 * receive a usable id.
 */
package app.core;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class OrderStringsKt {
    /**
     * Maps each known rejection reason code, from the AC, AM, NARR, PY and RR families, to its
     * message. Keys are matched exactly, so any difference in case or spacing falls through to the
     * default message.
     */
    private static final Map<String, Integer> rejectedCodeMessages = MapsKt.mapOf(
            new Pair<>("AC01", oneapp.orders.R.string.order_rejected_ac01),
            new Pair<>("AC04", oneapp.orders.R.string.order_rejected_ac04),
            new Pair<>("AC06", oneapp.orders.R.string.order_rejected_ac06),
            new Pair<>("AM01", oneapp.orders.R.string.order_rejected_am01),
            new Pair<>("AM02", oneapp.orders.R.string.order_rejected_am02),
            new Pair<>("AM03", oneapp.orders.R.string.order_rejected_am03),
            new Pair<>("AM04", oneapp.orders.R.string.order_rejected_am04),
            new Pair<>("AM09", oneapp.orders.R.string.order_rejected_am09),
            new Pair<>("AM10", oneapp.orders.R.string.order_rejected_am10),
            new Pair<>("AM11", oneapp.orders.R.string.order_rejected_am11),
            new Pair<>("NARR10", oneapp.orders.R.string.order_rejected_narr10),
            new Pair<>("NARR14", oneapp.orders.R.string.order_rejected_narr14),
            new Pair<>("NARR15", oneapp.orders.R.string.order_rejected_narr15),
            new Pair<>("NARR17", oneapp.orders.R.string.order_rejected_narr17),
            new Pair<>("NARR18", oneapp.orders.R.string.order_rejected_narr18),
            new Pair<>("NARR100", oneapp.orders.R.string.order_rejected_narr100),
            new Pair<>("NARR102", oneapp.orders.R.string.order_rejected_narr102),
            new Pair<>("NARR104", oneapp.orders.R.string.order_rejected_narr104),
            new Pair<>("NARR106", oneapp.orders.R.string.order_rejected_narr106),
            new Pair<>("NARR108", oneapp.orders.R.string.order_rejected_narr108),
            new Pair<>("NARR109", oneapp.orders.R.string.order_rejected_narr109),
            new Pair<>("NARR110", oneapp.orders.R.string.order_rejected_narr110),
            new Pair<>("NARR116", oneapp.orders.R.string.order_rejected_narr116),
            new Pair<>("NARR117", oneapp.orders.R.string.order_rejected_narr117),
            new Pair<>("NARR118", oneapp.orders.R.string.order_rejected_narr118),
            new Pair<>("NARR119", oneapp.orders.R.string.order_rejected_narr119),
            new Pair<>("NARR125", oneapp.orders.R.string.order_rejected_narr125),
            new Pair<>("NARR134", oneapp.orders.R.string.order_rejected_narr134),
            new Pair<>("NARR136", oneapp.orders.R.string.order_rejected_narr136),
            new Pair<>("NARR137", oneapp.orders.R.string.order_rejected_narr137),
            new Pair<>("NARR138", oneapp.orders.R.string.order_rejected_narr138),
            new Pair<>("NARR139", oneapp.orders.R.string.order_rejected_narr139),
            new Pair<>("NARR140", oneapp.orders.R.string.order_rejected_narr140),
            new Pair<>("NARR141", oneapp.orders.R.string.order_rejected_narr141),
            new Pair<>("NARR148", oneapp.orders.R.string.order_rejected_narr148),
            new Pair<>("NARR150", oneapp.orders.R.string.order_rejected_narr150),
            new Pair<>("NARR154", oneapp.orders.R.string.order_rejected_narr154),
            new Pair<>("NARR157", oneapp.orders.R.string.order_rejected_narr157),
            new Pair<>("NARR163", oneapp.orders.R.string.order_rejected_narr163),
            new Pair<>("NARR164", oneapp.orders.R.string.order_rejected_narr164),
            new Pair<>("NARR190", oneapp.orders.R.string.order_rejected_narr190),
            new Pair<>("NARR199", oneapp.orders.R.string.order_rejected_narr199),
            new Pair<>("NARR202", oneapp.orders.R.string.order_rejected_narr202),
            new Pair<>("NARR203", oneapp.orders.R.string.order_rejected_narr203),
            new Pair<>("NARR208", oneapp.orders.R.string.order_rejected_narr208),
            new Pair<>("PY01", oneapp.orders.R.string.order_rejected_py01),
            new Pair<>("RR02", oneapp.orders.R.string.order_rejected_rr02),
            new Pair<>("RR03", oneapp.orders.R.string.order_rejected_rr03));
    /**
     * Maps each known order type code to its label string. As with the rejection map, lookups are
     * exact and case-sensitive.
     */
    private static final Map<String, Integer> orderTypes = MapsKt.mapOf(
            new Pair<>("SECT", oneapp.orders.R.string.order_type_sect),
            new Pair<>("INST", oneapp.orders.R.string.order_type_inst),
            new Pair<>("INSTTC01", oneapp.orders.R.string.order_type_insttc01),
            new Pair<>("SECTA", oneapp.orders.R.string.order_type_secta),
            new Pair<>("TIP", oneapp.orders.R.string.order_type_tip),
            new Pair<>("SECTSDEPR", oneapp.orders.R.string.order_type_sectsdepr),
            new Pair<>("SECTSDEPB", oneapp.orders.R.string.order_type_sectsdepb),
            new Pair<>("SECTSWITR", oneapp.orders.R.string.order_type_sectswitr),
            new Pair<>("SECTSWITB", oneapp.orders.R.string.order_type_sectswitb),
            new Pair<>("SECTSS2SR", oneapp.orders.R.string.order_type_sectss2sr),
            new Pair<>("SECTSS2SB", oneapp.orders.R.string.order_type_sectss2sb),
            new Pair<>("SDEPA", oneapp.orders.R.string.order_type_sdepa),
            new Pair<>("SECTLREP", oneapp.orders.R.string.order_type_sectlrep),
            new Pair<>("SECTLDIS", oneapp.orders.R.string.order_type_sectldis),
            new Pair<>("SWITA", oneapp.orders.R.string.order_type_swita));

    /**
     * DEPOSIT and SAVING share the deposit icon and WITHDRAWAL has its own. Every other typology,
     * including an empty string, gets the default icon. A null receiver fails the not-null check
     * first.
     */
    public static final int getTypologyIconId(String str) {
        Intrinsics.checkNotNullParameter(str, "$this$getTypologyIconId");
        // A string switch compares with equals, so a lowercase deposit takes the default branch.
        switch (str) {
            case "DEPOSIT":
            case "SAVING":
                return oneapp.orders.R.drawable.ic_deposit;
            case "WITHDRAWAL":
                return oneapp.orders.R.drawable.ic_withdrawal;
            default:
                return oneapp.orders.R.drawable.ic_order_default;
        }
    }

    /**
     * The returned id depends only on the status: PENDING and REJECTED have their own summary
     * strings, and anything else gets the default summary.
     */
    public static final int getOrderSummaryStringId(String str, boolean isOnOrderDetail) {
        Intrinsics.checkNotNullParameter(str, "$this$getOrderSummaryStringId");
        // Status matching is case-sensitive, so a lowercase pending falls to the default summary.
        switch (str) {
            case "PENDING":
                return oneapp.orders.R.string.order_summary_pending;
            case "REJECTED":
                return oneapp.orders.R.string.order_summary_rejected;
            default:
                return oneapp.orders.R.string.order_summary_default;
        }
    }

    public static final int getRejectedOrderMessage(Order order) {
        Intrinsics.checkNotNullParameter(order, "$this$getRejectedOrderMessage");
        // A reason code missing from the map, or a null one, makes get return null, which selects
        // the generic rejection message. For example, AC01 gives order_rejected_ac01, while AC02
        // gives order_rejected_default.
        Integer num = rejectedCodeMessages.get(order.reasonCode);
        return num != null ? num.intValue() : oneapp.orders.R.string.order_rejected_default;
    }

    /**
     * Uses the same three groups as getTypologyIconId but returns the label string instead of the
     * icon: deposit for DEPOSIT and SAVING, withdrawal for WITHDRAWAL, default otherwise.
     */
    public static final int getTypologyStringId(String str) {
        Intrinsics.checkNotNullParameter(str, "$this$getTypologyStringId");
        switch (str) {
            case "DEPOSIT":
            case "SAVING":
                return oneapp.orders.R.string.order_typology_deposit;
            case "WITHDRAWAL":
                return oneapp.orders.R.string.order_typology_withdrawal;
            default:
                return oneapp.orders.R.string.order_typology_default;
        }
    }

    /**
     * Example: type INSTTC01 yields order_type_insttc01, while an unlisted code such as a
     * lowercase sect yields order_type_default.
     */
    public static final int getOrderType(Order order) {
        Intrinsics.checkNotNullParameter(order, "$this$getOrderType");
        // If the type is null, get returns null and the default label is used.
        Integer num = orderTypes.get(order.type);
        return num != null ? num.intValue() : oneapp.orders.R.string.order_type_default;
    }
}
