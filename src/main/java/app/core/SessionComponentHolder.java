package app.core;

import com.brarerix.mobile.INGApplication;

/**
 * Holds the logged-in session's component (SessionComponent) of the app; it is built from the
 * application component on first use, and screens inside the session inject from it.
 */
public final class SessionComponentHolder {
    private final INGApplication application;
    private SessionComponent component;

    public SessionComponentHolder(INGApplication application) {
        this.application = application;
    }

    public final SessionComponent component() {
        if (component == null) {
            component = application.getApplicationComponent().getSessionComponentBuilder().buildSession();
        }
        return component;
    }
}
