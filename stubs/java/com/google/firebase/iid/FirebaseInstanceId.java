// Stand-in for com.google.firebase:firebase-iid, which no registry this build uses serves.
// Only the members the app calls. It behaves as a device without Google Play services: no token
// is ever issued, so getToken fails the way the SDK does there and deleteToken has nothing to do.
package com.google.firebase.iid;

import java.io.IOException;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken(String authorizedEntity, String scope) throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    public void deleteToken(String authorizedEntity, String scope) throws IOException {
    }
}
