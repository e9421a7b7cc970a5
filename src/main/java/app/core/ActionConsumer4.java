/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: each accepted value is passed to
 * the function, and a null return throws.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

final class ActionConsumer4 implements Consumer {
    private final Function1 action;

    ActionConsumer4(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object result) {
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(result), "invoke(...)");
    }
}
