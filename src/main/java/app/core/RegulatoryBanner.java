package app.core;

/**
 * The regulatory banner of an insight: whether the banner is shown. Read from the insights JSON
 * by Gson.
 */
public final class RegulatoryBanner {
    public final Boolean showBanner;

    public RegulatoryBanner(Boolean showBanner) {
        this.showBanner = showBanner;
    }
}
