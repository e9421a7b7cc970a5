/*
 * Adapts a Kotlin function to an RxJava Consumer by invoking it on each accepted item.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

final class FunctionConsumer2 implements Consumer {
    private final Function1 function;

    FunctionConsumer2(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // The result is discarded, but a null result makes the Kotlin intrinsic throw a
        // NullPointerException.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}
