package app.core;

import android.view.View;

import app.core.beZ;
import app.core.bgP;
import app.core.bhs;

@beZ(c = {1, 4, 2}, d = {}, e = {})
final class ClickListenerAdapter implements View.OnClickListener {
    private final bgP function;

    ClickListenerAdapter(final bgP function) {
        this.function = function;
    }

    @Override
    public final void onClick(final View view) {
        bhs.e(this.function.e(view), "invoke(...)");
    }
}
