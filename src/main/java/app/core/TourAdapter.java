package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.brarerix.mobile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the app tour pager (ContentPanel): one page per TourStep, its image, caption and footer
 * text, and the arrow when the step asks for it. TourPagerHelper.setTourItems fills items.
 */
public final class TourAdapter extends PagerAdapter {
    public final List<TourStep> items = new ArrayList<>();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TourStep step = items.get(position);
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.tour_step_page, container, false);
        ((ImageView) page.findViewById(R.id.tour_step_image)).setImageResource(step.imageRes);
        ((TextView) page.findViewById(R.id.tour_step_caption)).setText(step.captionRes);
        ((TextView) page.findViewById(R.id.tour_step_footer)).setText(step.footerRes);
        page.findViewById(R.id.tour_step_arrow).setVisibility(step.showArrow ? View.VISIBLE : View.GONE);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /** Pages are rebuilt when the items change. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
