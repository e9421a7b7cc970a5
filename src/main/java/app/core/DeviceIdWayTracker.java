/*
 * Ignores its argument and records an analytics event named "dId.way." followed by the stored id,
 * for example "dId.way.2" for id 2; a null id gives "dId.way.null".
 */
package app.core;

import com.brarerix.mobile.INGApplication;
import io.reactivex.functions.Consumer;


public final class DeviceIdWayTracker implements Consumer {
    public final INGApplication application;
    public final Integer deviceId;

    public DeviceIdWayTracker(final INGApplication ingApplication, final Integer deviceId) {
        this.application = ingApplication;
        this.deviceId = deviceId;
    }

    @Override
    public final void accept(final Object o) {
        this.application.analytics.trackEvent("dId.way." + this.deviceId);
    }
}
