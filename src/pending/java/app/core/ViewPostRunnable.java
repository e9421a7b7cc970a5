package app.core;

import app.core.beZ;

@beZ(c = {1, 4, 0}, d = {"", "run", "()V", "",
        "<anonymous>"}, e = "")
public final class ViewPostRunnable implements Runnable {
    final ShakeEventAction shakeAction;

    public ViewPostRunnable(ShakeEventAction shakeAction) {
        this.shakeAction = shakeAction;
    }

    @Override
    public final void run() {
        PinEntryView.shake(PinPadFragment.bindingOf(this.shakeAction.observer.fragment).pinMaskView);
    }
}
