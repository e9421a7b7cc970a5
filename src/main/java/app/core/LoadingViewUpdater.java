/*
 * Switches a screen between its loading state and its content state, and disables an optional
 * control while loading.
 */
package app.core;

import android.view.View;
import com.brarerix.mobile.R;

public final class LoadingViewUpdater {
    public static void applyLoadingState(View view, View view2, boolean z) {
        // Either view may be null, and each one is handled on its own.
        if (view != null) {
            // Loading hides the content and indeterminate views and shows loading_view. Leaving
            // the loading state shows the content again but does not touch the indeterminate view.
            if (z) {
                view.findViewById(R.id.content_view).setVisibility(View.GONE);
                view.findViewById(R.id.loading_indeterminate_view).setVisibility(View.GONE);
                view.findViewById(R.id.loading_view).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.content_view).setVisibility(View.VISIBLE);
                view.findViewById(R.id.loading_view).setVisibility(View.GONE);
            }
        }
        if (view2 != null) {
            // The control is disabled exactly while z is true.
            view2.setEnabled(!z);
        }
    }
}
