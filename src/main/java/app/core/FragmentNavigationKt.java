package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Metadata;

import oneapp.nl.enrollment.identification.R;

@Metadata(
   mv = {1, 4, 2},
   d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u001a-\u0010\b\u001a\u00020\u0007*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u00012\u0006\u0010\u0004\u001a\u00020\u00032\b\b\u0002\u0010\u0006\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\n"},
   d2 = {"Landroidx/fragment/app/FragmentManager;", "Landroidx/fragment/app/Fragment;", "fragment", "", "tag", "", "addToBackStack", "", "navigateToFragment", "(Landroidx/fragment/app/FragmentManager;Landroidx/fragment/app/Fragment;Ljava/lang/String;Z)V", "identification_release"}
)
public final class FragmentNavigationKt {
   static final void navigateToFragment(FragmentManager fragmentManager, Fragment fragment, String tag, boolean addToBackStack) {
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      int containerId = R.IdentificationIdIds.fragment_container;
      if (containerId != 0) {
         transaction.replace(containerId, fragment, tag);
         if (addToBackStack) {
            if (!transaction.isAddToBackStackAllowed()) {
               throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            transaction.addToBackStack(tag);
         }
         transaction.show(fragment).commit();
         return;
      }
      throw new IllegalArgumentException("Must use non-zero containerViewId");
   }
}
