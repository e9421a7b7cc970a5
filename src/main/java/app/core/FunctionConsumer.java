/*
 * Lets a Kotlin one-argument function act as a LiveData Observer, invoking it with each new value
 * and dropping its result.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;

final class FunctionConsumer implements Observer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
