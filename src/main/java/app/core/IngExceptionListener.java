/*
 * Kotlin one-argument callback that sends a CodedException to handleException on the activity held
 * by the given HomeFeatures.
 */
package app.core;

import com.brarerix.mobile.app.activities.INGMobileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IngExceptionListener extends Lambda implements Function1 {
    final HomeFeatures homeFeatures;

    public IngExceptionListener(HomeFeatures homeFeatures) {
        super(1);
        this.homeFeatures = homeFeatures;
    }

    public final Object invoke(Object obj) {
        CodedException ingException = (CodedException) obj;
        // A null exception fails here, with an error that names the parameter ingException, before
        // the activity is touched.
        Intrinsics.checkNotNullParameter(ingException, "ingException");
        INGMobileActivity ingMobileActivity = HomeFeatures.getActivity(this.homeFeatures);
        ingMobileActivity.handleException(ingException);
        return Unit.INSTANCE;
    }
}
