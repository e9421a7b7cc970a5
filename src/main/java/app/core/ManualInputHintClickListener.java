/*
 * Click handler for the hint's action that opens manual input on the fragment the hint holds.
 */
package app.core;

import android.view.View;

final class ManualInputHintClickListener implements View.OnClickListener {

    final ManualInputHint hint;

    ManualInputHintClickListener(ManualInputHint hint) {
        this.hint = hint;
    }

    @Override
    public void onClick(View v) {
        hint.fragment.showManualInput();
    }
}
