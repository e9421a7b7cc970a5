/*
 * Adapts a Kotlin Function1 to an androidx Observer: each value delivered to onChanged is passed
 * to the function, and a null result from invoke makes Intrinsics throw NullPointerException.
 */
package app.core;

import kotlin.Metadata;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 2}, d2 = {}, d1 = {})
final class FunctionCallback implements Observer<Object> {
    private final Function1 function;

    FunctionCallback(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}
