package app.core;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
final class ActionConsumerU implements Observer {

    private final Function1 function;

    ActionConsumerU(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object output) {
        // Hands each output to the wrapped function; its result goes only to Intrinsics.checkExpressionValueIsNotNull.
        Object result = function.invoke(output);
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    }

}
