package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A vertical list of balances whose adapter carries a header with the total balance; the header
 * is not one of the list's child views, so PrivacyModeManager masks it through the adapter.
 */
public class BalanceListView extends LinearLayout {
    private BalanceListAdapter adapter;

    public BalanceListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public BalanceListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public BalanceListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BalanceListAdapter adapter) {
        this.adapter = adapter;
    }
}
