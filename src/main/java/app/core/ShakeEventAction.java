/*
 * Handles one consumed shake event. It flushes pending data-binding changes so the pin entry view
 * is up to date, then posts a ViewPostRunnable to that view, so the shake runs on a later pass of
 * the view's thread after those changes.
 */
package app.core;

import android.view.View;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"", "it", "invoke", "(Lkotlin/Unit;)V",
        "", "<anonymous>"}, d1 = "")
public final class ShakeEventAction extends Lambda implements Function1 {
    final ViewStateObserver observer;

    public ShakeEventAction(ViewStateObserver observer) {
        super(1);
        this.observer = observer;
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkParameterIsNotNull((Unit) value, "");
        PinPadFragment.bindingOf(this.observer.owner).executePendingBindings();
        ((View) PinPadFragment.bindingOf(this.observer.owner).pinEntryView).post(new ViewPostRunnable(this));
        return Unit.INSTANCE;
    }
}
