package app.core;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The list of spending categories inside CategorizationFragment (oneapp.categorization.categories.list):
 * created with the current accounts as ARG_ACCOUNT_LIST (CategoryAgreementProxy). Its host sets the
 * presenter and what a tapped category does (onCategorySelected: the sub-category screen).
 * The list's own layout is not in the tree, so it shows no view yet.
 */
public final class CategoryListFragment extends Fragment {
    public static final String ARG_ACCOUNT_LIST = "ARG_ACCOUNT_LIST";

    public CategoryPresenter presenter;
    public Function1<? super CategorySelected, Unit> onCategorySelected;
}
