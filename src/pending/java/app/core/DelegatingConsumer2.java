package app.core;

import app.core.bgP;
import app.core.hu;

final class DelegatingConsumer2 implements hu {
    private final bgP function;

    DelegatingConsumer2(bgP function) {
        this.function = function;
    }
    @Override
    public final void d(Object value) {
        this.function.e(value);
    }
}
