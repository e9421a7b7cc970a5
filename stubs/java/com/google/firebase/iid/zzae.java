// Stand-in for firebase-iid's zzae (one request of MessengerIpcClient to Google Play services'
// messenger service), which no registry this build uses serves. Holds the task MessengerIpcClient
// hands back (zzbz); the connection (zzx) only ever fails a request, so its content is not kept.
package com.google.firebase.iid;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

abstract class zzae<T> {
    /** completes the task the caller holds */
    final TaskCompletionSource<T> zzbz = new TaskCompletionSource<>();

    /** id: the client's running request number; what: 1 asks for an answer, 2 is one-way. */
    zzae(int id, int what, Bundle data) {
    }

    /** Fails the request; the caller's task ends with the exception. */
    final void fail(Exception exception) {
        this.zzbz.trySetException(exception);
    }
}
