package app.core;

public final class SectionLayoutMap {
    public static final int[] $SwitchMap$app$core$Section$SectionBodyType;

    static {
        // LIST maps to case 1 and GRID to case 2. Any other type stays 0 and falls to the default
        // branch of the switch.
        int[] mapping = new int[Section.SectionBodyType.values().length];
        $SwitchMap$app$core$Section$SectionBodyType = mapping;
        mapping[Section.SectionBodyType.LIST.ordinal()] = 1;
        mapping[Section.SectionBodyType.GRID.ordinal()] = 2;
    }
}
