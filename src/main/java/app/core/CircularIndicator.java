package app.core;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The dots under PaymentCardsCarousel (two to ten cards): one dot per page of the pager it is set
 * up with (setupWithViewPager), the current one selected.
 */
public class CircularIndicator extends TabLayout {

    public CircularIndicator(Context context) {
        super(context);
    }

    public CircularIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
