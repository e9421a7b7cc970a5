/*
 * Abstract data-binding base that exposes one ViewPager and holds the pager view model and
 * presenter; the 2 passed up reserves two observed-field slots.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class DetailBaseBinding2 extends ViewDataBinding {
    public final ViewPager detailsBarView;
    protected MessagePagerViewModel detailsActions;
    protected MessagePagerPresenter detailsModel;

    protected DetailBaseBinding2(Object obj, View view, ViewPager viewPager) {
        super(obj, view, 2);
        this.detailsBarView = viewPager;
    }
}
