/*
 * Posted by ShakeEventAction. When run, it shakes the pin entry view, fetching the binding through
 * the observer's fragment at run time rather than keeping a reference from when it was posted.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"", "run", "()V", "",
        "<anonymous>"}, d1 = "")
public final class ViewPostRunnable implements Runnable {
    final ShakeEventAction shakeAction;

    public ViewPostRunnable(ShakeEventAction shakeAction) {
        this.shakeAction = shakeAction;
    }

    @Override
    public final void run() {
        PinEntryView.shake(PinPadFragment.bindingOf(this.shakeAction.observer.fragment).pinEntryView);
    }
}
