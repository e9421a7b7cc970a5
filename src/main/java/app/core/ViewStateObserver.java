/*
 * Observes PinPadView view states and turns each pending pin mask shake event into a single
 * ShakeEventAction. compareAndSet flips consumed from false to true atomically, so a state
 * delivered again, or seen by another observer, does not shake a second time.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/pinpad/internal/PinPadView$ViewState;", "kotlin.jvm.PlatformType", "it", "",
        "onChanged", "(Lcom/brarerix/mobile/pinpad/internal/PinPadView$ViewState;)V",
        "", "<anonymous>"}, d1 = "")
public final class ViewStateObserver<T> implements Observer {
    // The fragment passes itself as both owner and fragment. ShakeEventAction reads owner, and
    // ViewPostRunnable reads fragment.
    final PinPadFragment owner;
    final PinPadFragment fragment;

    public ViewStateObserver(PinPadFragment owner, PinPadFragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // A state without a shake event leaves the pin entry view untouched.
        Consumable event = ((PinPadView.ViewState) value).pinMaskShakeEvent;
        if (event != null) {
            Function1 shakeEventAction = new ShakeEventAction(this);
            Intrinsics.checkParameterIsNotNull(shakeEventAction, "action");
            if (event.consumed.compareAndSet(false, true)) {
                shakeEventAction.invoke(event.content);
            }
        }
    }
}
