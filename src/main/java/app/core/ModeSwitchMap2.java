/*
 * Fills a table, indexed by NavigationTransition.Mode ordinal, with case numbers 1 to 4 for
 * IN_FORWARD, IN_BACKWARD, OUT_FORWARD and OUT_BACKWARD so a switch can branch on them; any
 * unlisted mode maps to 0.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
public final class ModeSwitchMap2 {
    public static final int[] $SwitchMap$o$NavigationTransition$Mode;

    static {
        int[] mapping = new int[NavigationTransition.Mode.values().length];
        $SwitchMap$o$NavigationTransition$Mode = mapping;
        mapping[NavigationTransition.Mode.IN_FORWARD.ordinal()] = 1;
        mapping[NavigationTransition.Mode.IN_BACKWARD.ordinal()] = 2;
        mapping[NavigationTransition.Mode.OUT_FORWARD.ordinal()] = 3;
        mapping[NavigationTransition.Mode.OUT_BACKWARD.ordinal()] = 4;
    }
}
