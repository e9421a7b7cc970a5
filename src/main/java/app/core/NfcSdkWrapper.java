/*
 * Drives a client-server NFC identity-document read for an Activity. addListener registers a
 * SessionStartCallback with the SessionManager, and initializeSdk2 prepares OCR and starts the
 * manager. When the manager reports completion, the callback builds clientSession from the
 * manager's settings, server config and fresh key data. newSession and commitSession need that
 * clientSession and throw IllegalStateException while it is null. AccessControlListener turns
 * reader events into ReaderCallback calls and a final ReaderStatus. abort, cancelSession and a
 * failed session build all stop the manager the same way: they clear its running flag and
 * interrupt and drop its worker thread.
 */
package app.core;

import android.app.Activity;
import android.nfc.Tag;

import java.lang.ref.WeakReference;
import java.security.spec.KeySpec;
import java.util.HashMap;
import java.util.Map;

import nl.galtatia.iddoc.connector.model.ClientServerReadIDSession;
import nl.galtatia.mrtd.model.AccessControlStatus;
import nl.galtatia.mrtd.model.DocumentType;
import nl.galtatia.mrtd.model.NFCFile;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.ocr.engine.OCREngine;

public final class NfcSdkWrapper {
    final Activity activity;
    ClientServerReadIDSession clientSession;
    SessionManager manager;
    /**
     * The manager is given only a WeakReference to each SessionStartCallback, so this map keeps
     * each callback reachable until removeListener drops it.
     */
    private Map<ReadListener, TaskListener> sessionListeners;
    private TrustStoreConfig sdkConfig;

    static final class AccessControlListener implements ReadListener2 {
        private final ReaderCallback callback;
        /**
         * This is overwritten on every access control status, so only the last BAC reason before
         * the session finishes counts.
         */
        private AccessControlStatus.ReasonCode reason;
        /**
         * Once set, this never resets for this listener, so a single failed step decides the rest
         * of the read.
         */
        private boolean stepFailed = false;

        public final void onCompleted() {
        }

        public final void onDocumentType(DocumentType documentType) {
        }

        public final void onPercent(int i) {
        }

        public final void onProgress(int i) {
        }

        public final void onProgressRange(int i, int i2, int i3) {
        }

        AccessControlListener(ReaderCallback readerCallback) {
            this.callback = readerCallback;
        }

        public final void onStepProgress(int i, ReadState stopCondition) {
            // Steps 2 and 6 ending in any state other than READING mark the read as failed
            if ((i == 2 || i == 6) && stopCondition != ReadState.READING) {
                this.stepFailed = true;
            }
        }

        public final void onAccessControlStatus(AccessControlStatus accessControlStatus, ReadState stopCondition) {
            this.reason = accessControlStatus.getBACReason();
        }

        public final void onTagDiscovered(Tag tag) {
            this.callback.onScanning();
        }

        public final void onSessionStarted(ReadIDSession readIDSession) {
            this.callback.onVerifying();
        }

        public final void onError2(ReadState stopCondition) {
        }

        public final void onSessionProgress(ReadIDSession readIDSession, ReadState stopCondition) {
        }

        public final void onSessionFinished(ReadIDSession readIDSession, ReadState stopCondition) {
            ReaderStatus status;
            ReaderCallback readerCallback = this.callback;
            // Calling equals on the constant keeps a null reason safe; it falls to the else
            // branch. If the credentials were insufficient, the status is ERROR_NOT_RECOVERABLE
            // even when files were read.
            if (AccessControlStatus.ReasonCode.INSUFFICIENT_CREDENTIALS.equals(this.reason)) {
                status = ReaderStatus.ERROR_NOT_RECOVERABLE;
            } else {
                // The reader's own status only counts once file 258 or 6 has been read
                boolean fileRead = false;
                // For example, step 6 reported while not READING gives ERROR_RECOVERABLE, and so
                // does a session with no data. A clean session whose data holds fid 258 takes the
                // reader's own stopCondition.
                if (!this.stepFailed && readIDSession != null && readIDSession.getNFCSession() != null && readIDSession.getNFCSession().getData() != null) {
                    for (NFCFile file : readIDSession.getNFCSession().getData()) {
                        int fid = file.getFid();
                        if (fid == 258 || fid == 6) {
                            fileRead = true;
                            break;
                        }
                    }
                }
                if (fileRead) {
                    status = ReaderStatus.getStatus(stopCondition);
                } else {
                    status = ReaderStatus.ERROR_RECOVERABLE;
                }
            }
            readerCallback.onStatus(status);
        }
    }

    static final class CommitErrorCallback implements ErrorCallback {
        private final CommitCallbacks callbacks;

        public final void onError(Throwable th) {
            this.callbacks.onCommitFailed();
        }

        CommitErrorCallback(CommitCallbacks commitCallbacks) {
            this.callbacks = commitCallbacks;
        }
    }

    final class SessionStartCallback implements TaskListener {
        private final ReadListener listener;

        SessionStartCallback(ReadListener readListener) {
            this.listener = readListener;
        }

        public final void onStart() {
            this.listener.onIllegalState();
        }

        public final void onComplete() {
            try {
                NfcSdkWrapper wrapper = NfcSdkWrapper.this;
                SessionManager sessionManager = wrapper.manager;
                Activity activity = NfcSdkWrapper.this.activity;
                AuthConfig config = sessionManager.settings;
                ServerConfig3 remoteSession = sessionManager.serverConfig;
                // This is checked before newSession so that no key data is made for a session that
                // cannot be built.
                if (remoteSession == null) {
                    throw new IllegalStateException("No session available! Called newSession without checking isSessionAvailable.");
                }
                CryptoKeyData params = sessionManager.newSession();
                // clientSession is set only after the constructor returns, so a failure keeps the
                // previous value.
                wrapper.clientSession = new ClientServerReadIDSession(activity, config, params, remoteSession);
                this.listener.onComplete();
            } catch (IllegalStateException unused) {
                SessionManager sessionManager = NfcSdkWrapper.this.manager;
                sessionManager.running = false;
                Thread worker = sessionManager.worker;
                if (worker != null) {
                    worker.interrupt();
                    sessionManager.worker = null;
                }
                this.listener.onIllegalState();
            }
        }

        public final void onError(Throwable th) {
            this.listener.onFailure(th);
        }
    }

    final class SessionSuccessCallback implements IdSessionHandler {
        private final CommitCallbacks callbacks;

        SessionSuccessCallback(CommitCallbacks commitCallbacks) {
            this.callbacks = commitCallbacks;
        }

        public final void onIdSession(ReadIDSession readIDSession) {
            this.callbacks.onCommitted();
        }
    }

    static final class SessionHandle implements ReaderSession {
        private final NfcReader task;

        SessionHandle(NfcReader nfcReadTask) {
            this.task = nfcReadTask;
        }

        /**
         * This stops the NfcReader that startWithAccessKey returned for this read.
         */
        public final void cancel() {
            this.task.stop();
        }
    }

    public final void initializeSdk2() {
        // OCR is initialised before the manager starts, so it is ready before any session callback
        // can arrive.
        OCREngine.init(this.activity);
        this.manager.start2();
    }

    public final void commitSession(CommitCallbacks commitCallbacks) {
        ClientServerReadIDSession clientServerReadIDSession = this.clientSession;
        if (clientServerReadIDSession != null) {
            // Success reaches the callbacks as onCommitted and any error as onCommitFailed. The
            // Throwable itself is not passed on.
            clientServerReadIDSession.commit(new SessionSuccessCallback(commitCallbacks), new CommitErrorCallback(commitCallbacks));
            return;
        }
        throw new IllegalStateException("First call addSessionStatusListener(..) and initializeSdk()!");
    }

    public final ReaderSession newSession(KeySpec keySpec, ReaderCallback readerCallback) {
        if (this.clientSession != null) {
            // Each call starts a separate read on the current clientSession, and the returned
            // handle cancels only that read.
            return new SessionHandle(NfcSessionStarter.startWithAccessKey(this.activity, this.sdkConfig, keySpec, new AccessControlListener(readerCallback), this.clientSession));
        }
        throw new IllegalStateException("First call addSessionStatusListener(..) and initializeSdk()!");
    }

    /**
     * This stops the manager exactly as cancelSession does, then calls start2 again. The worker is
     * nulled first, so the restart does not see the old thread.
     */
    public final void abort() {
        SessionManager sessionManager = this.manager;
        sessionManager.running = false;
        Thread worker = sessionManager.worker;
        if (worker != null) {
            worker.interrupt();
            sessionManager.worker = null;
        }
        this.manager.start2();
    }

    public final KeySpec createKeySpec(String str, String str2, String str3) {
        return NfcSessionStarter.createAccessKey(str, str2, str3);
    }

    public final void cancelSession() {
        SessionManager sessionManager = this.manager;
        // The flag is cleared before the interrupt. Nulling the worker means a second call skips
        // the interrupt.
        sessionManager.running = false;
        Thread worker = sessionManager.worker;
        if (worker != null) {
            worker.interrupt();
            sessionManager.worker = null;
        }
    }

    public final ReadIdSession getSessionHolder() {
        // This wraps whatever clientSession holds at call time, which is null before a session has
        // been built.
        return new ReadIdSession(this.clientSession);
    }

    public final boolean isSessionAvailable() {
        return this.manager.isSessionAvailable();
    }

    public final void addListener(ReadListener readListener) {
        SessionStartCallback sessionStartCallback = new SessionStartCallback(readListener);
        // Adding the same ReadListener again replaces its map entry, so the earlier callback is no
        // longer held here.
        this.sessionListeners.put(readListener, sessionStartCallback);
        SessionManager sessionManager = this.manager;
        sessionManager.removeListener(sessionStartCallback);
        sessionManager.listeners.add(new WeakReference<>(sessionStartCallback));
    }

    public final void removeListener(ReadListener readListener) {
        // The stored callback is looked up before its entry is removed, because it is the object
        // the manager has registered.
        this.manager.removeListener(this.sessionListeners.get(readListener));
        this.sessionListeners.remove(readListener);
    }

    public NfcSdkWrapper(Activity activity, SessionManager sessionManager, TrustStoreConfig trustStoreConfig) {
        this.manager = sessionManager;
        this.sdkConfig = trustStoreConfig;
        this.activity = activity;
        this.sessionListeners = new HashMap();
    }
}
