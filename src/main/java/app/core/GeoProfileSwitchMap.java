/*
 * Maps each GeoProfile.Region ordinal to an int case number, so a switch on a region can branch on
 * plain ints.
 */
package app.core;

import oneapp.cardmanagement.data.model.geoprofile.GeoProfile;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d1 = {}, d2 = {})
public final class GeoProfileSwitchMap {
    public static final int[] $SwitchMap$oneapp$cardmanagement$data$model$geoprofile$GeoProfile$Region;

    static {
        // Sized by the region count so every ordinal is in range; any region not assigned below
        // keeps 0.
        int[] mapping = new int[GeoProfile.Region.values().length];
        $SwitchMap$oneapp$cardmanagement$data$model$geoprofile$GeoProfile$Region = mapping;
        // Case numbers start at 1, e.g. WORLD's slot holds 2.
        mapping[GeoProfile.Region.EUROPE.ordinal()] = 1;
        mapping[GeoProfile.Region.WORLD.ordinal()] = 2;
        mapping[GeoProfile.Region.UNKNOWN.ordinal()] = 3;
    }
}
