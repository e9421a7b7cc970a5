/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each changed value
 * straight to the stored function.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;

@Metadata(mv = {1, 4, 0}, d1 = {}, d2 = {})
final class GeoProfileFunctionObserver implements Observer {
    private final Function1 function;

    GeoProfileFunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        // The function's result is discarded, but a null result makes this Kotlin check throw.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}
