package app.core;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

/**
 * Turns a sub-categories response into what a page of the overview shows
 * (oneapp.categorization.subcategories.list.CategorizationMapper): the sub-categories and their total.
 */
public final class CategorizationMapper {

    public final SubCategoriesListState map(SubCategoriesResponse response) {
        if (response instanceof SubCategoriesResponse.SubCategoriesResponseBody) {
            List<SubCategoryItem> items = ((SubCategoriesResponse.SubCategoriesResponseBody) response).items;
            if (items == null) {
                items = Collections.emptyList();
            }
            return new SubCategoriesListState.Loaded(items, total(items));
        }
        if (response instanceof SubCategoriesResponse.Error) {
            return new SubCategoriesListState.Error(((SubCategoriesResponse.Error) response).error);
        }
        return new SubCategoriesListState.Error(new IllegalStateException("Unexpected sub-categories response: " + response));
    }

    /** Sum of the sub-categories' balances, in the currency of the first one; null when none has a balance. */
    private static Balance total(List<SubCategoryItem> items) {
        BigDecimal sum = null;
        java.util.Currency currency = null;
        for (SubCategoryItem item : items) {
            if (item.balance == null || item.balance.value == null) {
                continue;
            }
            sum = sum == null ? item.balance.value : sum.add(item.balance.value);
            if (currency == null) {
                currency = item.balance.currency;
            }
        }
        return sum == null ? null : new Balance(sum, currency);
    }
}
