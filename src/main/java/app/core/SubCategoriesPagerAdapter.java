package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Pages of the sub-categories overview: one SubCategoriesListFragment per month of the account's
 * period (getTimePeriods), all on the category's sub-categories endpoint. Only the page shown is
 * resumed.
 */
public final class SubCategoriesPagerAdapter extends FragmentPagerAdapter {
    private final String endpoint;
    private final List<CurrentPeriod> periods;

    public SubCategoriesPagerAdapter(FragmentManager fragmentManager, String endpoint, SpendingPerCategory spending, CurrentPeriod accountPeriod) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.endpoint = endpoint;
        this.periods = TimePeriodsKtKt.getTimePeriods(accountPeriod);
    }

    @Override
    public Fragment getItem(int position) {
        return SubCategoriesListFragment.newInstance(endpoint, periods.get(position));
    }

    @Override
    public int getCount() {
        return periods.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return new SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(periods.get(position).getStartDate().getTime());
    }

    /** The page of the month the period starts in; the last (latest) page when none matches. */
    public final int positionOf(CurrentPeriod period) {
        if (period != null) {
            for (int i = 0; i < periods.size(); i++) {
                CurrentPeriod page = periods.get(i);
                if (page.getStartDate().get(java.util.Calendar.YEAR) == period.getStartDate().get(java.util.Calendar.YEAR)
                        && page.getStartDate().get(java.util.Calendar.MONTH) == period.getStartDate().get(java.util.Calendar.MONTH)) {
                    return i;
                }
            }
        }
        return Math.max(periods.size() - 1, 0);
    }
}
