package app.core;

/**
 * Resource ids CardView reads, by the names its constructor uses; they are the card library's own
 * attributes, style and colors (androidx.cardview.R).
 */
final class CardViewResources {
    private CardViewResources() {
    }

    static final class Attributes {
        /** default style attribute of a card */
        static final int attrTheme = androidx.cardview.R.attr.cardViewStyle;
    }

    static final class Styles {
        /** default card style */
        static final int styleDefault = androidx.cardview.R.style.CardView;
    }

    static final class Colors {
        /** card color on a light window background */
        static final int colorSurface = androidx.cardview.R.color.cardview_light_background;
        /** card color on a dark window background */
        static final int colorSecondary = androidx.cardview.R.color.cardview_dark_background;
    }

    static final class Styleable {
        static final int[] styleableAttrs = androidx.cardview.R.styleable.CardView;
        /** background color */
        static final int styleableHeight = androidx.cardview.R.styleable.CardView_cardBackgroundColor;
        /** corner radius */
        static final int styleableWidth = androidx.cardview.R.styleable.CardView_cardCornerRadius;
        /** elevation */
        static final int styleablePadding = androidx.cardview.R.styleable.CardView_cardElevation;
        /** maximum elevation */
        static final int styleableMargin = androidx.cardview.R.styleable.CardView_cardMaxElevation;
        /** use compat padding */
        static final int styleableRadius = androidx.cardview.R.styleable.CardView_cardUseCompatPadding;
        /** prevent corner overlap */
        static final int styleableGravity = androidx.cardview.R.styleable.CardView_cardPreventCornerOverlap;
        /** content padding of all sides */
        static final int styleableColor = androidx.cardview.R.styleable.CardView_contentPadding;
        static final int styleableShadow = androidx.cardview.R.styleable.CardView_contentPaddingLeft;
        static final int styleableStroke = androidx.cardview.R.styleable.CardView_contentPaddingTop;
        static final int styleableScale = androidx.cardview.R.styleable.CardView_contentPaddingRight;
        static final int styleableAlpha = androidx.cardview.R.styleable.CardView_contentPaddingBottom;
        /** android:minWidth */
        static final int styleableOffset = androidx.cardview.R.styleable.CardView_android_minWidth;
        /** android:minHeight */
        static final int styleableIndex = androidx.cardview.R.styleable.CardView_android_minHeight;
    }
}
