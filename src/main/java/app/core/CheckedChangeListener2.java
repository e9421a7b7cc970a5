/*
 * Adapts a CompoundButton checked-state change into the single-method ToggleCallback, passing on
 * only the new checked value and dropping the button itself.
 */
package app.core;

import android.widget.CompoundButton;

public final class CheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    final ToggleCallback callback;
    // Fixed variant tag; always 1 and not read here.
    final int id;

    public interface ToggleCallback {
        void onToggled(boolean z);
    }

    public CheckedChangeListener2(ToggleCallback toggleCallback) {
        this.callback = toggleCallback;
        this.id = 1;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Runs on every checked change, including ones made in code; a null callback from the
        // constructor throws NullPointerException here.
        this.callback.onToggled(z);
    }
}
