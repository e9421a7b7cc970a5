/*
 * A public adapter that turns a Kotlin two-argument function into a CompoundButton checked-change
 * listener, forwarding the button and its boxed checked state.
 */
package app.core;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PublicCheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    private final Function2 callback;

    public PublicCheckedChangeForwarder(Function2 callback) {
        this.callback = callback;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The callback's result is discarded once it passes the non-null check; a null result
        // throws.
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(compoundButton, Boolean.valueOf(isChecked)), "invoke(...)");
    }
}
