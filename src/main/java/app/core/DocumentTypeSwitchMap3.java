/*
 * Maps each DocumentType ordinal to a switch case number. PASSPORT maps to 1, ID_CARD to 2, and
 * any other constant keeps the array default 0.
 */
package app.core;

public final class DocumentTypeSwitchMap3 {
    public static final int[] $SwitchMap$app$core$OpticalMeansConfig$DocumentType;

    static {
        int[] ordinals = new int[OpticalMeansConfig.DocumentType.values().length];
        $SwitchMap$app$core$OpticalMeansConfig$DocumentType = ordinals;
        ordinals[OpticalMeansConfig.DocumentType.PASSPORT.ordinal()] = 1;
        ordinals[OpticalMeansConfig.DocumentType.ID_CARD.ordinal()] = 2;
    }
}
