/*
 * Sets up a fragment's toolbar from a layout id. It sets the title from a string resource, then
 * either sends navigation clicks to the host activity's back handling or removes the navigation
 * icon.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

@Metadata(mv = {1, 4, 2}, d2 = {"Lkotlin/Function1;", "Ljava/lang/Class;", "Landroidx/fragment/app/Fragment;", "makeFragment", "Landroidx/fragment/app/FragmentFactory;", "fragmentFactory", "(Lkotlin/jvm/functions/Function1;)Landroidx/fragment/app/FragmentFactory;", "T", "createFragment", "(Landroidx/fragment/app/Fragment;)Landroidx/fragment/app/Fragment;", "Landroidx/lifecycle/ViewModel;", "Lkotlin/Function0;", "createViewModel", "Lkotlin/Lazy;", "viewModel", "(Landroidx/fragment/app/Fragment;Lkotlin/jvm/functions/Function0;)Lkotlin/Lazy;", "", "toolbarId", "titleStringId", "", "showNavigationIcon", "", "setupToolbar", "(Landroidx/fragment/app/Fragment;IIZ)V", "tokenization_release"}, d1 = "")
public final class FragmentHelpersKt {
    public static final void setupToolbar(Fragment fragment, int toolbarId, int titleStringId, boolean showNavigationIcon) {
        Toolbar toolbar;
        Intrinsics.checkNotNullParameter(fragment, "$this$setupToolbar");
        View view = fragment.getView();
        // Returns without doing anything when the fragment has no view (before its view is created
        // or after it is destroyed) or when no toolbar has that id.
        if (view == null || (toolbar = (Toolbar) view.findViewById(toolbarId)) == null) {
            return;
        }
        toolbar.setTitle(titleStringId);
        if (showNavigationIcon) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    // The activity is looked up at click time rather than captured, because the
                    // fragment may be detached by then and getActivity then returns null, so the
                    // click is ignored.
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
            });
        } else {
            // Removing the icon hides the navigation button; the title set above stays.
            toolbar.setNavigationIcon(null);
        }
    }
}
