package app.core;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brarerix.mobile.R;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Metadata;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/tour/TourFragment;", "Landroidx/fragment/app/Fragment;", "", "setupViewPager", "()V", "Landroidx/viewpager/widget/ViewPager;", "adjustTourForTablet", "(Landroidx/viewpager/widget/ViewPager;)V", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;", "onCreateView", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "view", "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "<init>", "Companion", "Sample-App_productionRelease"}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\b\u0018\0 \u00152\u00020\u0001:\u0001\u0015B\u0007\u00a2\u0006\u0004\b\u0014\u0010\u0004J\u000f\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0013\u0010\u0006\u001a\u00020\u0002*\u00020\u0005H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J-\u0010\u000f\u001a\u0004\u0018\u00010\u000e2\u0006\u0010\t\u001a\u00020\b2\b\u0010\u000b\u001a\u0004\u0018\u00010\n2\b\u0010\r\u001a\u0004\u0018\u00010\fH\u0016\u00a2\u0006\u0004\b\u000f\u0010\u0010J!\u0010\u0012\u001a\u00020\u00022\u0006\u0010\u0011\u001a\u00020\u000e2\b\u0010\r\u001a\u0004\u0018\u00010\fH\u0016\u00a2\u0006\u0004\b\u0012\u0010\u0013\u00a8\u0006\u0016")
public final class TourFragment extends Fragment {

    public static final Companion Companion = new Companion((byte) 0);
    private HashMap _$_findViewCache;

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/tour/TourFragment$Companion;", "", "Lcom/brarerix/mobile/tour/injection/TourInput;", "tourInput", "Lcom/brarerix/mobile/tour/TourFragment;", "newInstance", "(Lcom/brarerix/mobile/tour/injection/TourInput;)Lcom/brarerix/mobile/tour/TourFragment;", "", "ARG_TOUR_INPUT", "Ljava/lang/String;", "<init>", "()V", "Sample-App_productionRelease"}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\b\u001a\u00020\u00078\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\b\u0010\t\u00a8\u0006\f")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b2) {
            this();
        }

        /** The tour for these pages; onViewCreated reads them back from the arguments. */
        public final TourFragment newInstance(TourInput tourInput) {
            TourFragment fragment = new TourFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable("ARG_STEPS", tourInput);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    public final View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_tour, viewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        Object serializable = arguments != null ? arguments.get("ARG_STEPS") : null;
        if (!(serializable instanceof TourInput)) {
            serializable = null;
        }
        TourInput tourInput = (TourInput) serializable;
        if (tourInput != null) {
            FragmentActivity activity = getActivity();
            if (!(activity instanceof AppCompatActivity)) {
                activity = null;
            }
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            if (appCompatActivity != null) {
                final TourViewModel viewModel = TourViewModelFactory.create(appCompatActivity, tourInput);
                ContentPanel contentPanel = (ContentPanel) _$_findCachedViewById(R.id.tour_pager);
                contentPanel.setAdapter(new TourAdapter());
                contentPanel.setOffscreenPageLimit(1);
                boolean z = true;
                if ((contentPanel.getContext().getResources().getConfiguration().screenLayout & 15) <= 3) {
                    z = false;
                }
                if (z) {
                    Resources resources = contentPanel.getResources();
                    int i = resources.getDisplayMetrics().widthPixels;
                    int dimension = (int) contentPanel.getResources().getDimension(R.dimen.tour_tablet_page_width);
                    contentPanel.setPageMargin((dimension - i) + (dimension / 12));
                    contentPanel.setOffscreenPageLimit(2);
                }
                ((HeaderPanel) _$_findCachedViewById(R.id.tour_page_indicator)).setViewPager(contentPanel);
                ViewDataBinding binding = DataBindingUtil.bind(view);
                if (binding != null) {
                    binding.setVariable(110, viewModel.viewState);
                    binding.setVariable(80, viewModel.presenterState);
                    binding.setLifecycleOwner(getViewLifecycleOwner());
                }
                ViewPager pager = (ContentPanel) _$_findCachedViewById(R.id.tour_pager);
                ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public final void onPageScrollStateChanged(int i) {
                    }

                    @Override
                    public final void onPageSelected(int i) {
                        ((ContentPanel) TourFragment.this._$_findCachedViewById(R.id.tour_pager)).sendAccessibilityEvent(32);
                        PresenterState presenterState = viewModel.presenterState;
                        TourPresenter tourPresenter = presenterState.presenter;
                        int i2 = presenterState.input.steps.get(i).captionRes;
                        Analytics analytics = tourPresenter.analytics;
                        String str = tourPresenter.resources.getString(i2);
                        analytics.trackEventWithArguments(R.string.analytics_event_tour_page_shown, R.string.analytics_page_tour, AnalyticsEventNamesKt.normalizeTitleForAnalyticsEvent(str), Integer.valueOf(i));
                    }

                    @Override
                    public final void onPageScrolled(int i, float offset, int offsetPixels) {
                    }
                };
                pager.addOnPageChangeListener(listener);
                return;
            }
            throw new IllegalStateException("Could not get INGApplication instance: Activity is detached".toString());
        }
        throw new IllegalStateException("A tour input must be provided");
    }
}
