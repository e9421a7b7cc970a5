/*
 * Enumerates two means flows; defaultSet returns a set holding both constants, the same on
 * whichever constant it is called.
 */
package app.core;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public enum MeansFlow {
    LOGIN,
    CONSENT;

    public final Set<MeansFlow> defaultSet() {
        MeansFlow[] flows = new MeansFlow[2];
        flows[0] = LOGIN;
        flows[1] = CONSENT;
        Intrinsics.checkNotNullParameter(flows, "elements");
        return ArraysKt.toSet(flows);
    }
}
