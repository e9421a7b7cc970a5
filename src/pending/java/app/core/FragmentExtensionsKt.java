package app.core;

import android.view.View;

@beZ(c = {1, 4, 0}, d = {"Landroidx/lifecycle/ViewModel;", "T", "Landroidx/fragment/app/Fragment;", "Lkotlin/Function0;", "createViewModel", "viewModel", "(Landroidx/fragment/app/Fragment;Lkotlin/jvm/functions/Function0;)Landroidx/lifecycle/ViewModel;", "VM", "Ljava/lang/Class;", "aClass", "activityViewModel", "(Landroidx/fragment/app/Fragment;Ljava/lang/Class;)Landroidx/lifecycle/ViewModel;", "fragment", "", "container", "", "tag", "", "replaceFragment", "(Landroidx/fragment/app/Fragment;Landroidx/fragment/app/Fragment;ILjava/lang/String;)V", "library"}, e = "")
public final class FragmentExtensionsKt {
    public static void replaceFragment(go $this$replaceFragment, go fragment, int container) {
        bhs.c($this$replaceFragment, "$this$replaceFragment");
        bhs.c(fragment, "fragment");
        View view = $this$replaceFragment.getView();
        if (view != null) {
            ViewUtils.hideKeyboard(view);
        }
        gl requireActivity = $this$replaceFragment.requireActivity();
        bhs.d(requireActivity, "requireActivity()");
        gD transaction = new gh(requireActivity.getSupportFragmentManager());
        if (container != 0) {
            transaction.e(container, fragment, null, 2);
            // add to the back stack without a name, then commit
            if (transaction.c_3) {
                transaction.d = true;
                transaction.o_3 = null;
                transaction.d();
                return;
            }
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        throw new IllegalArgumentException("Must use non-zero containerViewId");
    }
}
