/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so each changed value is passed
 * to that function and its result is ignored.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;

public final class ActionConsumer2 implements Observer {
    private final Function1 function;

    public ActionConsumer2(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
