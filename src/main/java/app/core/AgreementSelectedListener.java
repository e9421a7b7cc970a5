/*
 * Adapts a one-argument Kotlin callback so it receives each AgreementEvent: invoke casts the
 * argument to AgreementEvent, rejects null, forwards the event to the wrapped listener and returns
 * Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AgreementSelectedListener extends Lambda implements Function1 {
    final Function1 listener;

    public AgreementSelectedListener(Function1 function1) {
        super(1);
        this.listener = function1;
    }

    public final Object invoke(Object obj) {
        AgreementEvent event = (AgreementEvent) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        this.listener.invoke(event);
        return Unit.INSTANCE;
    }
}
