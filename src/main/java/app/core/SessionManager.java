/*
 * Keeps a pool of up to five AaChallenge sessions fetched from a server, so that callers can take
 * one with newSession without waiting. start2 launches run on its own thread. run first asks the
 * server for its configuration, then loops: it waits on lock until the oldest session nears
 * expiry, drops stale sessions and requests replacements through retrieveChallenges. HTTP results
 * arrive in callbacks that update the shared pool and failure counters under lock and call notify
 * to wake the loop. Listener events (onComplete, onStart, onError) are posted through the Handler,
 * so they run on the thread that built this object. After max retries failures, a helper thread
 * waits getTimeoutMs before fetching may resume.
 */
package app.core;

import android.os.Handler;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;

public final class SessionManager implements Runnable {

    private static final Logger log = Logger.getLogger("nl.galtatia");

    /**
     * Target pool size; countChallengesToRetrieve asks for this many minus those held, plus those
     * held that count as stale.
     */
    private static final int MAX_SESSIONS = 5;
    /**
     * When counting what to fetch, a session counts as stale once its age since fetchTime reaches
     * expiryTime minus this margin.
     */
    private static final long EXPIRATION_THRESHOLD_MS = 180000L;
    /**
     * The run loop removes a session once its age reaches expiryTime minus this smaller margin, so
     * a session can be refetched before it is dropped.
     */
    private static final long MIN_CHALLENGE_VALIDITY_MS = 120000L;

    /**
     * A Handler built with no arguments binds to the current thread's Looper, so this object must
     * be constructed on a thread that has one, and listener callbacks run there.
     */
    private final Handler handler = new Handler();

    public final AuthConfig settings;
    /**
     * Held weakly so registration does not keep listeners alive; each notify pass and
     * removeListener prune references that have been cleared.
     */
    public final Set<WeakReference<TaskListener>> listeners = new HashSet<>();

    /**
     * Makes availability events fire on change only: onComplete is posted once when sessions and
     * config are first both present, and onStart only after that, when the pool empties.
     */
    private volatile boolean availableNotified = false;
    /**
     * Set by start2 and cleared by notifyError; the run loop and retrieveChallenges stop once it
     * is false.
     */
    public volatile boolean running = false;
    /**
     * True while the cool-down thread sleeps, and during that time no fetch is attempted.
     */
    volatile boolean resetPending = false;
    /**
     * Ensures at most one challenge request is outstanding; it is read and written under lock.
     */
    private boolean requestInFlight = false;

    /**
     * Raised by empty responses, request errors and IO failures, and reset only by the cool-down
     * thread; at getMaxRetries no more challenges are counted for retrieval.
     */
    int failureCount = 0;

    /**
     * Refers to the cool-down thread started in retrieveChallenges, not to the thread running run,
     * which start2 does not store.
     */
    public Thread worker = null;
    public ServerConfig3 serverConfig = null;
    /**
     * FIFO pool: new challenges go to the end and newSession takes index 0, so index 0 is the
     * oldest; guarded by lock.
     */
    private final List<AaChallenge> sessions;

    /**
     * Local clock minus server clock, from the latest challenge response; run subtracts it from
     * the current time to compare with expiryTime.
     */
    private long timeOffset = 0;

    /**
     * Guards the pool and counters, and is the monitor the run loop waits on; each state change
     * that could shorten or end a wait calls notify.
     */
    final Object lock = new Object();

    public SessionManager(AuthConfig settings) {
        sessions = new LinkedList<>();
        this.settings = settings;
    }

    /**
     * Acts only while running: the first error stops the loop, interrupts the cool-down thread and
     * posts onError, and later errors are ignored until start2 runs again.
     */
    private void notifyError(final Throwable error) {
        if (!running) {
            return;
        }
        running = false;
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                Iterator<WeakReference<TaskListener>> it = listeners.iterator();
                while (it.hasNext()) {
                    WeakReference<TaskListener> listenerRef = it.next();
                    TaskListener listener = listenerRef.get();
                    if (listener != null) {
                        listener.onError(error);
                    } else {
                        it.remove();
                    }
                }
            }
        });
    }

    /**
     * Needs both at least one session and a server config, so it is called from the config
     * callback, the challenge callback and start2, and whichever completes the pair posts
     * onComplete.
     */
    void notifyAvailable() {
        if (availableNotified || sessions.isEmpty() || serverConfig == null) {
            return;
        }
        availableNotified = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                Iterator<WeakReference<TaskListener>> it = listeners.iterator();
                while (it.hasNext()) {
                    WeakReference<TaskListener> listenerRef = it.next();
                    TaskListener listener = listenerRef.get();
                    if (listener != null) {
                        listener.onComplete();
                    } else {
                        it.remove();
                    }
                }
            }
        });
    }

    /**
     * Parses the time offset, i.e. how much time has passed since the timestamp that the server
     * sent us.
     *
     * @param headers the headers from the response
     * @return the time offset
     */
    private static long parseTimeOffset(Map<String, List<String>> headers) {
        // The header is read as a UTC time with no zone suffix, so the time zone is set
        // explicitly; if the header is 5000 ms behind the local clock the offset is 5000. Any
        // missing, empty or unparsable value logs a warning and gives 0.
        if (headers.containsKey("X-Galtatia-Date")) {
            List<String> dates = headers.get("X-Galtatia-Date");
            if (dates == null || dates.isEmpty()) {
                log.log(Level.WARNING, "Response header X-Galtatia-Date does not have a value!");
            }
            else {
                String date = dates.get(0);
                if (date != null) {
                    Calendar cal = Calendar.getInstance();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    try {
                        cal.setTime(sdf.parse(date));
                        return System.currentTimeMillis() - cal.getTimeInMillis();
                    } catch (ParseException e) {
                        log.log(Level.WARNING, "Could not parse X-Galtatia-Date: " + date);
                    }
                } else {
                    log.log(Level.WARNING, "Response header X-Galtatia-Date is null!");
                }
            }
        } else {
            log.log(Level.WARNING, "Response header does not contain X-Galtatia-Date!");
        }
        return 0;
    }

    /**
     * Posts onStart only when the pool is now empty and an onComplete was sent earlier, and clears
     * the flag so the next refill can announce again.
     */
    private void notifyUnavailable() {
        if (!sessions.isEmpty() || !availableNotified)
            return;
        availableNotified = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                Iterator<WeakReference<TaskListener>> it = listeners.iterator();
                while (it.hasNext()) {
                    WeakReference<TaskListener> listenerRef = it.next();
                    TaskListener listener = listenerRef.get();
                    if (listener != null) {
                        listener.onStart();
                    } else {
                        it.remove();
                    }
                }
            }
        });
    }

    private HttpsRequest buildChallengesRequest(final int number) throws IOException {
        URL url = settings.getBaseUrl();
        try {
            // The relative reference is resolved against the base URL, so a request for 3 asks for
            // "getChallenges(number=3)" under it; if resolution fails, the base URL itself is
            // used.
            url = new URL(url, "getChallenges(number=%number%)".replace
                    ("%number%", "" + number));
        } catch (MalformedURLException e) {
            // This should not happen!
            log.log(Level.SEVERE, "We should not be able to reach this point with a bad base URL",
                    e);
        }
        return new HttpsRequest(url, settings);
    }

    /**
     * Example: with 2 sessions held and 1 of them stale, 5 − 2 + 1 = 4 are requested. Once
     * failureCount reaches the retry limit it returns 0, and synchronized is reentrant, so calling
     * it while holding lock is fine.
     */
    private int countChallengesToRetrieve() {
        int number;
        synchronized (lock) {
            if (failureCount < settings.getMaxRetries()) {
                number = MAX_SESSIONS - sessions.size();
                log.log(Level.INFO, "Number of challenges to retrieve before counting stale: " + number);
                for (AaChallenge session : sessions) {
                    long age = System.currentTimeMillis() - session.fetchTime;
                    long maxAge = session.expiryTime - EXPIRATION_THRESHOLD_MS;
                    boolean stale = age >= maxAge;
                    if (stale) ++number;
                }
            } else {
                number = 0;
            }
        }
        log.log(Level.INFO, "Number of challenges to retrieve after counting stale: " + number);
        return number;
    }

    private void retrieveChallenges() {
        synchronized (lock) {
            log.log(Level.INFO, "retrieveChallenges");
            // Leaves at once while a request is outstanding; its callback clears the flag and
            // wakes the loop.
            if (requestInFlight) {
                log.log(Level.INFO, "request active, not retrieving challenges");
                return;
            }

            boolean cancel = false;
            if (!running) {
                cancel = true;
                running = false;
                if (worker != null) {
                    worker.interrupt();
                    worker = null;
                }
            } else if (!resetPending && failureCount >= settings.getMaxRetries()) {
                resetPending = true;
                worker = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Interruption just ends the sleep early; the reset below still runs.
                            Thread.sleep(settings.getTimeoutMs());
                        } catch (InterruptedException e) {
                            // ignored
                        }
                        synchronized (lock) {
                            failureCount = 0;
                            resetPending = false;
                            // Wakes the run loop so it calls retrieveChallenges again right after
                            // the reset.
                            lock.notify();
                        }
                    }
                });
                worker.start();
            }

            // Nothing is fetched after a stop or during a cool-down.
            if (cancel || resetPending) {
                return;
            }

            int target = countChallengesToRetrieve();
            if (target <= 0) {
                return;
            }

            try {
                HttpsRequest request = buildChallengesRequest(target);
                BatchTask task = new BatchTask<>(request.new ResponseCall());
                HttpsRequest.executor.execute(task);
                requestInFlight = true;
                task.setCallbacks(new ResultCallback2<MimePart>() {
                    @Override
                    public void onResult(MimePart part) {
                        if (part instanceof JsonPart) {
                            JsonPart jsonPart = (JsonPart) part;
                            // The offset is taken before parsing because ChallengeList.parse is
                            // given it.
                            timeOffset = parseTimeOffset(jsonPart.headers);
                            ChallengeList challenges = ChallengeList.parse(jsonPart.json, timeOffset);
                            synchronized (lock) {
                                // A null or empty list counts as a failure, like an error
                                // response.
                                if (challenges != null && !challenges.challenges.isEmpty()) {
                                    sessions.addAll(challenges.challenges);
                                    log.log(Level.INFO, "Received " + challenges.challenges.size() + " challenges");
                                } else {
                                    failureCount++;
                                }
                                // Wakes the run loop so it recomputes its wait from the new oldest
                                // session.
                                lock.notify();
                            }
                            notifyAvailable();
                        } else {
                            notifyError(
                                    new IllegalArgumentException("Challenges response is not a JSON response!"));
                        }
                        // Cleared at the end on every result, JSON or not, so the next fetch is
                        // not blocked.
                        synchronized (lock) {
                            requestInFlight = false;
                        }
                    }
                }, new ErrorCallback() {
                    @Override
                    public void onError(Throwable error) {
                        error.getMessage();
                        synchronized (lock) {
                            failureCount++;
                            requestInFlight = false;
                            // A 401 stops the manager at once; other errors only stop it once
                            // failures reach the retry limit, and until then the woken loop tries
                            // again.
                            if (error instanceof HttpException &&
                                    ((HttpException) error).statusCode == 401) {
                                // Surface HTTP 401 (unauthorized) to the caller directly.
                                notifyError(error);
                            } else if (failureCount >= settings.getMaxRetries()) {
                                notifyError(error);
                            }
                            lock.notify();
                        }
                    }
                });
            } catch (IOException e) {
                e.getMessage();
                // A request that cannot even be built counts as a failure and stops the manager.
                failureCount++;
                requestInFlight = false;
                notifyError(e);
            }
        }
    }

    private HttpsRequest buildConfigRequest() throws IOException {
        URL url = settings.getBaseUrl();
        try {
            // Same resolution rule as buildChallengesRequest; a bad result falls back to the base
            // URL.
            url = new URL(url, "getConfig()");
        } catch (MalformedURLException e) {
            // This should not happen!
            log.log(Level.SEVERE, "We should not be able to reach this point with a bad base URL",
                    e);
        }
        return new HttpsRequest(url, settings);
    }

    /**
     * Matches by identity and also prunes references that have been cleared while passing.
     */
    public final void removeListener(TaskListener listener) {
        Iterator<WeakReference<TaskListener>> it = listeners.iterator();
        while (it.hasNext()) {
            WeakReference<TaskListener> listenerRef = it.next();
            TaskListener ref = listenerRef.get();
            if (ref != null) {
                if (ref == listener) {
                    it.remove();
                }
            } else {
                // Listener was garbage collected, remove from list
                it.remove();
            }
        }
    }

    /**
     * Returns whether a session is available, that is {@link #newSession()} can be called
     * successfully.
     *
     * @return whether a session is available.
     */
    public final boolean isSessionAvailable() {
        // A config is required as well as a session, matching the condition notifyAvailable uses.
        synchronized (lock) {
            return !sessions.isEmpty() && serverConfig != null;
        }
    }

    /**
     * Returns the next session to be used for Active Authentication.
     * <p>
     * Call {@link #isSessionAvailable()} to check whether this call will succeed.
     * If there is no session available, an {@link IllegalStateException} will be thrown.
     * </p>
     * @return the next session
     * @throws IllegalStateException if there is no session available
     */
    public final CryptoKeyData newSession() {
        AaChallenge session;
        synchronized (lock) {
            // Reentrant on lock, so the check and the removal below happen as one step with no
            // other thread in between.
            if (!isSessionAvailable()) {
                throw new IllegalStateException("No session available! " +
                        "Called newSession without checking isSessionAvailable.");
            }
            session = sessions.remove(0);
            // If this took the last session, listeners get onStart, and notify wakes the run loop
            // to refill the pool.
            notifyUnavailable();
            lock.notify();
        }
        return session;
    }

    public final void start2() {
        // Synchronizing on this stops two callers from both seeing running false and starting two
        // loops.
        synchronized (this) {
            if (running)
                return;
            running = true;
            new Thread(this).start();
            synchronized (lock) {
                // Covers a restart where sessions and config are still held; availableNotified
                // keeps this from firing twice.
                notifyAvailable();
            }
        }
    }

    @Override
    public final void run() {
        try {
            // The config request runs asynchronously, so the loop below starts before the config
            // arrives.
            HttpsRequest request = buildConfigRequest();
            BatchTask task = new BatchTask<>(request.new ResponseCall());
            HttpsRequest.executor.execute(task);
            task.setCallbacks(new ResultCallback2<MimePart>() {
                @Override
                public void onResult(MimePart part) {
                    if (part instanceof JsonPart) {
                        JsonPart jsonPart = (JsonPart) part;
                        try {
                            serverConfig = ServerConfig3.fromJson(jsonPart.json);
                            notifyAvailable();
                        } catch (JSONException | IllegalArgumentException e) {
                            notifyError(e);
                        }
                    } else {
                        notifyError(new IllegalArgumentException("Config response is not a JSON response!"));
                    }
                }
            }, new ErrorCallback() {
                @Override
                public void onError(Throwable error) {
                    // A 404 means the server has no config, and a default ServerConfig3 is used
                    // instead of failing.
                    if (error instanceof HttpException &&
                            ((HttpException) error).statusCode == 404) {
                        // Use a default config if the server returns 404
                        error.getMessage();
                        serverConfig = new ServerConfig3();
                        notifyAvailable();
                        return;
                    }
                    error.getMessage();
                    serverConfig = null;
                    notifyError(error);
                }
            });
        } catch (IOException e) {
            e.getMessage();
            serverConfig = null;
            notifyError(e);
        }

        // Each pass holds lock, and lock.wait releases it so callbacks and newSession can get in.
        while (running) {
            synchronized (lock) {
                if (!sessions.isEmpty()) {
                    AaChallenge oldest = sessions.get(0);
                    // Time until the oldest session reaches the 3-minute margin, with the server
                    // offset applied; if expiryTime is 200000 ms ahead this waits 20000 ms, and if
                    // it is 150000 ms ahead the first value is −30000 and the 2-minute fallback
                    // gives 30000.
                    long timeout = oldest.expiryTime - EXPIRATION_THRESHOLD_MS -
                            (System.currentTimeMillis() - timeOffset);
                    if (timeout < 0) {
                        timeout = oldest.expiryTime - MIN_CHALLENGE_VALIDITY_MS -
                                (System.currentTimeMillis() - timeOffset);
                    }
                    // If both values are at or below zero it does not wait and goes straight to
                    // pruning.
                    if (timeout > 0) {
                        try {
                            log.log(Level.INFO, "Waiting " + timeout + " ms for next session to expire");
                            lock.wait(timeout);
                        } catch (InterruptedException e) {
                            // ignored
                        }
                    }
                    // Staleness here is age since fetchTime against expiryTime minus the 2-minute
                    // margin, removing each session that has reached it.
                    Iterator<AaChallenge> it = sessions.iterator();
                    while (it.hasNext()) {
                        AaChallenge session = it.next();
                        long age = System.currentTimeMillis() - session.fetchTime;
                        long maxAge = session.expiryTime - MIN_CHALLENGE_VALIDITY_MS;
                        boolean stale = age >= maxAge;
                        if (stale) {
                            it.remove();
                        }
                    }
                    // Announce an empty pool first, then ask for replacements.
                    notifyUnavailable();
                    retrieveChallenges();
                } else {
                    retrieveChallenges();
                    try {
                        // With nothing held, the loop waits without a limit until a callback,
                        // newSession or the cool-down reset calls notify.
                        lock.wait();
                    } catch (InterruptedException e) {
                        // ignored
                    }
                }
            }
        }
    }

}
