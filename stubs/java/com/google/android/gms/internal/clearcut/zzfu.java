// Stand-in for play-services-clearcut's zzfu (base of its nano-protobuf messages, which keep the
// fields they don't know), which no registry this build uses serves. Only what zzfy uses.
package com.google.android.gms.internal.clearcut;

public abstract class zzfu {
    /** the message's unknown fields, or null when it has none */
    protected zzfw zzrj;
}
