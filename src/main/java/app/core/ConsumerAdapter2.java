/*
 * Lets a Kotlin one-argument function serve as an RxJava Consumer by forwarding each accepted item
 * to it.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;


final class ConsumerAdapter2 implements Consumer {
    private final Function1 callback;

    ConsumerAdapter2(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        // A null return from the function throws NullPointerException.
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(obj), "invoke(...)");
    }
}
