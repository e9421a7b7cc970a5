package app.core;

import app.core.beZ;
import app.core.bgP;
import app.core.bhs;
import app.core.hu;

@beZ(c = {1, 4, 0}, d = {"Lcom/brarerix/mobile/pinpad/internal/PinPadView$ViewState;", "kotlin.jvm.PlatformType", "it", "",
        "onChanged", "(Lcom/brarerix/mobile/pinpad/internal/PinPadView$ViewState;)V",
        "", "<anonymous>"}, e = "")
public final class ViewStateObserver<T> implements hu {
    final PinPadFragment owner;
    final PinPadFragment fragment;

    public ViewStateObserver(PinPadFragment owner, PinPadFragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public final void d(Object value) {
        Consumption event = ((PinPadView.ViewState) value).pinMaskShakeEvent;
        if (event != null) {
            bgP shakeEventAction = new ShakeEventAction(this);
            bhs.c(shakeEventAction, "action");
            if (event.handled.compareAndSet(false, true)) {
                shakeEventAction.e(event.content);
            }
        }
    }
}
