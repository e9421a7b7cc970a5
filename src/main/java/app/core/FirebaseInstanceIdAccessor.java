package app.core;

/** Access to the Firebase instance id the push tokens come from; RemoteApiService asks Firebase directly. */
public final class FirebaseInstanceIdAccessor {
}
