/*
 * Keeps two public fields in step with the activity lifecycle. The callbacks are registered once,
 * in the constructor. A resumed activity sets inForeground and records its class name, and a
 * paused activity clears both.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

public class AppForegroundState {
  public boolean inForeground = false;
  public String activityName = "";

  public AppForegroundState(Application app) {
    app.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
      @Override
      public void onActivityResumed(Activity activity) {
        inForeground = true;
        activityName = activity.getClass().getName();
      }

      @Override
      public void onActivityPaused(Activity activity) {
        inForeground = false;
        activityName = "";
      }
    });
  }
}
