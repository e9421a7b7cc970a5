/*
 * Receives the intents a push message should launch, as one array.
 */
package app.core;

import android.content.Intent;

public interface PushIntentCallback {
    void onPushMessageIntentReady(Intent[] intents);
}
