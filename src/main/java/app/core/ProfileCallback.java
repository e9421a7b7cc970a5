/*
 * Adapts a no-argument Kotlin callback to one that takes an argument: the ProfileFeature passed to
 * invoke is checked for null and then ignored, and the wrapped callback runs.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileCallback extends Lambda implements Function1 {
    final Function0 callback;

    public ProfileCallback(Function0 function0) {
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
