package app.core;

/**
 * A link of an insight (Insight.callToAction, Insight.readMoreLink): the button title. Read from
 * the insights JSON by Gson.
 */
public final class InsightLink {
    public final String title;

    public InsightLink(String title) {
        this.title = title;
    }
}
