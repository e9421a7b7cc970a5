/*
 * Maps an activity class to the back-stack chain that should sit under it and turns such a chain
 * into launch intents. getParentActivities looks the class up in a fixed table and returns the
 * stored chain, which runs from the root activity down to the class itself. toIntents then makes
 * one Intent per class in that order. Each target is passed through
 * ActivityRedirector.resolveActivity, so screen size can swap a class for another.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brarerix.mobile.app.activities.INGMobileActivity;
import com.brarerix.mobile.home.HomeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ActivityHierarchy {
    /**
     * Each list starts at the root activity and ends with the mapped activity. For example,
     * BalanceSettingsActivity yields HomeActivity, then SettingsHubActivity, then
     * BalanceSettingsActivity.
     */
    private static final Collection<ParentEntry> parentMappings = new ArrayList(Arrays.asList(new ParentEntry(InboxActivity.class, Arrays.asList(HomeActivity.class, InboxActivity.class)), new ParentEntry(SettingsHubActivity.class, Arrays.asList(HomeActivity.class, SettingsHubActivity.class)), new ParentEntry(BalanceSettingsActivity.class, Arrays.asList(HomeActivity.class, SettingsHubActivity.class, BalanceSettingsActivity.class))));

    /**
     * Scans entries in insertion order and returns the stored list itself for the first class that
     * equals cls. An unmapped class gets a new empty list. A matching entry with an empty chain is
     * treated like a miss and the scan continues.
     */
    public static List<Class<? extends Activity>> getParentActivities(Class<? extends Activity> cls) {
        List<Class<? extends Activity>> list;
        Iterator<ParentEntry> it = parentMappings.iterator();
        while (true) {
            if (!it.hasNext()) {
                return new ArrayList();
            }
            ParentEntry next = it.next();
            if (next.activityClass.equals(cls)) {
                list = next.parentClasses;
            } else {
                list = new ArrayList<>();
            }
            if (!list.isEmpty()) {
                return list;
            }
        }
    }

    /**
     * The array has the same length and order as the list, so an empty list gives an empty array.
     * The context is used for both the Intent and the screen-size lookup.
     */
    public static Intent[] toIntents(Context context, List<Class<? extends Activity>> list) {
        Intent[] intentArr = new Intent[list.size()];
        for (int i = 0; i < list.size(); i++) {
            intentArr[i] = new Intent(context, ActivityRedirector.resolveActivity(context, list.get(i)));
        }
        return intentArr;
    }

    /**
     * activityClass must be an INGMobileActivity subclass, while the chain may hold any Activity.
     */
    protected static final class ParentEntry {
        final Class<? extends INGMobileActivity> activityClass;
        final List<Class<? extends Activity>> parentClasses;

        public ParentEntry(Class<? extends INGMobileActivity> cls, List<Class<? extends Activity>> list) {
            this.activityClass = cls;
            this.parentClasses = list;
        }
    }
}
