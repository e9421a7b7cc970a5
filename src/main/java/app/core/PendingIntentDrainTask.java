/*
 * Can run as a TimerTask or be called directly from HceManager.loopOnIntents. Holding the
 * manager's timerLock while sending keeps code that also takes that lock from changing
 * pendingIntents during iteration.
 */
package app.core;

import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.LinkedList;
import java.util.TimerTask;

final class PendingIntentDrainTask extends TimerTask {
  final HceManager manager;

  PendingIntentDrainTask(HceManager manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    // Sends every queued intent locally, then starts an empty queue
    synchronized(this.manager.timerLock) {
      for (Intent it : this.manager.pendingIntents) {
        it.getAction();
        HceSupport.logInfo();
        LocalBroadcastManager.getInstance(this.manager.context).sendBroadcast(it);
      }

      this.manager.pendingIntents = new LinkedList<>();
    }
  }
}
