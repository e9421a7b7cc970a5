package app.core;

import app.core.beZ;
import app.core.bgP;
import app.core.bhs;
import app.core.hu;

@beZ(c = {1, 4, 0}, d = {}, e = {})
final class ActionConsumerI implements hu {

    private final bgP function;

    ActionConsumerI(bgP function) {
        this.function = function;
    }

    @Override
    public final void d(Object output) {
        // Hands each output to the wrapped function; its result goes only to bhs.d.
        Object result = function.e(output);
        bhs.d(result, "invoke(...)");
    }

}
