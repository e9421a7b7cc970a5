/*
 * Feeds planned payment occurrences to a ListView as rows, each with a detail view. The
 * constructor is private, so the static create method is the way in. It builds the adapter,
 * attaches it to the list, gives it a scroller and sets the starting selection. Each row is a
 * TransactionRowView whose header and border depend on its neighbours. Each detail is an
 * ItemRowView that forwards operation taps to the given OperationListener. A selection callback
 * hides a row's border on select, restores it on deselect, and records a page view through the
 * activity's analytics.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGMobileActivity;

import java.util.List;

public final class TransactionListAdapter extends PaddedListAdapter<PlannedPaymentOccurence> {
    /**
     * The constructor sets this to false, so refreshVisibleItems clears the selection instead of
     * selecting every row.
     */
    private final boolean expanded;
    private final OperationListener listener;

    /**
     * Stays true only while every occurrence's payment has typeCode "1", and an empty list leaves
     * it true. When it is true, only the first row gets a header.
     */
    private boolean allSingleOff = true;

    private final SelectionListener itemCallback = new SelectionListener() {
        @Override
        public final void onItemSelected(int paramAnonymousInt) {
            // The instanceof test also skips a null view. On select the row's border is hidden.
            View localView = TransactionListAdapter.this.getViewAt(paramAnonymousInt);
            if ((localView instanceof TransactionRowView)) {
                View border = ((TransactionRowView) localView).border;
                if (border != null) {
                    border.setVisibility(View.GONE);
                }
                if ((TransactionListAdapter.this.context instanceof INGMobileActivity)) {
                    ((INGMobileActivity) TransactionListAdapter.this.context).getAnalytics().trackPage(TransactionListAdapter.this.context.getString(R.string.planned_payments_page, new Object[]{"Calendar"}));
                }
            }
        }

        @Override
        public final void onItemDeselected(int paramAnonymousInt) {
            View localView = TransactionListAdapter.this.getViewAt(paramAnonymousInt);
            if ((localView instanceof TransactionRowView)) {
                TransactionRowView localTransactionRowView = (TransactionRowView) localView;
                // On deselect the border comes back. It is VISIBLE when isGroupEnd is false, and
                // INVISIBLE when it is true, which keeps the border's space but draws nothing.
                if (!TransactionListAdapter.this.isGroupEnd(paramAnonymousInt)) {
                    if (localTransactionRowView.border != null) {
                        localTransactionRowView.border.setVisibility(View.VISIBLE);
                    }
                } else if (localTransactionRowView.border != null) {
                    localTransactionRowView.border.setVisibility(View.INVISIBLE);
                }
            }
        }
    };
    final Context context;

    private TransactionListAdapter(Context paramContext, OperationListener operationListener, List<PlannedPaymentOccurence> paramList, boolean paramBoolean) {
        super(paramContext, paramList);
        int size = paramList.size();
        // Stops at the first payment whose typeCode is not "1". For codes "1", "0", "1" the flag
        // turns false at index 1 and the loop ends there.
        for (int i = 0; (this.allSingleOff) && (i < size); i++) {
            this.allSingleOff = "1".equals(paramList.get(i).payment.typeCode);
        }
        this.context = paramContext;
        this.expanded = false;
        this.listener = operationListener;
        // Registered last, after every field the callback reads has been set.
        setSelectionListener(this.itemCallback);
    }

    // A list with a single item always shows that item expanded.
    private void refreshVisibleItems() {
        // When expanded, every row is selected. Otherwise the selection is cleared, so the
        // single-item rule below starts from a clean state.
        if (this.expanded) {
            int count = getCount();
            for (int i = 0; i < count; i++) {
                selectItem(i);
            }
        } else {
            clearSelection();
        }
        if (getCount() == 1) {
            selectItem(0);
        }
    }

    public static TransactionListAdapter create(Context paramContext, OperationListener listener, List<PlannedPaymentOccurence> paramList, ListView listView) {
        TransactionListAdapter localAccountDetailAdapter = new TransactionListAdapter(paramContext, listener, paramList, false);
        // The list gets the adapter and a ListViewScroller before the first selection is made, so
        // refreshVisibleItems acts on the attached list.
        listView.setAdapter(localAccountDetailAdapter);
        localAccountDetailAdapter.setScroller(new ListViewScroller(listView));
        localAccountDetailAdapter.refreshVisibleItems();
        return localAccountDetailAdapter;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    /**
     * True for the last position. Otherwise it is true only when the next occurrence has the same
     * day, month and year. Example: rows dated A, A, B give true, false, true.
     */
    final boolean isGroupEnd(int paramInt) {
        PlannedPaymentOccurence payment = getItem(paramInt);
        if (paramInt + 1 >= getCount()) {
            return true;
        }
        PlannedPaymentOccurence pog2 = getItem(paramInt + 1);
        return (payment.day == pog2.day) && (payment.month == pog2.month) && (payment.year == pog2.year);
    }

    @Override
    public final View getItemView(int position, View convertView) {
        PlannedPaymentOccurence payment = getItem(position);
        // Reuses convertView only when it is already a TransactionRowView. Otherwise a new row is
        // built.
        TransactionRowView rowView = convertView instanceof TransactionRowView ? (TransactionRowView) convertView : new TransactionRowView(this.context);
        // Position 0 always has a header, and when allSingleOff is true no later row has one.
        // Otherwise a row gets a header when it is the first typeCode "1" row after a non-"1" row,
        // or when its date differs from the previous row. Example: codes "0", "0", "1" on one date
        // give headers at positions 0 and 2 only.
        boolean showHeader = false;
        if (position != 0) {
            if (!this.allSingleOff) {
                PlannedPaymentOccurence payment1 = getItem(position);
                PlannedPaymentOccurence prevPayment = getItem(position - 1);
                boolean isSingle = "1".equals(payment1.payment.typeCode);
                boolean wasSingle = "1".equals(prevPayment.payment.typeCode);
                if (isSingle && !wasSingle) {
                    showHeader = true;
                } else {
                    showHeader = !payment1.isSameDateAs(prevPayment);
                }
            } else {
                showHeader = false;
            }
        } else {
            showHeader = true;
        }
        // Only the first row shows its header details. The border shows only where isGroupEnd is
        // false.
        boolean showDetails = position == 0;
        boolean showBorder = !isGroupEnd(position);
        rowView.setDisplayData(payment, showHeader, showDetails, showBorder);
        return rowView;
    }

    @Override
    public final View getDetailView(int position, View convertView) {
        PlannedPaymentOccurence transaction = getItem(position);
        ItemRowView itemRowView = convertView instanceof ItemRowView ? (ItemRowView) convertView : new ItemRowView(this.context, this.listener);
        // The last position gets cardPosition 2 and so no bottom border, while every other
        // position gets 0 and shows it. Example: with three items, position 2 hides the border and
        // positions 0 and 1 show it.
        boolean last = (position + 1 == getCount());
        int cardPosition = last ? 2 : 0;
        boolean visible = cardPosition == 0;
        itemRowView.setBottomBorderVisible(visible);
        itemRowView.setData(transaction);
        return itemRowView;
    }
}
