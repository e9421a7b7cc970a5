package app.core;

import android.view.View;

/** Visibility helpers the bindings call on views. */
public final class ViewVisibilityKt {

    private ViewVisibilityKt() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
