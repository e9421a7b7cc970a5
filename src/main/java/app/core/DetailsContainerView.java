package app.core;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

/**
 * The card a details block (one mortgage loan part) sits in: root of the mortgage loan part layout.
 */
public class DetailsContainerView extends MaterialCardView {

    public DetailsContainerView(Context context) {
        super(context);
    }

    public DetailsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailsContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
