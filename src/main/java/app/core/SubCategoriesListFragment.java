package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brarerix.mobile.R;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One page of the sub-categories overview (oneapp.categorization.subcategories.list): the
 * sub-categories of the selected category in one period, each with its amount. Made by
 * SubCategoriesPagerAdapter; the overview sets its presenter when it attaches.
 */
public final class SubCategoriesListFragment extends Fragment {
    private static final String ARG_ENDPOINT = "ARG_ENDPOINT";
    private static final String ARG_PERIOD = "ARG_PERIOD";

    public final Lazy<String> endpoint = LazyKt.lazy(() -> requireArguments().getString(ARG_ENDPOINT, ""));
    public final Lazy<CurrentPeriod> period = LazyKt.lazy(() -> (CurrentPeriod) requireArguments().getParcelable(ARG_PERIOD));
    public final Lazy<CategorizationTriggers> triggers = LazyKt.lazy(() ->
            new ViewModelProvider(requireActivity()).get(CategorizationTriggers.TriggersViewModel.class).triggers);
    public CategorizationPresenter presenter;

    public static SubCategoriesListFragment newInstance(String endpoint, CurrentPeriod period) {
        SubCategoriesListFragment fragment = new SubCategoriesListFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_ENDPOINT, endpoint);
        arguments.putParcelable(ARG_PERIOD, period);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sub_categories_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.getViewState().observe(getViewLifecycleOwner(), this::render);
        presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the page shown is resumed (SubCategoriesPagerAdapter), so only it reports its total.
        presenter.onShown(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onShown(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.clear();
        }
    }

    private void render(SubCategoriesListState state) {
        View view = getView();
        if (view == null || state == null) {
            return;
        }
        view.findViewById(R.id.sub_categories_list_progress).setVisibility(state instanceof SubCategoriesListState.Loading ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.sub_categories_list_error).setVisibility(state instanceof SubCategoriesListState.Error ? View.VISIBLE : View.GONE);
        LinearLayout rows = view.findViewById(R.id.sub_categories_list_rows);
        rows.removeAllViews();
        if (!(state instanceof SubCategoriesListState.Loaded)) {
            return;
        }
        for (SubCategoryItem item : ((SubCategoriesListState.Loaded) state).items) {
            View row = getLayoutInflater().inflate(R.layout.sub_categories_list_row, rows, false);
            ((TextView) row.findViewById(R.id.sub_category_name)).setText(item.subCategory != null ? item.subCategory.description : null);
            ((AmountView) row.findViewById(R.id.sub_category_amount)).setAmountAndCurrency(
                    item.balance != null ? item.balance.value : null, item.balance != null ? item.balance.currency : null);
            row.setOnClickListener(v -> openDetails(item));
            rows.addView(row);
        }
    }

    /** Asks the host for the sub-category details of the tapped row, in this page's month. */
    private void openDetails(SubCategoryItem item) {
        CategorySelected overview = SubCategoriesOverviewFragment.getCategorySelected((SubCategoriesOverviewFragment) requireParentFragment());
        SpendingPerCategory category = overview.getCategory();
        CategorySelected selected = new CategorySelected(new SpendingPerCategory(category.getInfo(), category.getLinks(), item.subCategory),
                period.getValue(), overview.getAccountPeriod(), item.subCategory);
        triggers.getValue().getEvents().post(new Consumable<>(new CategorizationEvents.SubCategorySelected(selected)));
    }
}
