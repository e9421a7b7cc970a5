package app.core;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

/**
 * The card an agreement's amount block sits in (root of AmountBinding's layout); the binding hides
 * the whole card when there is no amount to show.
 */
public class CardContainer extends MaterialCardView {

    public CardContainer(Context context) {
        super(context);
    }

    public CardContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
