/*
 * Picks the next fragment by asking each StepRule in queue order. The first rule satisfied by the
 * profile and the current fragment creates the step; otherwise the result is null, including when
 * the queue is empty.
 */
package app.core;

import java.util.LinkedList;
import java.util.Queue;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

public final class FragmentLookup {
    public final Queue<StepRule> factories = new LinkedList<>();

    public final Fragment findFragment(UserProfile userProfile, Class<? extends BaseFlowFragment> currentFragment) {
        for (StepRule factory : factories) {
            if (factory.isSatisfied(userProfile, currentFragment)) {
                return factory.createStep();
            }
        }
        return null;
    }
}
