/*
 * A public adapter that turns a Kotlin one-argument function into a LiveData Observer, passing
 * each changed value to it.
 */
package app.core;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PublicConsumerForwarder implements Observer {
    private final Function1 callback;

    public PublicConsumerForwarder(Function1 callback) {
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The returned value is only checked for null and then ignored.
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(value), "invoke(...)");
    }
}
