package app.core;

import android.os.SystemClock;

import java.util.EnumMap;
import java.util.Map;

/**
 * com.brarerix.mobile.LoginSession: the state of one login, held by SessionStateHolder. A new
 * instance is a logged-out session; the login fills it in (INGApplication.applySessionInfo), every
 * backend response refreshes lastResponseTime, and a logout sets the timeout to zero.
 */
public final class LoginSession {
    /** Token the backend gave this session; cleared when the session is ended at the backend. */
    public String sessionToken;
    /** The session key, used to encrypt requests of this session. */
    public byte[] encryptionKey;
    public String customerId;
    public AccountType2 customerType;
    public SecretPayload secretPayload;
    public boolean riskCheckRequired;
    /** Wall-clock time of the login (or the last PIN confirmation). */
    public long loginTime;
    /** Wall-clock time a secure screen was last paused. */
    public long pausedAt;
    /** SystemClock.elapsedRealtime() of the last backend response. */
    public long lastResponseTime;
    /** How long the session stays active after the last response; 0 ends it. */
    public long timeoutMillis;
    /** State of each feature in this session; a feature without an entry has its default. */
    public final Map<Feature2, SessionValue> sessionValues = new EnumMap<>(Feature2.class);

    public void setSessionKey(String key) {
        this.encryptionKey = key != null ? key.getBytes() : null;
    }

    /**
     * True from the login until the logout, whether or not the session has since timed out.
     */
    public boolean isLoggedIn() {
        return this.encryptionKey != null && this.timeoutMillis > 0;
    }

    /**
     * Logged in, and no backend response yet since the login or the last one less than the
     * timeout ago.
     */
    public boolean isActive() {
        return isLoggedIn() && (this.lastResponseTime == 0
                || SystemClock.elapsedRealtime() - this.lastResponseTime < this.timeoutMillis);
    }
}
