package app.core;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;

import oneapp.transactions.R;

/**
 * Fades the category icon of the sub-category details header out as the app bar collapses
 * (fully shown when expanded, hidden when collapsed).
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    private final Fragment fragment;

    public AppBarOffsetListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        View root = fragment.getView();
        int range = appBarLayout.getTotalScrollRange();
        if (root == null || range == 0) {
            return;
        }
        View icon = root.findViewById(R.id.category_icon);
        if (icon != null) {
            icon.setAlpha(1f - Math.abs(verticalOffset) / (float) range);
        }
    }
}
