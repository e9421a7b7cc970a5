package app.core;

import android.view.View;

/** The toolbar's up arrow of the sub-categories overview: reports UpClicked to the host. */
final class NavigationListener implements View.OnClickListener {
    private final SubCategoriesOverviewFragment fragment;

    NavigationListener(SubCategoriesOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SubCategoriesOverviewFragment.getViewModel(fragment).getTriggers().getEvents().send(new Consumable<>(CategorizationEvents.UpClicked.INSTANCE));
    }
}
