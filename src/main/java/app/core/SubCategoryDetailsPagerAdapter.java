package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the sub-category details screen: one TransactionListContainerFragment per sub-category of the
 * category, each on the category's sub-categories endpoint in the selected month, titled with the
 * sub-category's name. Only the page shown is resumed.
 */
public final class SubCategoryDetailsPagerAdapter extends FragmentPagerAdapter {
    private final List<SubCategoryItem> subCategories;
    private final CurrentPeriod period;
    private final String endpoint;

    public SubCategoryDetailsPagerAdapter(FragmentManager fragmentManager, List<SubCategoryItem> subCategories, CurrentPeriod period,
            SpendingPerCategory category, Balance spending) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.subCategories = subCategories;
        this.period = period;
        ApiLink link = new SubCategoriesOverviewViewState.Links(category.getLinks()).getLink("subcategories");
        this.endpoint = link != null && link.href != null ? link.href : "";
    }

    @Override
    public Fragment getItem(int position) {
        return TransactionListContainerFragment.newInstance(endpoint, period);
    }

    @Override
    public int getCount() {
        return subCategories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        SpendingCategoryInfo info = subCategories.get(position).subCategory;
        return info != null ? info.description : null;
    }

    /** The page of the sub-category with this code; the first page when none matches. */
    public final int getPositionOf(SpendingCategoryInfo subCategory) {
        if (subCategory != null) {
            for (int i = 0; i < subCategories.size(); i++) {
                SpendingCategoryInfo info = subCategories.get(i).subCategory;
                if (info != null && info.code != null && info.code.equals(subCategory.code)) {
                    return i;
                }
            }
        }
        return 0;
    }
}
