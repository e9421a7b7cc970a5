/*
 * Holds the authentication settings behind AuthConfig: retry count, timeout, base URL, client id,
 * auth type, scope and credentials. setBaseUrl checks the URL's protocol and normalizes its path
 * before storing it, setClientId also switches the auth type, and the getters return the stored
 * fields. Each method also advances two static counters shared by every instance and thread, so
 * the branch a call takes depends on the order of all earlier calls.
 */
package app.core;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;

public final class DefaultAuthConfig implements Serializable, AuthConfig {
    /**
     * Static, so it is not written when an instance is serialized; it is filled once by the static
     * initializer and read only by decodeConstant.
     */
    private static char[] keyChars;
    // Rolling counters whose parity decides the branches taken below
    private static int rotationCounter = 1;
    private static int stepCounter;
    private static long hashKey;
    private String clientKey;
    /**
     * Defaults to 5 and is returned as is by getMaxRetries.
     */
    private int maxRetries = 5;
    /**
     * Null until setBaseUrl succeeds; once set, its path ends with a slash unless getPath returned
     * null.
     */
    private URL baseUrl;
    /**
     * Default of 30000 ms, which is 30 seconds.
     */
    private long timeoutMs = 30000L;
    private String refreshToken;
    public String scope;
    private String clientSecret;
    @Deprecated
    private LegacyTokenProvider tokenProvider;
    /**
     * Public and mutable, so a caller can assign it directly and bypass the OAUTH switch that
     * setClientId performs; authType likewise stays null until it is assigned.
     */
    public String clientId;
    public AuthType authType;

    static {
        // Built once at class load; decodeConstant reads characters from this table starting at
        // its offset argument.
        final char[] dst = new char[5];
        hashKey = -6067970476652980158L;
        dst[0] = 'h';
        dst[1] = (char) -26570;
        dst[2] = '\u30f0';
        dst[3] = (char) -14154;
        dst[4] = '\u617b';
        keyChars = dst;
    }

    // Decodes a string constant stored in keyChars
    private static String decodeConstant(final int offset, final char key, final int length) {
        final int start = DefaultAuthConfig.stepCounter + 7;
        DefaultAuthConfig.rotationCounter = start % 128;
        final char[] array = new char[length];
        int index = (start % 2 == 0) ? 1 : 0;
        // Each output character comes from a keyChars entry mixed with index * hashKey and key.
        // The parity of the running counter picks one of two formulas and decides whether index
        // advances by 1 or by 15, and the counter is stepped again before the string is returned.
        while (index < length) {
            final int step = DefaultAuthConfig.rotationCounter + 89;
            DefaultAuthConfig.stepCounter = step % 128;
            if (step % 2 != 0) {
                array[index] = (char) (int) (DefaultAuthConfig.keyChars[offset >> index] * (index * DefaultAuthConfig.hashKey) / key);
                index += 15;
            } else {
                array[index] = (char) (int) (DefaultAuthConfig.keyChars[offset + index] ^ (index * DefaultAuthConfig.hashKey) ^ key);
                index++;
            }
        }
        final String s = new String(array);
        DefaultAuthConfig.stepCounter = (DefaultAuthConfig.rotationCounter + 89) % 128;
        return s;
    }

    @Override
    public final int getMaxRetries() {
        // Counters are reduced mod 128, so with stepCounter 0 this sets rotationCounter to 7, and
        // the next line sets stepCounter to (7 + 103) % 128 = 110.
        DefaultAuthConfig.rotationCounter = (DefaultAuthConfig.stepCounter + 7) % 128;
        final int maxRetries = this.maxRetries;
        DefaultAuthConfig.stepCounter = (DefaultAuthConfig.rotationCounter + 103) % 128;
        return maxRetries;
    }

    public final DefaultAuthConfig setBaseUrl(final URL baseUrl) {
        DefaultAuthConfig.rotationCounter = (DefaultAuthConfig.stepCounter + 57) % 128;
        // A null argument fails here with a NullPointerException from getProtocol before anything
        // is stored. A URL whose protocol differs from the decoded constant is rejected with
        // IllegalArgumentException, leaving this.baseUrl unchanged.
        if (!baseUrl.getProtocol().equals(decodeConstant(ViewConfiguration.getTapTimeout() >> 16, (char)(ViewConfiguration.getMaximumFlingVelocity() >> 16), 5 - TextUtils.getCapsMode("", 0, 0)).intern())) {
            throw new IllegalArgumentException(new StringBuilder().append("Trying to send privacy sensitive data over an unencrypted HTTP connection: ").append(baseUrl.toString()).append(". Please use HTTPS").toString());
        }
        final int step = DefaultAuthConfig.stepCounter + 47;
        DefaultAuthConfig.rotationCounter = step % 128;
        if (step % 2 == 0) {
            baseUrl.getPath();
            throw new NullPointerException();
        }
        // Makes the stored path end with a slash, so a relative path resolved against it (new
        // URL(base, "x")) is appended instead of replacing the last segment. For example, /api/v1
        // is stored as /api/v1/, while /api/v1/ is kept as given.
        if (baseUrl.getPath() == null) {
            this.baseUrl = baseUrl;
        } else if (!baseUrl.getPath().endsWith("/")) {
            try {
                this.baseUrl = new URL(baseUrl, new StringBuilder().append(baseUrl.getPath()).append("/").toString());
            }
            catch (MalformedURLException ex) {
                throw new IllegalArgumentException(new StringBuilder().append("Malformed URL: ").append(baseUrl.toString()).toString());
            }
        } else {
            this.baseUrl = baseUrl;
        }
        final int nextStep = DefaultAuthConfig.stepCounter + 85;
        DefaultAuthConfig.rotationCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw new NullPointerException();
        }
        // Returns this for chaining; the stored URL may be a new instance rather than the
        // argument.
        return this;
    }

    @Override
    public final AuthConfig setClientId(final String clientId) {
        DefaultAuthConfig.stepCounter = (DefaultAuthConfig.rotationCounter + 89) % 128;
        // Setting a client id always overrides any earlier authType with OAUTH.
        this.clientId = clientId;
        this.authType = AuthType.OAUTH;
        final int step = DefaultAuthConfig.rotationCounter + 53;
        DefaultAuthConfig.stepCounter = step % 128;
        if (step % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return this;
    }

    @Override
    public final String[] getCredentials() {
        DefaultAuthConfig.rotationCounter = (DefaultAuthConfig.stepCounter + 83) % 128;
        final String clientKey = this.clientKey;
        final String clientSecret = this.clientSecret;
        DefaultAuthConfig.stepCounter = (DefaultAuthConfig.rotationCounter + 79) % 128;
        // Builds a new two-element array on each call, with the key first and the secret second.
        // Entries may be null, and changing the array does not change the stored fields.
        return new String[] { clientKey, clientSecret };
    }

    @Override
    public final AuthType getAuthType() {
        DefaultAuthConfig.rotationCounter = (DefaultAuthConfig.stepCounter + 35) % 128;
        final AuthType authType = this.authType;
        final int step = DefaultAuthConfig.rotationCounter + 9;
        DefaultAuthConfig.stepCounter = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return authType;
    }

    @Override
    public final URL getBaseUrl() {
        DefaultAuthConfig.stepCounter = (DefaultAuthConfig.rotationCounter + 23) % 128;
        // Null until setBaseUrl has completed.
        final URL baseUrl = this.baseUrl;
        final int step = DefaultAuthConfig.rotationCounter + 117;
        DefaultAuthConfig.stepCounter = step % 128;
        if (step % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return baseUrl;
    }

    @Override
    public final String getScope() {
        final int step = DefaultAuthConfig.stepCounter + 19;
        DefaultAuthConfig.rotationCounter = step % 128;
        final String scope = this.scope;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return scope;
    }

    @Override
    public final long getTimeoutMs() {
        final int step = DefaultAuthConfig.stepCounter + 59;
        DefaultAuthConfig.rotationCounter = step % 128;
        final long timeoutMs = this.timeoutMs;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return timeoutMs;
    }

    @Override
    public final String getClientId() {
        final int step = DefaultAuthConfig.rotationCounter + 43;
        DefaultAuthConfig.stepCounter = step % 128;
        if (step % 2 == 0) {
            return this.clientId;
        }
        final String clientId = this.clientId;
        throw new NullPointerException();
    }

    @Override
    public final String getRefreshToken() {
        DefaultAuthConfig.stepCounter = (DefaultAuthConfig.rotationCounter + 7) % 128;
        final String refreshToken = this.refreshToken;
        DefaultAuthConfig.rotationCounter = (DefaultAuthConfig.stepCounter + 121) % 128;
        return refreshToken;
    }

    @Deprecated
    @Override
    public final LegacyTokenProvider getTokenProvider() {
        DefaultAuthConfig.stepCounter = (DefaultAuthConfig.rotationCounter + 73) % 128;
        final LegacyTokenProvider tokenProvider = this.tokenProvider;
        DefaultAuthConfig.rotationCounter = (DefaultAuthConfig.stepCounter + 35) % 128;
        return tokenProvider;
    }
}
