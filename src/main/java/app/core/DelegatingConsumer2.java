/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and forwards every changed value to
 * it, ignoring the returned value.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;

final class DelegatingConsumer2 implements Observer {
    private final Function1 function;

    DelegatingConsumer2(Function1 function) {
        this.function = function;
    }
    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
