/*
 * Adapts a Kotlin one-argument function into an RxJava Predicate, so a lambda returning Boolean
 * can drive operators such as filter.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Predicate;

@Metadata(mv = {1, 4, 2}, d2 = {}, d1 = {})
public final class BooleanFunctionAdapter implements Predicate {
    private final Function1 predicate;

    public BooleanFunctionAdapter(Function1 function1) {
        this.predicate = function1;
    }

    @Override
    public final boolean test(Object obj) {
        Object invoke = this.predicate.invoke(obj);
        // A null result is rejected with an exception here, before the cast and unboxing below.
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
        return ((Boolean) invoke).booleanValue();
    }
}
