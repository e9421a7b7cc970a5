package app.core;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The orders toolbar's back button: the orders screen closes an open order detail first; with none
 * open the activity goes back.
 */
public final class OrdersNavigationClickListener implements View.OnClickListener {
    private final OrdersHostFragment fragment;

    public OrdersNavigationClickListener(OrdersHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (child instanceof OrdersFragment && ((OrdersFragment) child).onBack()) {
                return;
            }
        }
        fragment.requireActivity().onBackPressed();
    }
}
