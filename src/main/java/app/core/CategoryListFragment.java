package app.core;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brarerix.mobile.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

/**
 * The list of spending categories inside CategorizationFragment (oneapp.categorization.categories.list):
 * created with the current accounts as ARG_ACCOUNT_LIST (CategoryAgreementProxy). Its host sets the
 * presenter and what a tapped category does (onCategorySelected: the sub-category screen).
 * The first account's periods come from CategoriesOverviewPresenter; the latest period's spending is
 * loaded and its rows composed by CategoryAdapterDataComposer, a row per category.
 */
public final class CategoryListFragment extends Fragment {
    public static final String ARG_ACCOUNT_LIST = "ARG_ACCOUNT_LIST";

    public CategoryPresenter presenter;
    public Function1<? super CategorySelected, Unit> onCategorySelected;
    private final CategoriesOverviewView overviewView = new CategoriesOverviewView();
    private CategoriesOverviewPresenter overviewPresenter;

    public CategoryListFragment() {
        super(R.layout.categorization_category_list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<CategoryAgreementProxy> accounts = requireArguments().getParcelableArrayList(ARG_ACCOUNT_LIST);
        if (accounts == null || accounts.isEmpty()) {
            return;
        }
        CategoryAgreementProxy account = accounts.get(0);
        overviewPresenter = new CategoriesOverviewPresenter(Dispatchers.getMain(), Dispatchers.getIO(), overviewView,
                presenter.triggers, presenter.analytics);
        overviewView.events.observe(getViewLifecycleOwner(), event -> {
            if (event instanceof CategoriesOverviewEvents.Loaded) {
                load((CategoriesOverviewEvents.Loaded) event);
            }
        });
        overviewPresenter.onAccountSelected(account);
    }

    /** Loads the spending of the account's latest period from the categories link. */
    private void load(CategoriesOverviewEvents.Loaded loaded) {
        CurrentPeriod period = loaded.timePeriods.get(loaded.timePeriods.size() - 1);
        CategorizationService service = presenter.categorizationService;
        View view = requireView();
        new Thread(() -> {
            Object response;
            try {
                response = service.fetchCategories(loaded.uncategorizedTransactionsLink,
                        new CategorizationRequest(period.getStartDate(), period.getEndDate()));
            } catch (Exception e) {
                response = new CategoriesResponse.Error(e);
            }
            Object answer = response;
            view.post(() -> show(answer, period, loaded.accountPeriod));
        }).start();
    }

    private void show(Object response, CurrentPeriod period, CurrentPeriod accountPeriod) {
        View view = getView();
        if (view == null) {
            return;
        }
        if (!(response instanceof CategoriesResponse.CategoriesResponseBody)) {
            view.findViewById(R.id.category_list_error).setVisibility(View.VISIBLE);
            return;
        }
        CategoriesResponse.CategoriesResponseBody body = (CategoriesResponse.CategoriesResponseBody) response;
        CategoryAdapterDataComposer composer = new CategoryAdapterDataComposer();
        composer.categoryResponse = new CategoryPeriod(body.spendingPerCategories != null ? body.spendingPerCategories
                : java.util.Collections.emptyList(), body.internalAccount, body.totalAmount);
        LinearLayout rows = view.findViewById(R.id.category_list_rows);
        rows.removeAllViews();
        for (Object item : composer.updateAdapterDataBasedOnIncome(new IncomeExpensesItem())) {
            View row = getLayoutInflater().inflate(R.layout.sub_categories_list_row, rows, false);
            TextView name = row.findViewById(R.id.sub_category_name);
            if (item instanceof CategoryItem) {
                SpendingPerCategory category = ((CategoryItem) item).spendingPerCategory;
                name.setText(category.getInfo().description);
                row.setOnClickListener(v -> onCategorySelected.invoke(new CategorySelected(category, period, accountPeriod)));
            } else if (item instanceof InternalAccountItem) {
                name.setText(((InternalAccountItem) item).spendingPerCategory.getInfo().description);
            } else if (item instanceof CategoryHeader) {
                name.setText(((CategoryHeader) item).currencyCode);
            } else if (item instanceof TotalAmount && ((TotalAmount) item).amount != null) {
                Balance total = ((TotalAmount) item).amount;
                ((AmountView) row.findViewById(R.id.sub_category_amount)).setAmountAndCurrency(total.value, total.currency);
            } else {
                continue;
            }
            rows.addView(row);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (overviewPresenter != null) {
            overviewPresenter.clear();
        }
    }
}
