package app.core;

import android.content.Context;
import android.widget.ListView;

import java.util.List;

/**
 * The results list on extra-large screens: the same rows as on phones (TransactionListAdapter),
 * with the first (nearest) occurrence opened, since there is room for its details right away.
 */
public final class TabletResultsRenderer {
    private TabletResultsRenderer() {
    }

    public static TransactionListAdapter create(Context context, OperationListener listener, List<PlannedPaymentOccurence> items, ListView listView) {
        TransactionListAdapter adapter = TransactionListAdapter.create(context, listener, items, listView);
        if (adapter.getCount() > 0) {
            adapter.selectItem(0);
        }
        return adapter;
    }
}
