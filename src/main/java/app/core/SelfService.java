package app.core;

/**
 * oneapp.servicehub.data.SelfService: one service-hub item (an entry, a group link or the "view all"
 * footer item): what it shows (title, subtitle, icon, accessibility text) and where it leads
 * (destination: an entry's destination, a group page id, or "ViewAll"), with an id for analytics.
 */
public final class SelfService extends ServiceItem {
    public final String id;
    public final String title;
    public final String subtitle;
    public final Integer icon;
    public final boolean highlighted;
    public final String destination;
    public final String analyticsId;
    public final String accessibility;

    /**
     * Kotlin's default-arguments form: defaultsMask marks the arguments the caller left to their
     * default; the defaults of this class are null / false, which the callers pass anyway, so the
     * given values are stored as they are.
     */
    public SelfService(String id, String title, String subtitle, Integer icon, boolean highlighted, String destination,
            String analyticsId, String accessibility, int defaultsMask) {
        super((byte) 0);
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.highlighted = highlighted;
        this.destination = destination;
        this.analyticsId = analyticsId;
        this.accessibility = accessibility;
    }
}
