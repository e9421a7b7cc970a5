// Stand-in for play-services-clearcut's IClearcutLoggerCallbacks interface (internal zzl), which no
// registry this build uses serves: the logger service's answers, in the order of their call codes 1-9.
package com.google.android.gms.internal.clearcut;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public interface zzl extends IInterface {
    /** 1: a log event was taken */
    void zza(Status status) throws RemoteException;

    /** 2: a forced upload ended */
    void zzb(Status status) throws RemoteException;

    /** 3: collecting for debug started, until the given time */
    void zza(Status status, long time) throws RemoteException;

    /** 4: collecting for debug stopped */
    void zzc(Status status) throws RemoteException;

    /** 5: the time collecting for debug ends */
    void zzb(Status status, long time) throws RemoteException;

    /** 6: the logged events */
    void zza(Status status, com.google.android.gms.clearcut.zze[] events) throws RemoteException;

    /** 7: the logged events as a data buffer */
    void zza(DataHolder dataHolder) throws RemoteException;

    /** 8 */
    void zza(Status status, com.google.android.gms.clearcut.zzc value) throws RemoteException;

    /** 9 */
    void zzb(Status status, com.google.android.gms.clearcut.zzc value) throws RemoteException;
}
