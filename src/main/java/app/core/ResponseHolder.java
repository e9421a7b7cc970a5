package app.core;

import java.util.concurrent.Semaphore;

import org.json.JSONObject;

/**
 * Hands the MDES session notification of one account to the thread waiting for it: the waiter sets
 * completed and blocks on lock; the notification handler stores response and releases lock.
 */
public final class ResponseHolder {
    public final String accountName;
    public final Semaphore lock = new Semaphore(0);
    /** true while a thread waits for the session */
    public volatile boolean completed;
    /** the session data received, null if none */
    public volatile JSONObject response;

    public ResponseHolder(String accountName) {
        this.accountName = accountName;
    }
}
