package app.core;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the month the user swiped to in the sub-categories overview, so it is shown again when the
 * overview is rebuilt (SubCategoriesOverviewFragment saves it).
 */
final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final SubCategoriesOverviewFragment fragment;
    private final SubCategoriesOverviewViewState.Done done;

    PageChangeListener(SubCategoriesOverviewFragment fragment, SubCategoriesOverviewViewState.Done done) {
        this.fragment = fragment;
        this.done = done;
    }

    @Override
    public void onPageSelected(int position) {
        SubCategoriesOverviewFragment.setUserSelectedCurrentPeriod(fragment, TimePeriodsKtKt.getTimePeriods(done.getPeriod()).get(position));
    }
}
