package app.core;

public final class WebtrekkEverIdKt {
    public static final String getEverId() {
        String h;
        AnalyticsClient webtrekk = ((AnalyticsClient.Holder) null).instance;
        // Returns "" when hasEverId is false; otherwise the value readEverId gives for everId.
        if (!webtrekk.hasEverId) {
            h = "";
        } else {
            h = WebtrekkUtils.readEverId(webtrekk.everId);
        }
        return h;
    }
}
