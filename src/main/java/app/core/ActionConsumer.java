/*
 * Adapts a Kotlin one-argument function into an androidx Observer, so each value delivered to
 * onChanged is passed to the stored handler.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
final class ActionConsumer implements Observer<Object> {
    private final Function1 handler;

    ActionConsumer(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object value) {
        // The handler's result is thrown away; the Kotlin not-null check only asserts that the
        // call returned something non-null, and it throws otherwise.
        Intrinsics.checkNotNullExpressionValue(this.handler.invoke(value), "invoke(...)");
    }
}
