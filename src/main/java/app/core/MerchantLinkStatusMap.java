/*
 * Switch lookup table over MerchantLinkStatus ordinals: active maps to 1, pending to 2, and any
 * other constant to 0.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {}, d1 = {})
public final class MerchantLinkStatusMap {
    public static final int[] $SwitchMap$app$core$MerchantLinkStatus;

    static {
        int[] mapping = new int[MerchantLinkStatus.values().length];
        $SwitchMap$app$core$MerchantLinkStatus = mapping;
        mapping[MerchantLinkStatus.MERCHANT_LINK_ACTIVE.ordinal()] = 1;
        mapping[MerchantLinkStatus.MERCHANT_LINK_PENDING.ordinal()] = 2;
    }
}
