package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Agreement step of the create-payment-request wizard (payment_request__fragment_create): the
 * container the create screen fills with the selectable receiving accounts; shown for
 * PaymentRequestActions.SetAgreementsAction.
 */
public class SummaryWidget extends FrameLayout {
    public SummaryWidget(Context context) {
        super(context);
    }

    public SummaryWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
