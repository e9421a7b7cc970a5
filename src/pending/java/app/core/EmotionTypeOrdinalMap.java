package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {}, d1 = {})
public final class EmotionTypeOrdinalMap {
    public static final int[] $SwitchMap$app$core$EmotionType;

    static {
        // Maps each enum ordinal to switch case numbers 1 to 5. Constants not listed stay 0.
        int[] ordinals = new int[EmotionType.values().length];
        $SwitchMap$app$core$EmotionType = ordinals;
        ordinals[EmotionType.MAD.ordinal()] = 1;
        ordinals[EmotionType.SAD.ordinal()] = 2;
        ordinals[EmotionType.NEUTRAL.ordinal()] = 3;
        ordinals[EmotionType.HAPPY.ordinal()] = 4;
        ordinals[EmotionType.IN_LOVE.ordinal()] = 5;
    }
}
