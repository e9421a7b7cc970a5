/*
 * Wraps a one-argument Kotlin function as a LiveData Observer, passing it each changed value.
 */
package app.core;

import androidx.lifecycle.Observer;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
final class DialogEventObserver implements Observer {
    private final Function1 block;

    @Override
    public final void onChanged(Object value) {
        // The null check runs after the block, so the block's side effects still happen when it
        // returns null.
        Intrinsics.checkNotNullExpressionValue(this.block.invoke(value), "invoke(...)");
    }

    DialogEventObserver(Function1 block) {
        this.block = block;
    }
}
