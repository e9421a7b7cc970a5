package app.core;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

/**
 * The clickable card one identification list row (a choice, a radio option, an answer) is drawn
 * in; the bindings set its click listener and tag.
 */
public class ItemCard extends MaterialCardView {

    public ItemCard(Context context) {
        super(context);
    }

    public ItemCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
