package app.core;

import android.app.Activity;
import android.content.Intent;

import com.brarerix.mobile.app.activities.INGMobileActivity;

final class ActivityHost$1 implements IntentHandler.Listener {
    final ActivityHost host;

    ActivityHost$1(ActivityHost activityHost) {
        host = activityHost;
    }

    @Override
    public final void onIntent(Intent intent) {
        ActivityHost.handleIntent(host, intent);
    }

    @Override
    public final void onError(CodedException cityMismatchError) {
        ((INGMobileActivity) host).handleException(cityMismatchError);
    }

    @Override
    public final void onIntents(Intent[] intentArr) {
        ((Activity) host).startActivities(intentArr);
    }
}
