package app.core;

import java.util.LinkedList;
import java.util.Queue;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

public final class FragmentLookup {
    public final Queue<FragmentFactory> factories = new LinkedList<>();

    public final Fragment findFragment(UserProfile userProfile, Class<? extends BaseFlowFragment> currentFragment) {
        for (FragmentFactory factory : factories) {
            if (factory.matches(userProfile, currentFragment)) {
                return factory.create();
            }
        }
        return null;
    }
}
