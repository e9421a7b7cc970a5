// Stand-in for play-services-phenotype's zzn (null-safe equality of flag maps), which no registry this
// build uses serves. Only what Configuration calls.
package com.google.android.gms.phenotype;

import java.util.Objects;

final class zzn {
    private zzn() {
    }

    /** whether both are null or equal */
    static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
