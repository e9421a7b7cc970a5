/*
 * Lookup table from each Emotion constant's ordinal to a small case number, from 1 for MAD up to 5
 * for LOVE, used for switching on Emotion values.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {}, d1 = {})
public final class EmotionTypeOrdinalMap {
    public static final int[] $SwitchMap$app$core$EmotionType;

    static {
        // The array is sized by Emotion.values(), so any constant not assigned below keeps 0.
        int[] ordinals = new int[Emotion.values().length];
        $SwitchMap$app$core$EmotionType = ordinals;
        ordinals[Emotion.MAD.ordinal()] = 1;
        ordinals[Emotion.SAD.ordinal()] = 2;
        ordinals[Emotion.NEUTRAL.ordinal()] = 3;
        ordinals[Emotion.HAPPY.ordinal()] = 4;
        ordinals[Emotion.LOVE.ordinal()] = 5;
    }
}
