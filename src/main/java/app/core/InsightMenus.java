package app.core;

import java.util.List;

/**
 * Which overflow-menu icon an insight card shows (agreements2 insight delegates): the primary
 * (brand-coloured) icon on a plain card, the secondary one when the card carries an image the icon
 * is drawn next to.
 */
public final class InsightMenus {

    private InsightMenus() {
    }

    /** True when the insight has no image, so the menu sits on the plain card background. */
    public static boolean usesPrimaryMenu(Insight insight) {
        List<InsightImage> images = insight.images;
        return images == null || images.isEmpty();
    }
}
