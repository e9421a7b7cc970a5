/*
 * Maps each DocumentType3 ordinal to a case number: PASSPORT gives 1, ID_CARD gives 2.
 */
package app.core;

public final class DocumentTypeSwitchMap2 {
    public static final int[] $SwitchMap$app$core$DocumentType3;

    static {
        int[] map = new int[DocumentType3.values().length];
        $SwitchMap$app$core$DocumentType3 = map;
        map[DocumentType3.PASSPORT.ordinal()] = 1;
        map[DocumentType3.ID_CARD.ordinal()] = 2;
    }
}
