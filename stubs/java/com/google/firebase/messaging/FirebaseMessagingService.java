// Stand-in for com.google.firebase:firebase-messaging (not served here): only the members the app
// calls. The real service receives FCM messages and calls onMessageReceived for each.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /** Called when Firebase issues a new registration token for the app. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
