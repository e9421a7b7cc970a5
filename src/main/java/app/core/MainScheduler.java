/*
 * A Handler bound to the main looper, so the presenter's delayed hint and timeout runnables run on
 * the UI thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/idnfcmeans/readid/Scheduler;", "Landroid/os/Handler;", "<init>", "()V", "Example-Scanner_release"}, d1 = "")
public final class MainScheduler extends Handler {
    public MainScheduler() {
        super(Looper.getMainLooper());
    }
}
