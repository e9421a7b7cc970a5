package app.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * The card that holds a section's content (the content card of SectionBinding / ContentCardBindingBase).
 */
public class ContentCardView extends CardView {

    public ContentCardView(Context context) {
        super(context);
    }

    public ContentCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
