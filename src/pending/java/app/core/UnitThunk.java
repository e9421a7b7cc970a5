package app.core;

import app.core.beZ;
import app.core.bfg;
import app.core.bgO;
import app.core.bhq;

@beZ(c = {1, 4, 0}, d = {"", "invoke", "()V", "<anonymous>"}, e = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
final class UnitThunk extends bhq implements bgO {
    final bgO $callback;

    UnitThunk(bgO callback) {
        super(0);
        this.$callback = callback;
    }

    @Override
    public final Object u_() {
        this.$callback.u_();
        return bfg.e;
    }
}
