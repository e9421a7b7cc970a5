/*
 * Lets a Kotlin one-argument function act as an RxJava Consumer, calling it once for each accepted
 * item.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

// Adapts a function to a Consumer, discarding its result.
public final class FunctionConsumer3 implements Consumer {
    private final Function1 function;

    public FunctionConsumer3(Function1 wrappedFunction) {
        this.function = wrappedFunction;
    }

    @Override
    public final void accept(Object obj) {
        Object result = this.function.invoke(obj);
        // The result is otherwise ignored, but a null return makes accept throw.
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }
}
