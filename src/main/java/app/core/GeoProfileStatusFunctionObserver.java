/*
 * Adapts a Kotlin one-argument function into a LiveData Observer; GeoProfileStatusPresenter wraps
 * its loading-state handler in it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;

@Metadata(mv = {1, 4, 0}, d1 = {}, d2 = {})
final class GeoProfileStatusFunctionObserver implements Observer {
    private final Function1 function;

    GeoProfileStatusFunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        // The handler returns Unit.INSTANCE, so this non-null check passes; a null result would
        // throw.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}
