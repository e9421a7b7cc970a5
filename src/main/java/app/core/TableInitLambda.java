package app.core;

import android.view.View;
import android.widget.TableLayout;

import java.util.Map;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0}, d1 = {"Landroid/view/View;", "", "invoke", "(Landroid/view/View;)V", "oneapp/productshop/internal/feature/productdetails/adapter/table/TableExtensionsKt$initTabletTableView$1$1", "<anonymous>"}, d2 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\u0010\u0005\u001a\u00020\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004")
public final class TableInitLambda extends Lambda<Unit> implements Function1<View, Unit> {
    final View parentView;
    final Map tableContent;
    final TableLayout sizingLayout;
    final TableLayout tableLayout;

    public TableInitLambda(TableLayout sizingLayout, TableLayout tableLayout, View view, Map tableContent) {
        super(1);
        this.sizingLayout = sizingLayout;
        this.tableLayout = tableLayout;
        this.parentView = view;
        this.tableContent = tableContent;
    }

    @Override
    public final Unit invoke(View receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        int size = this.tableContent.keySet().size();
        // At most five columns share the width; with fewer the padding is subtracted first
        int columns = Math.min(size, 5);
        int width = size < 5 ? receiver.getWidth() - (this.sizingLayout.getPaddingEnd() + this.sizingLayout.getPaddingStart()) : receiver.getWidth();
        Map map = this.tableContent;
        TableExtensionsKt.addRow(this.tableLayout, map.keySet(), width / columns, oneapp.productshop.R.layout.productshop__table_header_cell);
        int index = 0;
        for (Object obj : (Iterable) kotlin.collections.CollectionsKt.first(map.values())) {
            int nextIndex = index + 1;
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            TableExtensionsKt.addRow(this.tableLayout, TableExtensionsKt.getColumnValues(map, index), width / columns, oneapp.productshop.R.layout.productshop__table_value_cell);
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
