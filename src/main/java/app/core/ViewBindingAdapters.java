package app.core;

import android.view.View;

/** Data binding adapters for plain views (the row bindings of the tour and settings screens). */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    /** Shows the view, or takes it out of the layout (GONE). */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
