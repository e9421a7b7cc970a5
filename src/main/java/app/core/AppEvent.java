package app.core;

/**
 * The application's event component, created per session (INGApplication.events); on a session
 * reset its store is cleared before the component is dropped.
 */
public interface AppEvent {
    Store store();

    /** What the component keeps for the session. */
    interface Store {
        void clear();
    }
}
