/*
 * Bridges a Kotlin one-argument function to a LiveData Observer: every emitted value is passed to
 * the function, whose return value is checked and then ignored.
 */
package app.core;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
final class ObjectFunctionHandler implements Observer {
    private final Function1 function;

    ObjectFunctionHandler(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        Object result = this.function.invoke(obj);
        // A null result makes this check throw; a non-null one is unused.
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    }
}
