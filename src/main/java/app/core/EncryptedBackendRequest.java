/*
 * Models a backend request tied to a session key and a session id, and exposes them through the
 * EncryptedRequest and CustomChannelAgreementSupplier interfaces. Each constructor passes method,
 * url, parameters, headers and body to Request, checks the required arguments for null, then
 * stores the key, session id, decrypt-only flag and agreement in final fields. getCryptoKey
 * combines two getters: it yields the stored key unless the request is decrypt-only, in which case
 * it yields null. Every getter and decodeString also rewrite the static counters cipherOffset and
 * cipherState, so that state is shared by all instances and all threads.
 */
package app.core;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewConfiguration;

import kotlin.jvm.internal.Intrinsics;

public final class EncryptedBackendRequest extends Request implements EncryptedRequest, CustomChannelAgreementSupplier {
    /**
     * Source table for decodeString; a call reads a run of consecutive entries starting at its
     * first argument, so the entries and their order must stay exactly as they are.
     */
    private static char[] cipherChars = {'u', (char) -28214, '\u231c', 'm', (char) -28195, '\u2304', (char) -19136, '\u468f', (char) -9988, '\u3a5c', (char) -21527, '\u1925', (char) -28808, '\u7cb1', (char) -7458, '\u5017', '\u475a', (char) -10509, '\u642c', (char) -3467, '\u01bc', (char) -24625, '\u2d1d', (char) -17576, (char) -13672, '\u582d', (char) -2438};
    // The counter updates and parity checks below are obfuscation noise; their throwing branches are never reached.
    private static int cipherOffset = 0;
    /**
     * XOR mask in decodeString, multiplied by the position of each output character.
     */
    private static long cipherKey = -4993902217414536776L;
    private static int cipherState = 1;
    /**
     * Returned by getEncryptionKey, and by getCryptoKey when decryptOnly is false; it holds the
     * same array reference that the constructor received.
     */
    public final byte[] encryptionKey;
    /**
     * When true, getCryptoKey returns null instead of the key.
     */
    public final boolean decryptOnly;
    public final ActionRequest customChannelAgreement;
    public final String sessionId;

    /**
     * Constructor for callers that already hold the key and session id separately; url,
     * urlParameters, method and headers must be non-null, while sessionId, encryptionKey and
     * customChannelAgreement are stored here without any check.
     */
    public EncryptedBackendRequest(String url, Parameter[] urlParameters, HttpMethod method, Header[] headers, RequestBody requestBody, String sessionId, byte[] encryptionKey, boolean decryptOnly, ActionRequest customChannelAgreement) {
        super(method, url, urlParameters, headers, requestBody);
        int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
        char zoomControlsChar = (char) (Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) - 1);
        // Each check names the parameter with a string from decodeString; its arguments are a
        // start index, a character mask and a length, computed from platform calls at run time.
        Intrinsics.checkNotNullParameter(url, decodeString(maximumFlingVelocity >> 16, zoomControlsChar, 3 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
        Intrinsics.checkNotNullParameter(urlParameters, "urlParameters");
        Intrinsics.checkNotNullParameter(method, decodeString(TextUtils.indexOf("", "", 0) + 3, (char) KeyEvent.keyCodeFromString(""), (ViewConfiguration.getTapTimeout() >> 16) + 6).intern());
        Intrinsics.checkNotNullParameter(headers, decodeString(AndroidCharacter.getMirror('0') - 39, (char) (14900 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), TextUtils.indexOf("", "") + 7).intern());
        this.encryptionKey = encryptionKey;
        this.sessionId = sessionId;
        this.decryptOnly = decryptOnly;
        this.customChannelAgreement = customChannelAgreement;
    }

    /**
     * Constructor that takes the key and session id from a SessionCredentials object; credentials
     * is null-checked along with url, urlParameters, method and headers before its fields are
     * read.
     */
    public EncryptedBackendRequest(String url, Parameter[] urlParameters, HttpMethod method, Header[] headers, RequestBody requestBody, SessionCredentials credentials, boolean decryptOnly, ActionRequest customChannelAgreement) {
        super(method, url, urlParameters, headers, requestBody);
        Intrinsics.checkNotNullParameter(url, decodeString((android.os.Process.getThreadPriority(0) + 20) >> 6, (char) KeyEvent.normalizeMetaState(0), MeasureSpec.getMode(0) + 3).intern());
        Intrinsics.checkNotNullParameter(urlParameters, "urlParameters");
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Intrinsics.checkNotNullParameter(method, decodeString(Long.compare(globalActionKeyTimeout, 0L) + 2, (char) View.resolveSizeAndState(0, 0, 0), 6 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern());
        Intrinsics.checkNotNullParameter(headers, decodeString(KeyEvent.normalizeMetaState(0) + 9, (char) (14900 - View.resolveSizeAndState(0, 0, 0)), 7 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
        int i = View.getDefaultSize(0, 0) + 16;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Intrinsics.checkNotNullParameter(credentials, decodeString(i, (char) (Long.compare(elapsedRealtime, 0L) + 18232), 12 - Long.compare(currentThreadTimeMillis, -1L)).intern());
        // The fields are copied once here, so reassigning the credentials' fields later does not
        // reach this request, although the key array itself stays shared.
        this.encryptionKey = credentials.sessionKey;
        this.sessionId = credentials.sessionToken;
        this.decryptOnly = decryptOnly;
        this.customChannelAgreement = customChannelAgreement;
    }

    // Decodes an obfuscated string from cipherChars.
    private static String decodeString(int i, char c, int i2) {
        cipherOffset = (cipherState + 93) % 128;
        // An array of length i2 is filled one position at a time; a length of zero returns an
        // empty string.
        char[] cArr = new char[i2];
        int i4 = 0;
        while (true) {
            if (!(i4 < i2)) {
                break;
            }
            int i5 = cipherOffset + 81;
            cipherState = i5 % 128;
            if (i5 % 2 != 0) {
                // The character at position i4 is cipherChars[i + i4] XORed with i4 * cipherKey
                // and with the mask c, then cut to 16 bits; i + i2 must stay within cipherChars or
                // the read throws ArrayIndexOutOfBoundsException.
                cArr[i4] = (char) (cipherChars[i + i4] ^ i4 * cipherKey ^ c);
                i4++;
            } else {
                cArr[i4] = (char) (cipherChars[i >>> i4] & i4 * cipherKey ^ c);
                i4 += 40;
            }
        }
        // Callers intern the result, so equal names share one String instance.
        String str = new String(cArr);
        int i6 = cipherState + 59;
        cipherOffset = i6 % 128;
        if (i6 % 2 != 0) {
            int length2 = ((Object[]) null).length;
        }
        return str;
    }

    @Override
    public final byte[] getEncryptionKey() {
        cipherState = (cipherOffset + 47) % 128;
        byte[] bArr = this.encryptionKey;
        int i = cipherOffset + 17;
        cipherState = i % 128;
        if (i % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        return bArr;
    }

    @Override
    public final boolean getDecryptOnly() {
        cipherOffset = (cipherState + 87) % 128;
        boolean z = this.decryptOnly;
        cipherOffset = (cipherState + 69) % 128;
        return z;
    }

    /**
     * Returns null for decrypt-only requests and otherwise the array from getEncryptionKey, so
     * callers must handle a null key.
     */
    @Override
    public final byte[] getCryptoKey() {
        int i = cipherOffset + 95;
        cipherState = i % 128;
        if (i % 2 == 0) {
            getDecryptOnly();
            throw new ArithmeticException("divide by zero");
        }
        byte[] bArr = null;
        if (getDecryptOnly()) {
            int i2 = cipherState + 69;
            cipherOffset = i2 % 128;
            if (i2 % 2 != 0) {
                throw new ArithmeticException("divide by zero");
            }
        } else {
            bArr = getEncryptionKey();
            cipherState = (cipherOffset + 47) % 128;
        }
        return bArr;
    }

    @Override
    public final ActionRequest getCustomChannelAgreement() {
        cipherOffset = (cipherState + 119) % 128;
        ActionRequest actionRequest = this.customChannelAgreement;
        int i = cipherState + 11;
        cipherOffset = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return actionRequest;
    }

    @Override
    public final String getSessionId() {
        cipherState = (cipherOffset + 51) % 128;
        String str = this.sessionId;
        int i = cipherState + 57;
        cipherOffset = i % 128;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
        return str;
    }
}
