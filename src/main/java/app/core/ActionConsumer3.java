/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, handing each changed value
 * straight to it.
 */
package app.core;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

final class ActionConsumer3<T> implements Observer<T> {
    private final Function1 action;

    ActionConsumer3(Function1 action) {
        this.action = action;
    }

    @Override
    public final void onChanged(T t) {
        action.invoke(t);
    }
}
