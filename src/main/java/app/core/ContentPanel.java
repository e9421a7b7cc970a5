package app.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the app tour (layout fragment_tour, id tour_pager): one page per TourStep, filled
 * by a TourAdapter.
 */
public class ContentPanel extends ViewPager {

    public ContentPanel(Context context) {
        super(context);
    }

    public ContentPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
