package app.core;

/**
 * oneapp.productshop ...list.adapter.ProductShopListItem: one category row of the product-shop list
 * (ProductShopListState.Done.data). ProductListPresenter builds one per category shown and marks it
 * pre-expanded when it is the only category or holds at most three groups/products.
 */
public final class ProductShopListItem {
    public final CategoryProductShop category;
    public final boolean preExpandedWithRegularAccessibility;

    public ProductShopListItem(CategoryProductShop category, boolean preExpandedWithRegularAccessibility) {
        this.category = category;
        this.preExpandedWithRegularAccessibility = preExpandedWithRegularAccessibility;
    }
}
