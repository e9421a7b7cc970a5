package app.core;

import android.app.Application;

import com.webtrekk.webtrekksdk.TrackingParameter;
import com.webtrekk.webtrekksdk.Webtrekk;

/**
 * The app's Webtrekk core (com.brarerix.mobile.module.webtrekkcore.WebtrekkCore): the one way the
 * trackers reach the Webtrekk SDK (AnalyticsModule.provideAnalyticsService).
 */
public final class AnalyticsService {
    private final Webtrekk webtrekk;

    public AnalyticsService(Webtrekk webtrekk) {
        this.webtrekk = webtrekk;
    }

    public void initialize(Application application) {
        webtrekk.initWebtrekk(application);
    }

    public void track(TrackingParameter trackingParameter) {
        webtrekk.track(trackingParameter);
    }
}
