/*
 * Lets RxJava call a Kotlin one-argument function as a Consumer, passing each item to it.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

@Metadata(mv = { 1, 4, 2 }, d1 = {}, d2 = {})
final class ConsumerAdapter3 implements Consumer
{
    private final Function1 function;

    ConsumerAdapter3(final Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(final Object o) {
        // The result is discarded, but a null return throws instead of being ignored.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(o), "invoke(...)");
    }
}
