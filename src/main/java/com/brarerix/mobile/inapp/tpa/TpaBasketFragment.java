package com.brarerix.mobile.inapp.tpa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.core.BasketApprovalBaseBinding;
import app.core.BasketConfirmationBinding;
import app.core.BasketFeatureModel;
import app.core.BasketFeatureModelKt;
import app.core.BasketFeatureViewModel;

/**
 * The basket of the in-app TPA basket approval (TpaBasketApprovalActivity) and of BasketListActivity's
 * list: the basket list of the activity's basket approval feature (basket__fragment_list), and the
 * feature's result message (basket__fragment_confirmation) in its place once there is one. The list's
 * approval button starts the basket's consent challenge through the presenter of the activity's basket
 * approval component, whose steps the activity follows (BasketNavigation).
 */
public final class TpaBasketFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final BasketFeatureViewModel model = BasketFeatureModelKt.getBasketFeatureModel(this);
        final FrameLayout root = new FrameLayout(inflater.getContext());
        BasketApprovalBaseBinding list = BasketApprovalBaseBinding.inflate(inflater, root);
        list.setView(model.view);
        // the binding's presenter (its approval button's action): that of the activity's basket approval component
        list.setPresenter(new ViewModelProvider(requireActivity()).get(BasketFeatureModel.class).component.presenter());
        list.setLifecycleOwner(getViewLifecycleOwner());
        root.addView(list.getRoot());
        model.view.confirmationLayout.observe(getViewLifecycleOwner(), message -> {
            BasketConfirmationBinding confirmation = BasketConfirmationBinding.inflate(inflater, root);
            confirmation.setApprovalsViewModel(model.view);
            confirmation.setLifecycleOwner(getViewLifecycleOwner());
            root.removeAllViews();
            root.addView(confirmation.getRoot());
        });
        return root;
    }
}
