/*
 * Converts a TableChart into a map from each header title to the list of cell values in that
 * header's column, read by position from every row.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Singleton passed as the ifValid mapping in TableInfoMapper.
 */
final class TableChartToContent extends Lambda<Map<String, List<String>>> implements Function1<TableChart, Map<String, List<String>>> {
    public static final TableChartToContent INSTANCE = new TableChartToContent();

    TableChartToContent() {
        super(1);
    }

    // Maps every header title to the column of cells below it
    @Override // kotlin.jvm.functions.Function1
    public final Map<String, List<String>> invoke(TableChart it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Iterable headers = it.headers;
        if (headers == null) {
            // A chart without headers maps to null, not to an empty map.
            return null;
        }
        Collection columns = new ArrayList(CollectionsKt.collectionSizeOrDefault(headers, 10));
        int index = 0;
        for (Object header : headers) {
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            String title = ((TableHeader) header).title;
            Iterable rows = it.data;
            Collection column = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
            for (Object row : rows) {
                // Each row needs at least index+1 cells; e.g. headers A, B with rows [1,2], [3,4]
                // give A to [1,3] and B to [2,4].
                column.add(((TableCell) ((List) row).get(index)).value);
            }
            columns.add(new Pair(title, column));
            index++;
        }
        // Duplicate titles keep the column of the last one.
        return MapsKt.toMap(columns);
    }
}
