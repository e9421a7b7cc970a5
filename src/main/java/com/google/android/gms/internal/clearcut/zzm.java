/*
 * Turns incoming binder transactions for the clearcut logger callback interface into calls on
 * abstract callback methods that subclasses implement. For each code, dispatchTransaction reads
 * that code's arguments from the data parcel and calls the matching overload; every code except 7
 * begins with a Status.
 */
package com.google.android.gms.internal.clearcut;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public abstract class zzm extends zzb implements zzl {
  public zzm() {
    // The descriptor string identifies the callback interface to the superclass.
    super("com.google.android.gms.clearcut.internal.IClearcutLoggerCallbacks");
  }

  // Routes an incoming transaction code to the matching callback.
  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Arguments are read in the order the sender wrote them; for code 3, reading the long before
    // the Status would misparse the parcel.
    switch (code) {
      case 1:
        zza(zzc.zza(data, Status.CREATOR));
        break;
      case 2:
        zzb(zzc.zza(data, Status.CREATOR));
        break;
      case 3:
        zza(zzc.zza(data, Status.CREATOR), data.readLong());
        break;
      case 4:
        zzc(zzc.zza(data, Status.CREATOR));
        break;
      case 5:
        zzb(zzc.zza(data, Status.CREATOR), data.readLong());
        break;
      case 6:
        zza(zzc.zza(data, Status.CREATOR),
            data.createTypedArray(com.google.android.gms.clearcut.zze.CREATOR));
        break;
      case 7:
        zza(zzc.zza(data, DataHolder.CREATOR));
        break;
      case 8:
        zza(zzc.zza(data, Status.CREATOR), zzc.zza(data, com.google.android.gms.clearcut.zzc.CREATOR));
        break;
      case 9:
        zzb(zzc.zza(data, Status.CREATOR), zzc.zza(data, com.google.android.gms.clearcut.zzc.CREATOR));
        break;
      // Unknown codes return false to signal an unhandled transaction; each listed code breaks to
      // return true.
      default:
        return false;
    }
    return true;
  }
}
