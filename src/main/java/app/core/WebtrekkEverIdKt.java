package app.core;

import com.webtrekk.webtrekksdk.Utils.HelperFunctions;
import com.webtrekk.webtrekksdk.Webtrekk;

public final class WebtrekkEverIdKt {
    public static final String getEverId() {
        String h;
        Webtrekk webtrekk = Webtrekk.getInstance();
        // Returns "" while the tracker is not initialized; otherwise the ever id kept in its context.
        if (!webtrekk.hasEverId) {
            h = "";
        } else {
            h = HelperFunctions.getEverId(webtrekk.everId);
        }
        return h;
    }
}
