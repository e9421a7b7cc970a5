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
}
