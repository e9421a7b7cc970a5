/*
 * Supplies a fixed number of onboarding page fragments to a ViewPager and animates each page's
 * image while scrolling. getItem maps positions to page types. transformPage rotates and shrinks
 * the image of pages within one page width of the centre.
 */
package app.core;

import android.view.View;

import com.brarerix.mobile.module.orangeclub.R;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

public final class OnboardingPagerAdapter extends FragmentPagerAdapter implements ViewPager.PageTransformer {
    private final int pageCount;

    public OnboardingPagerAdapter(FragmentManager fragmentManager, int pageCount) {
        super(fragmentManager);
        this.pageCount = pageCount;
    }

    @Override
    public final int getCount() {
        return this.pageCount;
    }

    @Override
    public final Fragment getItem(int position) {
        // Positions 1, 2 and 3 pick their own page; 0 and any index above 3 (if pageCount exceeds
        // 4) fall through to PAGE_1.
        if (position != 0) {
            if (position == 1) {
                return PageFragment.newInstance(PageFragment.PageType.PAGE_2);
            }

            if (position == 2) {
                return PageFragment.newInstance(PageFragment.PageType.PAGE_3);
            }

            if (position == 3) {
                return PageFragment.newInstance(PageFragment.PageType.PAGE_TERMS);
            }
        }

        return PageFragment.newInstance(PageFragment.PageType.PAGE_1);
    }

    @Override
    public final void transformPage(View page, float position) {
        // Inside [-1, 1] the image turns 30 degrees per unit offset and scales to 1 - |position| /
        // 2. At 0.5 it is turned 15 degrees and scaled to 0.75; at ±1 it is turned ±30 degrees and
        // halved. Pages without a page_image view are unchanged.
        if (!(position < -1.0F) && position <= 1.0F) {
            View image = page.findViewById(R.OrangeclubIdRes.page_image);
            if (image != null) {
                image.setRotation(30.0F * position);
                float scale = 1.0F - Math.abs(position) / 2.0F;
                image.setScaleX(scale);
                image.setScaleY(scale);
            }
        } else {
            // Pages outside the visible range are reset to full opacity.
            page.setAlpha(1.0F);
        }
    }
}
