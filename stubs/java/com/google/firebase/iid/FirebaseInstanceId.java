// Stand-in for com.google.firebase:firebase-iid, which no registry this build uses serves.
// Only the members the app calls. As FCM does, getToken issues a generated registration token per
// sender (authorized entity) and hands the same one out until deleteToken drops it; the next
// getToken for that sender then issues a new token.
package com.google.firebase.iid;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final Map<String, String> tokens = new HashMap<>();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized String getToken(String authorizedEntity, String scope) throws IOException {
        if (authorizedEntity == null) {
            throw new IOException("INVALID_PARAMETERS");
        }
        String token = tokens.get(authorizedEntity);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + ":APA91b" + Long.toHexString(System.nanoTime());
            tokens.put(authorizedEntity, token);
        }
        return token;
    }

    public synchronized void deleteToken(String authorizedEntity, String scope) throws IOException {
        if (authorizedEntity == null) {
            throw new IOException("INVALID_PARAMETERS");
        }
        tokens.remove(authorizedEntity);
    }
}
