package app.core;

import android.content.res.Resources;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Screen-size checks for the product shop layouts and the parse step of the category list
 * (oneapp.productshop helpers, flattened here). Tablet means a smallest width of 600dp, a large
 * screen 720dp (the sw720 layouts).
 */
public final class GridUtils {
    private static final int TABLET_MIN_WIDTH_DP = 600;
    private static final int LARGE_SCREEN_MIN_WIDTH_DP = 720;
    private static final int MAX_SPAN_COUNT = 2;

    private GridUtils() {
    }

    public static boolean isTablet(Resources resources) {
        return resources.getConfiguration().smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }

    public static boolean isTabletLayout(Resources resources) {
        return isTablet(resources);
    }

    public static boolean isLargeScreen(Resources resources) {
        return resources.getConfiguration().smallestScreenWidthDp >= LARGE_SCREEN_MIN_WIDTH_DP;
    }

    /** One column per item, at most two, and never fewer than {@code minimum}. */
    public static int getSpanCount(List<?> items, int minimum) {
        return Math.max(minimum, Math.min(items.size(), MAX_SPAN_COUNT));
    }

    /** Parses the categories response with the given parse function. */
    public static <T> T parseCategories(Response response, Function1<? super String, ? extends T> parse) {
        return ParseRequestResult.parseResponse(response, parse);
    }
}
