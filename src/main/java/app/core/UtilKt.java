package app.core;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** Helpers of the identification orchestrator's bindings (Kotlin file Util.kt). */
public final class UtilKt {
    private UtilKt() {
    }

    /**
     * A toolbar navigation (back/close) click that runs the binding's action; a binding without an
     * item passes no action and the click does nothing.
     */
    public static final class NavigationClickListener implements View.OnClickListener {
        private final Function0<?> action;

        public NavigationClickListener(Function0<?> action) {
            this.action = action;
        }

        @Override
        public void onClick(View view) {
            if (action != null) {
                action.invoke();
            }
        }
    }
}
