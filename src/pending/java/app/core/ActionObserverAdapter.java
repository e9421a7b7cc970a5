package app.core;

import kotlin.jvm.functions.Function1;

import app.core.baF;

final class ActionObserverAdapter implements baF {
    private final Function1 function;

    ActionObserverAdapter(Function1 function) {
        this.function = function;
    }

    /**
     * Passes each value to the wrapped function unchanged and discards its result.
     */
    @Override
    public final void c(Object p0) {
        this.function.invoke(p0);
    }
}
