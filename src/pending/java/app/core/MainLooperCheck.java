package app.core;

import android.os.Looper;

import app.core.beZ;
import app.core.bgO;
import app.core.bhq;
import app.core.bhs;

@beZ(c = {1, 4, 0}, d = {"", "invoke", "()Z", "<anonymous>"}, e = "")
final class MainLooperCheck extends bhq implements bgO {
    public static final MainLooperCheck instance = new MainLooperCheck();

    MainLooperCheck() {
        super(0);
    }

    @Override
    public final Object u_() {
        return bhs.b(Looper.myLooper(), Looper.getMainLooper());
    }
}
