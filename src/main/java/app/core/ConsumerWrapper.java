/*
 * Wraps a Kotlin single-argument function as an RxJava Consumer, and accept forwards each item to
 * it.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

@Metadata(mv = { 1, 4, 2 }, d1 = {}, d2 = {})
final class ConsumerWrapper implements Consumer
{
    private final Function1 action;

    ConsumerWrapper(final Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(final Object o) {
        // A null return from the action makes accept throw; any other value is dropped.
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(o), "invoke(...)");
    }
}
