package app.core;

/** Told when the backend has accepted a login. */
public interface AcceptanceCallback {
    void onAccepted();
}
