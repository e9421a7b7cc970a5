/*
 * Holds one challenge read from JSON: a session id, the Base64-decoded challenge bytes, a server
 * expiry time and the local fetch time. The bytes and id are exposed through the CryptoKeyData
 * getters.
 */
package app.core;

import android.util.Base64;

import java.io.Serializable;

import org.json.JSONObject;

public final class AaChallenge implements Serializable, CryptoKeyData {
    public long expiryTime;
    public long fetchTime;
    private byte[] challenge;
    private String sessionId;

    private AaChallenge(String sessionId, byte[] challenge, long expiryTime, long fetchTime) {
        this.sessionId = sessionId;
        this.challenge = challenge;
        this.expiryTime = expiryTime;
        this.fetchTime = fetchTime;
    }

    public static AaChallenge fromJson(JSONObject json, long fetchTime) {
        // Flag 0 is Base64.DEFAULT; a missing "challenge" or "sessionId" key becomes an empty
        // string through optString, and a missing expiryTime becomes 0.
        byte[] decode = Base64.decode(json.optString("challenge"), 0);
        return new AaChallenge(json.optString("sessionId"), decode, json.optLong("expiryTime", 0), fetchTime);
    }

    @Override
    public final byte[] getBytes() {
        return challenge;
    }

    @Override
    public final String getName() {
        return sessionId;
    }
}
