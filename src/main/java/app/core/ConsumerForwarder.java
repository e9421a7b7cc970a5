/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, handing each changed value
 * straight to it.
 */
package app.core;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerForwarder implements Observer {
    private final Function1 callback;

    ConsumerForwarder(Function1 callback) {
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The result is only checked for null and then dropped.
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(value), "invoke(...)");
    }
}
