package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HceBroadcastReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    intent.getAction();
    HceSupport.ensureInitialized();
    LocalBroadcaster.getInstance(context).sendBroadcast(intent);
  }
}
