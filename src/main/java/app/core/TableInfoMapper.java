/*
 * Builds a Paragraph.TableInfo from a TableChart: the table body is validated and, when valid,
 * reshaped into a title-to-column map by TableChartToContent, otherwise the TableSizeErrorThrower
 * supplier is invoked instead. Footers become their texts, while explanations and external links
 * go through ProductTermsMapperKt helpers, and each absent list turns into an empty list.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TableInfoMapper {

    // A table is valid when it has neither headers nor any filled row, or when every row has one cell per header
    private static Map<String, List<String>> validateTableData(TableChart $this$validateTableData, Function1<? super TableChart, ? extends Map<String, ? extends List<String>>> ifValid, Function0<? extends Map<String, ? extends List<String>>> ifNotValid) {
        // True only when headers are null and every row, if there are any, is null or empty.
        boolean zHeadersAndDataMissing;
        // True only when headers and data are both non-empty and every row is non-null with
        // exactly one cell per header.
        boolean zHeadersAndDataCorrespond;
        Intrinsics.checkNotNullParameter($this$validateTableData, "$this$validateTableData");
        Intrinsics.checkNotNullParameter(ifValid, "ifValid");
        Intrinsics.checkNotNullParameter(ifNotValid, "ifNotValid");
        List it = $this$validateTableData.headers;
        if (it == null) {
            if ($this$validateTableData.data != null && !$this$validateTableData.data.isEmpty()) {
                Iterable iterable = $this$validateTableData.data;
                zHeadersAndDataMissing = true;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it$iv = iterable.iterator();
                    while (it$iv.hasNext()) {
                        List it2 = (List) it$iv.next();
                        if (it2 != null && !it2.isEmpty()) {
                            zHeadersAndDataMissing = false;
                            break;
                        }
                    }
                }
            } else {
                zHeadersAndDataMissing = true;
            }
        } else {
            // Any non-null headers list, even an empty one, counts as present here.
            zHeadersAndDataMissing = false;
        }
        List it3 = $this$validateTableData.headers;
        // An empty headers list fails this check too, so present but empty headers always lead to
        // ifNotValid.
        if (it3 != null && !it3.isEmpty() && $this$validateTableData.data != null && !$this$validateTableData.data.isEmpty()) {
            Iterable iterable2 = $this$validateTableData.data;
            zHeadersAndDataCorrespond = true;
            if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                Iterator it$iv2 = iterable2.iterator();
                while (it$iv2.hasNext()) {
                    Object element$iv2 = it$iv2.next();
                    // A null row or a row of another length, e.g. two cells under three headers,
                    // ends the scan as not corresponding.
                    if (element$iv2 == null || ((List) element$iv2).size() != $this$validateTableData.headers.size()) {
                        zHeadersAndDataCorrespond = false;
                        break;
                    }
                }
            }
        } else {
            zHeadersAndDataCorrespond = false;
        }
        // Exactly one callback runs, and ifValid receives the chart itself.
        Map map = (!zHeadersAndDataMissing && !zHeadersAndDataCorrespond) ? ifNotValid.invoke() : ifValid.invoke($this$validateTableData);
        return map;
    }

    public static final Paragraph.TableInfo toTableInfo(TableChart $this$toTableInfo) {
        Intrinsics.checkNotNullParameter($this$toTableInfo, "$this$toTableInfo");
        String title = $this$toTableInfo.title;
        // The map can be null when headers are null and no row is filled, because
        // TableChartToContent returns null for missing headers.
        Map tableContent = validateTableData(
                $this$toTableInfo,
                TableChartToContent.INSTANCE,
                TableSizeErrorThrower.INSTANCE
        );
        Iterable $this$map$iv = $this$toTableInfo.footers;
        List list = null;
        // Each footer is reduced to its text; a null footers list falls back to an empty list
        // below.
        List tableFooters = $this$map$iv != null ? CollectionsKt.map($this$map$iv, new Function1<TableFooter, String>() {
            public final String invoke(TableFooter it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return it.text;
            }
        }) : null;
        if (tableFooters == null) {
            tableFooters = CollectionsKt.emptyList();
        }
        List $this$map$iv2 = $this$toTableInfo.explanations;
        List tableInfo = $this$map$iv2 != null ? ProductTermsMapperKt.explanationToLinkList($this$map$iv2) : null;
        if (tableInfo == null) {
            tableInfo = CollectionsKt.emptyList();
        }
        // A null links object is handled like a missing externalLinks list, leaving the final
        // links list empty.
        List $this$map$iv3 = $this$toTableInfo.links != null ? $this$toTableInfo.links.externalLinks : null;
        if ($this$map$iv3 != null) {
            list = ProductTermsMapperKt.toLinkList($this$map$iv3);
        }
        return new Paragraph.TableInfo(title, tableContent, tableFooters, tableInfo, list == null ? CollectionsKt.emptyList() : list);
    }
}
