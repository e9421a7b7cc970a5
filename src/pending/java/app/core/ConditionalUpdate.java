package app.core;

import app.core.beZ;
import app.core.bgP;
import app.core.bhC;
import app.core.bhq;

@beZ(c = {1, 4, 2}, d = {"T", "kotlin.jvm.PlatformType", "previousValue", "invoke", "(Ljava/lang/Object;)Ljava/lang/Object;", "<anonymous>"}, e = "")
final class ConditionalUpdate extends bhq implements bgP {
    final bhC.d changed;
    final bgP condition;
    final bgP update;

    ConditionalUpdate(bhC.d changed, bgP condition, bgP update) {
        super(1);
        this.changed = changed;
        this.condition = condition;
        this.update = update;
    }

    @Override
    public final Object e(Object t) {
        this.changed.e = ((Boolean) this.condition.e(t)).booleanValue();
        return this.changed.e ? this.update.e(t) : t;
    }
}
