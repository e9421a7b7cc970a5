/*
 * One-argument Kotlin function that execute registers through AgreementFinder.onOverviewResponse;
 * invoking it ignores the response and reports success on the stored callback context.
 */
package com.brarerix.mobile.agreements.hybrid;

import com.brarerix.mobile.module.cordova.internal.CountingCallbackContext;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;
import kotlin.Unit;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/agreements2/model/OverviewResponse;", "it", "", "invoke",
        "(Loneapp/agreements2/model/OverviewResponse;)V", "<anonymous>"}, d1 = "")
final class InvalidateAgreementsCallback extends Lambda implements Function1 {
    // Captured at construction; success is sent on it every time invoke runs.
    final CountingCallbackContext callbackContext;

    InvalidateAgreementsCallback(CountingCallbackContext context) {
        super(1);
        callbackContext = context;
    }

    @Override
    public final Object invoke(Object response) {
        callbackContext.success();
        return Unit.INSTANCE;
    }
}
