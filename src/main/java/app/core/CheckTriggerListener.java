/*
 * Kotlin one-argument callback that takes a CheckTrigger and hands it, along with the HomeActivity
 * held by the given HomeFeatures, to TpaBasketApprovalKt.checkInAppTpaBasketApproval.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CheckTriggerListener extends Lambda implements Function1 {
    final HomeFeatures homeFeatures;

    public CheckTriggerListener(HomeFeatures homeFeatures) {
        super(1);
        this.homeFeatures = homeFeatures;
    }

    public final Object invoke(Object obj) {
        // No null check is made on the trigger, and an argument of another type throws
        // ClassCastException.
        CheckTrigger trigger = (CheckTrigger) obj;
        TpaBasketApprovalKt.checkInAppTpaBasketApproval(HomeFeatures.getActivity(this.homeFeatures), trigger);
        return Unit.INSTANCE;
    }
}
