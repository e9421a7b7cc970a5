/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, passing each changed value to it
 * and failing when the function returns null.
 */
package app.core;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer {
    private final Function1 function;

    FunctionObserver(final Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(final Object value) {
        Object result = function.invoke(value);
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }
}
