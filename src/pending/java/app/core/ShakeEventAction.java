package app.core;

import android.view.View;

import app.core.beZ;
import app.core.bfg;
import app.core.bgP;
import app.core.bhq;
import app.core.bhs;

@beZ(c = {1, 4, 0}, d = {"", "it", "invoke", "(Lkotlin/Unit;)V",
        "", "<anonymous>"}, e = "")
public final class ShakeEventAction extends bhq implements bgP {
    final ViewStateObserver observer;

    public ShakeEventAction(ViewStateObserver observer) {
        super(1);
        this.observer = observer;
    }

    @Override
    public final Object e(Object value) {
        bhs.c((bfg) value, "");
        PinPadFragment.bindingOf(this.observer.owner).executePendingBindings();
        ((View) PinPadFragment.bindingOf(this.observer.owner).pinMaskView).post(new ViewPostRunnable(this));
        return bfg.e;
    }
}
