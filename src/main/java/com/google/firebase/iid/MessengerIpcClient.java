/*
 * Keeps one process-wide client that tags each request with an id from a locked counter and hands
 * it to a shared zzx, giving callers the request's Task. The public methods build requests with
 * type code 2 for Task<Void> or 1 for Task<Bundle>; the private zza replaces the zzx when it
 * rejects one.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.concurrent.GuardedBy;

public final class MessengerIpcClient {
    @GuardedBy("MessengerIpcClient.class")
    private static MessengerIpcClient zzbm;
    final Context zzz;
    final ScheduledExecutorService zzbn;
    @GuardedBy("this")
    private int zzbp;
    @GuardedBy("this")
    private zzx zzbo;

    private MessengerIpcClient(Context context, ScheduledExecutorService scheduledExecutorService) {
        this.zzbo = new zzx(this);
        this.zzbp = 1;
        this.zzbn = scheduledExecutorService;
        // Storing the application Context keeps the singleton from holding an Activity or other
        // short-lived Context.
        this.zzz = context.getApplicationContext();
    }

    private final <T> Task<T> zza(zzae<T> request) {
        Task<T> task;
        synchronized (this) {
            // The current connection refused the request; start a fresh one.
            if (!this.zzbo.zzb(request)) {
                zzx queue = new zzx(this);
                this.zzbo = queue;
                queue.zzb(request);
            }
            task = request.zzbz.getTask();
        }
        return task;
    }

    public static MessengerIpcClient zzc(Context context) {
        MessengerIpcClient messengerIpcClient;
        synchronized (MessengerIpcClient.class) {
            if (zzbm == null) {
                zzbm = new MessengerIpcClient(context, Executors.newSingleThreadScheduledExecutor());
            }
            messengerIpcClient = zzbm;
        }
        return messengerIpcClient;
    }

    private final int zzr() {
        int requestId;
        synchronized (this) {
            // Ids start at 1 and rise by one per request, e.g. 1, 2, 3; the lock keeps concurrent
            // callers from getting the same id.
            requestId = this.zzbp;
            this.zzbp = requestId + 1;
        }
        return requestId;
    }

    public final Task<Void> zza(int i, Bundle bundle) {
        return zza(new zzad(zzr(), 2, bundle));
    }

    public final Task<Bundle> zzb(int i, Bundle bundle) {
        return zza(new zzag(zzr(), 1, bundle));
    }
}
