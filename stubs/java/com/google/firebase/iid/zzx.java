// Stand-in for firebase-iid's zzx (MessengerIpcClient's connection to Google Play services'
// messenger service), which no registry this build uses serves. There are no Play services here:
// the connection takes each request and fails it on the client's executor, as on a device without
// the service.
package com.google.firebase.iid;

import java.io.IOException;

final class zzx {
    private final MessengerIpcClient client;

    zzx(MessengerIpcClient client) {
        this.client = client;
    }

    /** Takes a request (true); it fails with an IOException, since no messenger service is present. */
    final synchronized boolean zzb(zzae<?> request) {
        this.client.zzbn.execute(() -> request.fail(new IOException("Google Play services messenger service unavailable")));
        return true;
    }
}
