// Stand-in for play-services-clearcut's zzfw (the unknown fields of a nano-protobuf message: raw
// bytes by field number), which no registry this build uses serves. Only what zzfy calls: clone.
package com.google.android.gms.internal.clearcut;

import java.util.Map;
import java.util.TreeMap;

public final class zzfw implements Cloneable {
    private final TreeMap<Integer, byte[]> fields = new TreeMap<>();

    /** a deep copy: the clone's bytes are not shared with this one */
    @Override
    public final zzfw clone() {
        zzfw copy = new zzfw();
        for (Map.Entry<Integer, byte[]> field : this.fields.entrySet()) {
            copy.fields.put(field.getKey(), field.getValue().clone());
        }
        return copy;
    }
}
