package app.core;

import android.view.View;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Landroidx/lifecycle/ViewModel;", "T", "Landroidx/fragment/app/Fragment;", "Lkotlin/Function0;", "createViewModel", "viewModel", "(Landroidx/fragment/app/Fragment;Lkotlin/jvm/functions/Function0;)Landroidx/lifecycle/ViewModel;", "VM", "Ljava/lang/Class;", "aClass", "activityViewModel", "(Landroidx/fragment/app/Fragment;Ljava/lang/Class;)Landroidx/lifecycle/ViewModel;", "fragment", "", "container", "", "tag", "", "replaceFragment", "(Landroidx/fragment/app/Fragment;Landroidx/fragment/app/Fragment;ILjava/lang/String;)V", "library"}, d1 = "")
public final class FragmentExtensionsKt {
    public static void replaceFragment(Fragment $this$replaceFragment, Fragment fragment, int container) {
        Intrinsics.checkParameterIsNotNull($this$replaceFragment, "$this$replaceFragment");
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        View view = $this$replaceFragment.getView();
        if (view != null) {
            ViewUtils.hideKeyboard(view);
        }
        FragmentActivity requireActivity = $this$replaceFragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        FragmentTransaction transaction = requireActivity.getSupportFragmentManager().beginTransaction();
        if (container != 0) {
            transaction.replace(container, fragment, null);
            // add to the back stack without a name, then commit
            if (transaction.isAddToBackStackAllowed()) {
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        throw new IllegalArgumentException("Must use non-zero containerViewId");
    }

    /** Tablet layouts are used from a smallest screen width of 600dp, the usual tablet bucket. */
    public static boolean isTablet(android.content.res.Resources resources) {
        return resources.getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Shows the view, or hides it taking no space. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The fragment's arguments, set to a new empty bundle first when it has none. */
    public static android.os.Bundle requireArguments(Fragment fragment) {
        android.os.Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new android.os.Bundle();
            fragment.setArguments(arguments);
        }
        return arguments;
    }

    /** The color value of a theme attribute of the context's theme (0 when the theme lacks it). */
    public static int resolveThemeAttr(android.content.Context context, int attr) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        if (value.resourceId != 0 && value.type < android.util.TypedValue.TYPE_FIRST_COLOR_INT) {
            return androidx.core.content.ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }

    /** A color as CSS hex, "#RRGGBB" (alpha dropped). */
    public static String colorToHex(int color) {
        return String.format("#%06X", color & 0xFFFFFF);
    }
}
