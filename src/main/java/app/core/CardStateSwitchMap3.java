/*
 * Maps each PaymentCard.State ordinal to a fixed switch label from 1 to 5, so the switch over a
 * card's state in hasCardOnDevice uses stable numbers.
 */
package app.core;

import kotlin.Metadata;
import oneapp.mobilepayments.data.matrix.cards.PaymentCard;

@Metadata(mv = {1, 4, 2}, d2 = {}, d1 = {})
public final class CardStateSwitchMap3 {
    public static final int[] $SwitchMap$app$core$PaymentCard$State;

    static {
        // Sized from values() so every state has a slot; states not set below stay 0, which
        // hasCardOnDevice treats as not displayed.
        int[] ordinals = new int[PaymentCard.State.values().length];
        $SwitchMap$app$core$PaymentCard$State = ordinals;
        ordinals[PaymentCard.State.NOT_PROVISIONED.ordinal()] = 1;
        ordinals[PaymentCard.State.PROVISIONED.ordinal()] = 2;
        ordinals[PaymentCard.State.PIN_BLOCKED.ordinal()] = 3;
        ordinals[PaymentCard.State.SUSPENDED.ordinal()] = 4;
        ordinals[PaymentCard.State.READY_TO_USE.ordinal()] = 5;
    }
}
