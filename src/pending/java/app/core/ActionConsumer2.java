package app.core;

import app.core.bgP;
import app.core.hu;

public final class ActionConsumer2 implements hu {
    private final bgP function;

    public ActionConsumer2(bgP function) {
        this.function = function;
    }

    @Override
    public final void d(Object value) {
        this.function.e(value);
    }
}
