/*
 * Shows an image resource on an ImageView when a resource id is given and leaves the view alone
 * otherwise; one shared instance is used, and it keeps no state of its own.
 */
package app.core;

import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(
        mv = {1, 4, 2},
        d2 = {"Loneapp/nl/enrollment/identification/flows/sae/progress/DataBindingsAdapter;", "", "Landroid/widget/ImageView;", "view", "", "resId", "", "onErrorMsg", "(Landroid/widget/ImageView;Ljava/lang/Integer;)V", "<init>", "()V", "identification_release"},
        d1 = ""
)
public final class DataBindingsAdapter {
    public static final DataBindingsAdapter INSTANCE = new DataBindingsAdapter();

    private DataBindingsAdapter() {
    }

    // A null resId does nothing, so any image the view already shows stays visible; a null view
    // fails the Kotlin null check before anything else runs.
    public static final void onErrorMsg(ImageView view, Integer resId) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (resId != null) {
            view.setImageResource(resId.intValue());
        }
    }
}
