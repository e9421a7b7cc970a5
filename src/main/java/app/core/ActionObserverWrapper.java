/*
 * Adapts a Kotlin one-argument function to an androidx Observer, passing every onChanged value to
 * the function and ignoring its result.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

final class ActionObserverWrapper implements Observer {
    private final Function1 function;

    ActionObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }
}
