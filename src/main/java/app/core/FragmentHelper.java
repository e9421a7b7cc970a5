/*
 * Static helpers that add or remove fragments and flush each change at once with
 * executePendingTransactions, so the change is done when the call returns. add removes fragments
 * by tag substring, then replaces the container's content; addIfAbsent skips adding when the exact
 * tag already exists.
 */
package app.core;

import java.util.List;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentHelper {
    public static boolean add(int containerViewId, String name, FragmentManager fm, Fragment frag) {
        if (fm == null || frag == null) {
            return false;
        }
        removeByTag(name, fm);
        FragmentTransaction ft = fm.beginTransaction();
        String className = frag.getClass().getName();
        // A zero container id throws, but only after removeByTag has already run, so matching
        // fragments are removed even then.
        if (containerViewId != 0) {
            // The tag is the class name alone, not name.
            ft.replace(containerViewId, frag, className);
            ft.commit();
            fm.executePendingTransactions();
            return true;
        }
        throw new IllegalArgumentException("Must use non-zero containerViewId");
    }

    public static void removeByTag(String name, FragmentManager fm) {
        if (fm == null) {
            return;
        }
        List<Fragment> availableFragments = fm.getFragments();
        if (availableFragments != null) {
            for (Fragment frag : availableFragments) {
                // This is a substring match, so name "Hint" removes both "HintFragment" and
                // "app.HintView".
                if (frag != null && frag.getTag() != null && frag.getTag().contains(name)) {
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.remove(frag).commit();
                }
            }
        }
        fm.executePendingTransactions();
    }

    public static boolean addIfAbsent(int containerViewId, String name, FragmentManager fm, Fragment frag) {
        if (fm == null) {
            return false;
        }

        // For example, "ui" plus "app.core.X" gives "uiapp.core.X", which must match exactly
        // below.
        String tag = name + frag.getClass().getName();
        List<Fragment> availableFragments = fm.getFragments();
        if (availableFragments != null) {
            for (Fragment f : availableFragments) {
                if (f != null && tag.equals(f.getTag())) {
                    return true;
                }
            }
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(containerViewId, frag, tag);
        ft.commit();
        fm.executePendingTransactions();
        // True both when the fragment was found and when it was added; only a null manager gives
        // false.
        return true;
    }
}
