package app.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TaskRemovedService extends Service {
    public IBinder onBind(Intent intent) {
        return null;
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        // 2 is START_NOT_STICKY: the system does not recreate this service after killing it.
        return 2;
    }

    /**
     * Runs when the app's task is removed from recents. The session state is replaced by a new
     * LoginSession, filled from the old one by copyKeepAfterLogout when one exists, and then the service
     * stops.
     */
    public void onTaskRemoved(Intent intent) {
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        SessionStateHolder instance = SessionStateHolder.instance;
        LoginSession loginSession = new LoginSession();
        LoginSession state = instance.state;
        if (state != null) {
            SessionStateHolder.copyKeepAfterLogout(state, loginSession);
        }
        instance.state = loginSession;
        stopSelf();
    }
}
