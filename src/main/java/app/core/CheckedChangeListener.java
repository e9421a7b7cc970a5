/*
 * Adapts Android's checked-change callback to a one-method Callback, passing on only the new
 * checked state and dropping the button that fired it.
 */
package app.core;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

public final class CheckedChangeListener implements OnCheckedChangeListener {

    final Callback callback;

    public CheckedChangeListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        callback.onToggled(isChecked);
    }

    public interface Callback {
        public void onToggled(boolean isChecked);
    }

    final int index = 1;
}
