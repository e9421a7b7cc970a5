/*
 * Holds a fixed list of two base64 pin strings, built once in the static initializer. It hands
 * that list out either as-is or as a fresh copy with each entry prefixed by "sha256/".
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TrustedServerPins {
    private static final List<String> all;
    public static final TrustedServerPins INSTANCE = new TrustedServerPins();

    static {
        String[] pins = new String[2];
        pins[0] = "VYZwGiJkq3NNo1YRI2RGiSTI1mqTWG8zDcRf1/KAN6I=";
        pins[1] = "njN4rRG+22dNXAi+yb8e3UMypgzPUPHlv4+foULwl1g=";
        Intrinsics.checkParameterIsNotNull(pins, "elements");
        Intrinsics.checkParameterIsNotNull(pins, "$this$asList");
        // Arrays.asList wraps the array in a fixed-size list, so callers of getAll cannot add or
        // remove entries.
        List<String> list = Arrays.asList(pins);
        Intrinsics.checkExpressionValueIsNotNull(list, "ArraysUtilJVM.asList(this)");
        all = list;
    }

    private TrustedServerPins() {
    }

    public static final List<String> getAll() {
        return all;
    }

    /**
     * Builds a new list on each call, so callers can change the result without touching the shared
     * list.
     */
    public static final List<String> getAllPrefixed() {
        Iterable<String> items = all;
        Intrinsics.checkParameterIsNotNull(items, "$this$collectionSizeOrDefault");
        // Presizes the list to the collection size, which is 2 here; the fallback of 10 applies
        // only to iterables that are not Collections.
        ArrayList<String> arrayList = new ArrayList<>(items instanceof Collection ? ((Collection<String>) items).size() : 10);
        for (String str : items) {
            arrayList.add("sha256/" + str);
        }
        return arrayList;
    }
}
