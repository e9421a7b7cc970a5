package app.core;

import android.os.Handler;
import android.os.Looper;

import app.core.beZ;

@beZ(c = {1, 4, 0}, d = {"Lcom/brarerix/mobile/module/idnfcmeans/readid/Scheduler;", "Landroid/os/Handler;", "<init>", "()V", "Example-Scanner_release"}, e = "")
public final class MainScheduler extends Handler {
    public MainScheduler() {
        super(Looper.getMainLooper());
    }
}
