// Stand-in for firebase-iid's zzae (one request of MessengerIpcClient to Google Play services'
// messenger service), which no registry this build uses serves. Holds what MessengerIpcClient
// builds a request from and the task it hands back (zzbz).
package com.google.firebase.iid;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

abstract class zzae<T> {
    /** the client's running request number */
    final int id;
    /** the kind of request: 1 asks for an answer, 2 is one-way */
    final int what;
    final Bundle data;
    /** completes the task the caller holds */
    final TaskCompletionSource<T> zzbz = new TaskCompletionSource<>();

    zzae(int id, int what, Bundle data) {
        this.id = id;
        this.what = what;
        this.data = data;
    }

    /** Fails the request; the caller's task ends with the exception. */
    final void fail(Exception exception) {
        this.zzbz.trySetException(exception);
    }
}
