package app.core;

import app.core.beZ;
import app.core.bgP;
import app.core.bhs;
import app.core.hu;

@beZ(c = {1, 4, 2}, d = {}, e = {})
final class ResultConsumer implements hu {
    private final bgP action;

    ResultConsumer(bgP action) {
        this.action = action;
    }

    @Override
    public final void d(Object obj) {
        bhs.e(this.action.e(obj), "invoke(...)");
    }
}
