package app.core;

/**
 * Logged-in session: Dagger subcomponent of ApplicationComponent, which implements it (with its Builder)
 * as a nested class.
 */
public interface SessionComponent {
    MessageCounterManager sessionRepository();

    CancellableScope sessionAppContext();

    ProfileComponent.Builder buildProfile();

    interface Builder {
        SessionComponent buildSession();
    }
}
