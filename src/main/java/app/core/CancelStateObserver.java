/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, so the function runs with each
 * value the LiveData emits.
 */
package app.core;

import androidx.lifecycle.Observer;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
final class CancelStateObserver implements Observer {
    private final Function1 block;

    @Override
    public final void onChanged(Object value) {
        // The fragment's updateUi reference always returns Unit, so this non-null check passes for
        // it.
        Intrinsics.checkNotNullExpressionValue(this.block.invoke(value), "invoke(...)");
    }

    CancelStateObserver(Function1 block) {
        this.block = block;
    }
}
