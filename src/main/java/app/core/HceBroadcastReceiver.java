/*
 * Receives a broadcast and sends the same Intent again through LocalBroadcastManager, so it is
 * delivered only to receivers registered inside this app process.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class HceBroadcastReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    intent.getAction();
    HceSupport.logDebug();
    // The Intent is passed on unchanged, so local receivers see the original action and extras.
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
  }
}
