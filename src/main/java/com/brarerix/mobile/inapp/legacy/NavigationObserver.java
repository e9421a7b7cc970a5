/*
 * Handles navigation events from the basket component: Home leads to access$navigateToHome,
 * Failure passes its exception to access$handleChallengeResult, and any other event is ignored. It
 * always returns Unit, as a Kotlin Function1 must.
 */
package com.brarerix.mobile.inapp.legacy;

import app.core.Navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NavigationObserver extends Lambda implements Function1 {
    final BasketListActivity activity;

    NavigationObserver(BasketListActivity basketListActivity) {
        super(1);
        this.activity = basketListActivity;
    }

    @Override
    public final Object invoke(Object object) {
        Navigation navigation = (Navigation) object;
        if (navigation instanceof Navigation.Home) {
            BasketListActivity.access$navigateToHome(this.activity);
        } else if (navigation instanceof Navigation.Failure) {
            BasketListActivity.access$handleChallengeResult(this.activity, ((Navigation.Failure) navigation).exception);
        }
        return Unit.INSTANCE;
    }
}
