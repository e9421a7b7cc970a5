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
     * The argument is ignored; every call runs INGApplication.initialize() again.
     */
    @Override
    public final void accept(final Object o) {
        INGApplication.initialize();
    }
}
