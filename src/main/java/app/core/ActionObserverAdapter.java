/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: each accept call passes its value
 * to the function and discards the result.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


final class ActionObserverAdapter implements Consumer {
    private final Function1 function;

    ActionObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        this.function.invoke(p0);
    }
}
