/*
 * Adapts a zero-argument function so it can be passed wherever a Kotlin Function0 returning Unit
 * is expected.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseCallback extends Lambda implements Function0 {
    final Function0 callback;

    public CloseCallback(Function0 function0) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.callback = function0;
    }

    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
