package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.Collection;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d1 = {"Landroid/widget/TableLayout;", "", "", "", "Loneapp/productshop/internal/feature/productdetails/model/genericsection/TableContent;", "tableContent", "Landroid/view/View;", "parentView", "", "initTabletTableView", "(Landroid/widget/TableLayout;Ljava/util/Map;Landroid/view/View;)V", "", "values", "", "columnWidth", "layout", "addRow", "(Landroid/widget/TableLayout;Ljava/util/Collection;II)V", "oneapp.productshop.productshop"}, d2 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u001e\n\0\n\u0002\u0010\b\n\u0002\b\u0005\u001a;\u0010\t\u001a\u00020\b*\u00020\u00002\u001c\u0010\u0005\u001a\u0018\u0012\u0004\u0012\u00020\u0002\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u00030\u0001j\u0002`\u00042\b\u0010\u0007\u001a\u0004\u0018\u00010\u0006H\0\u00a2\u0006\u0004\b\t\u0010\n\u001a3\u0010\u0010\u001a\u00020\b*\u00020\u00002\f\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u00020\u000b2\u0006\u0010\u000e\u001a\u00020\r2\b\b\u0001\u0010\u000f\u001a\u00020\rH\u0002\u00a2\u0006\u0004\b\u0010\u0010\u0011\u00a8\u0006\u0012")
public final class TableExtensionsKt {

    public static final void addRow(TableLayout tableLayout, Collection<String> values, int columnWidth, int layout) {
        View inflate = LayoutInflater.from(tableLayout.getContext()).inflate(oneapp.productshop.R.layout.productshop__table_row, tableLayout, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "layoutInflater.inflate(layout, this, false)");
        TableRow tableRow = (TableRow) (!(inflate instanceof TableRow) ? null : inflate);
        if (tableRow != null) {
            int index = 0;
            for (Object obj : values) {
                int nextIndex = index + 1;
                if (index < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                String str = (String) obj;
                View inflate2 = LayoutInflater.from(tableRow.getContext()).inflate(layout, tableRow, false);
                Intrinsics.checkExpressionValueIsNotNull(inflate2, "layoutInflater.inflate(layout, this, false)");
                if (!(inflate2 instanceof TextView)) {
                    inflate2 = null;
                }
                TextView textView = (TextView) inflate2;
                if (textView != null) {
                    textView.setWidth(columnWidth);
                    textView.setText(str);
                }
                tableRow.addView(textView, index);
                index = nextIndex;
            }
        }
        tableLayout.addView(tableRow);
    }

    /**
     * One row of a table given as columns (header -> that column's values): the index-th value of
     * each column, in column order.
     */
    public static final java.util.List<String> getColumnValues(java.util.Map<String, ? extends java.util.List<String>> tableContent, int index) {
        java.util.ArrayList<String> row = new java.util.ArrayList<>(tableContent.size());
        for (java.util.List<String> column : tableContent.values()) {
            row.add(column.get(index));
        }
        return row;
    }
}
