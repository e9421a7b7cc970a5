/*
 * Works like ProfileCallback: invoke casts its argument to ProfileFeature, throws if it is null,
 * then runs the wrapped no-argument callback without passing the feature on.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileDismissCallback extends Lambda implements Function1 {
    final Function0 callback;

    public ProfileDismissCallback(Function0 function0) {
        super(1);
        this.callback = function0;
    }

    public final Object invoke(Object obj) {
        ProfileFeature profileFeature = (ProfileFeature) obj;
        Intrinsics.checkNotNullParameter(profileFeature, "it");
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
