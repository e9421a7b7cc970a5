/*
 * Holds fixed int constants grouped into nested static holder classes, with no methods or mutable
 * fields; other code reads them by name. The Styleable holder pairs one int array with index
 * constants that point into it.
 */
package app.core;

public final class AppResources3 {
    public static final class Colors {
        public static final int colorPrimary = 2131099738;
        public static final int colorSecondary = 2131099735;
        public static final int colorSurface = 2131099736;
        public static final int colorOutline = 2131099737;
    }

    public static final class Styleable {
        public static final int styleableIndex = 1;
        /**
         * Together with styleableIndex, the index constants below cover positions 0 through 12 of
         * this 13-entry array once each; styleableStroke = 12 picks the last entry, so inserting
         * or reordering entries changes what every index selects.
         */
        public static final int[] styleableAttrs = {16843071, 16843072, 2130968737, 2130968738, 2130968739, 2130968741, 2130968742, 2130968743, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831};
        public static final int styleableWidth = 3;
        public static final int styleableHeight = 2;
        public static final int styleableOffset = 0;
        public static final int styleableGravity = 6;
        public static final int styleablePadding = 4;
        public static final int styleableMargin = 5;
        public static final int styleableRadius = 7;
        public static final int styleableColor = 8;
        public static final int styleableStroke = 12;
        public static final int styleableAlpha = 9;
        public static final int styleableScale = 11;
        public static final int styleableShadow = 10;
    }

    public static final class Styles {
        public static final int styleDefault = 2131951847;
    }

    public static final class Dimens {
        public static final int dimenSpacing = 2131165419;
    }

    public static final class Attributes {
        public static final int attrTheme = 2130968744;
    }
}
