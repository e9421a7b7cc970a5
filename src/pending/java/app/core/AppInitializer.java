package app.core;

import com.brarerix.mobile.INGApplication;

import app.core.baF;

public final class AppInitializer implements baF {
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
    public final void c(final Object o) {
        INGApplication.initialize();
    }
}
