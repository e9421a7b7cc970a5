/*
 * Adapts a Kotlin one-argument function to an androidx Observer, so each value delivered to
 * onChanged is passed to that function.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;

@Metadata(mv = {1, 4, 2}, d2 = {}, d1 = {})
public final class FunctionConsumer4 implements Observer {
    private final Function1 function;

    public FunctionConsumer4(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object object) {
        Object result = this.function.invoke(object);
        // The function's result is dropped, but a null result still throws here.
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }
}
