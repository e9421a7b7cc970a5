package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
final class ActionConsumer implements ValueObserver {
    private final UnaryFunction handler;

    ActionConsumer(UnaryFunction handler) {
        this.handler = handler;
    }

    @Override
    public final void onValue(Object value) {
        Intrinsics.checkNotNullExpressionValue(this.handler.invoke(value), "invoke(...)");
    }
}
