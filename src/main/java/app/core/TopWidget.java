package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Amount step of the create-payment-request wizard (payment_request__fragment_create): the
 * container of the amount entry; shown for PaymentRequestActions.SplitAmountAction.
 */
public class TopWidget extends FrameLayout {
    public TopWidget(Context context) {
        super(context);
    }

    public TopWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
