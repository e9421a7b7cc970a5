package app.core;

/**
 * An icon or image of an insight (Insight.icons, Insight.images): the address it is loaded from.
 * Read from the insights JSON by Gson.
 */
public final class InsightImage {
    public final String href;

    public InsightImage(String href) {
        this.href = href;
    }
}
