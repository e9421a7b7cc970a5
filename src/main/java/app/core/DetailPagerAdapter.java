package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the inbox's message detail pager: one DetailPageFragment per message
 * (InboxBindingsKt.setMessagesPages replaces {@link #fragments} and notifies; setSelectedPage loads
 * the page shown).
 */
public final class DetailPagerAdapter extends FragmentStatePagerAdapter {
    /** The pages, one per message id, in list order. */
    public List<DetailPageFragment> fragments = new ArrayList<>();

    public DetailPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /** A new list of pages replaces every page, so no old page is kept at its position. */
    @Override
    public int getItemPosition(Object object) {
        int index = fragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }
}
