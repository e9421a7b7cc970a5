package app.core;

import app.core.bgP;
import app.core.hu;

final class FunctionConsumer implements hu {
    private final bgP function;

    FunctionConsumer(bgP function) {
        this.function = function;
    }

    @Override
    public final void d(Object value) {
        this.function.e(value);
    }
}
