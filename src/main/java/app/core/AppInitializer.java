package app.core;

import com.brarerix.mobile.INGApplication;
import io.reactivex.functions.Consumer;


public final class AppInitializer implements Consumer {
    public static final AppInitializer instance;

    static {
        instance = new AppInitializer();
    }

    private AppInitializer() {
    }

    /**
     * The argument (the failure of the task it handles) is ignored: only INGApplication's
     * obfuscation counter steps.
     */
    @Override
    public final void accept(final Object o) {
        INGApplication.resetCursor();
    }
}
