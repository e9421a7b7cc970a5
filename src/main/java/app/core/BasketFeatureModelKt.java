/*
 * Gives a fragment the BasketFeatureViewModel held by its host activity, so every fragment in that
 * activity gets the same instance.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv= {1, 4, 2}, d2= {"Landroidx/fragment/app/Fragment;", "Loneapp/basketapproval/basket/internal/BasketFeatureModel;", "getBasketFeatureModel", "(Landroidx/fragment/app/Fragment;)Loneapp/basketapproval/basket/internal/BasketFeatureModel;", "Landroidx/lifecycle/ViewModel;", "M", "Landroidx/fragment/app/FragmentActivity;", "Lkotlin/Function0;", "provider", "viewModel", "(Landroidx/fragment/app/FragmentActivity;Lkotlin/jvm/functions/Function0;)Landroidx/lifecycle/ViewModel;", "basket-approval_release"}, d1= "")
public final class BasketFeatureModelKt {
    public static final BasketFeatureViewModel getBasketFeatureModel(Fragment $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$getBasketFeatureModel");
        // requireActivity() throws when the fragment is not attached. If createBasketApproval
        // already ran for this activity, this returns the instance it stored; otherwise the
        // activity's default factory has to build one without the arguments that method passes.
        ViewModel viewModel = (new ViewModelProvider($receiver.requireActivity())).get(BasketFeatureViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(requir…FeatureModel::class.java)");
        return (BasketFeatureViewModel) viewModel;
    }
}
