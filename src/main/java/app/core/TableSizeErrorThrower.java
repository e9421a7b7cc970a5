/*
 * A zero-argument function whose invoke always throws IllegalArgumentException. TableInfoMapper
 * passes it as the not-valid branch, so headers and rows of mismatched size fail there instead of
 * yielding a map.
 */
package app.core;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TableSizeErrorThrower extends Lambda<Map<String, List<String>>> implements Function0<Map<String, List<String>>> {
    public static final TableSizeErrorThrower INSTANCE = new TableSizeErrorThrower();

    TableSizeErrorThrower() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Map<String, List<String>> invoke() {
        throw new IllegalArgumentException("TableChart headers or columns don't have the correct size");
    }
}
