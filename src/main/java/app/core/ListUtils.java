package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers: toList copies any iterable into a new list (Kotlin's Iterable.toList()).
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }
}
