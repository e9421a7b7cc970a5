package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import oneapp.cardmanagement.data.model.card.DebitCard;

/**
 * The image of a debit card in the cards screens (PaymentCardDetailView): the masked card number
 * with the card holder's name under it. Clickable only when the card detail view gives it a
 * listener.
 */
public class PaymentCardView extends LinearLayout {
    private final TextView numberView;
    private final TextView holderView;

    public PaymentCardView(Context context) {
        this(context, null);
    }

    public PaymentCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM | Gravity.START);
        numberView = new TextView(context);
        holderView = new TextView(context);
        addView(numberView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(holderView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setPaymentCard(DebitCard debitCard) {
        numberView.setText(debitCard.maskedNumber);
        holderView.setText(debitCard.holder);
    }
}
