package app.core;

import android.content.Context;
import android.util.AttributeSet;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The header panel of the progress layouts (ProgressBaseBinding.headerView), shown once data is there:
 * the payment request detail's swipe-to-refresh (PaymentRequestDetailedFragment pulls it to refresh).
 * The bindings only keep it and set its tag and visibility.
 */
public class RefreshLayout extends SwipeRefreshLayout {

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
