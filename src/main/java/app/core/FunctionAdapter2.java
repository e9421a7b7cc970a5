/*
 * Wraps a Kotlin one-argument function as an RxJava Function: apply passes its argument straight
 * to the wrapped function and returns its result unchanged.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;

@Metadata(mv = {1, 4, 2}, d2 = {}, d1 = {})
public final class FunctionAdapter2 implements Function {
    private final Function1 function;

    public FunctionAdapter2(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
