package com.brarerix.mobile.agreements.hybrid;

import com.brarerix.mobile.module.cordova.internal.CountingCallbackContext;

import app.core.Function1;
import app.core.Lambda;
import app.core.Metadata;
import app.core.Unit;

@Metadata(c = {1, 4, 0}, d = {"Loneapp/agreements2/model/OverviewResponse;", "it", "", "invoke",
        "(Loneapp/agreements2/model/OverviewResponse;)V", "<anonymous>"}, e = "")
final class InvalidateAgreementsCallback extends Lambda implements Function1 {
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
