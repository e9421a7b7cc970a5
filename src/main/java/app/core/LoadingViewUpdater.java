/*
 * Switches a screen between loading and content by changing child visibility inside the first
 * view, and disables the second view while loading. Either view may be null and is then skipped.
 */
package app.core;

import android.view.View;
import com.brarerix.mobile.R;

public final class LoadingViewUpdater {
    public static void applyLoadingState(View view, View view2, boolean z) {
        if (view != null) {
            if (z) {
                // Visibility 8 is View.GONE and 0 is View.VISIBLE.
                view.findViewById(R.id.content_view).setVisibility(8);
                view.findViewById(R.id.loading_indeterminate_view).setVisibility(8);
                view.findViewById(R.id.loading_view).setVisibility(0);
            } else {
                view.findViewById(R.id.content_view).setVisibility(0);
                view.findViewById(R.id.loading_view).setVisibility(8);
            }
        }
        if (view2 != null) {
            view2.setEnabled(!z);
        }
    }
}
