package app.core;

/**
 * oneapp.productshop ...list.adapter.ProductShopAdapterListener: what the product-shop list (its adapter
 * and rows) reports to its presenter (ProductListPresenter): scrolling (at the end of the list or not),
 * a category being expanded (by name), a product being selected, and a product row being shown.
 */
public interface ProductShopAdapterListener {
    void onProductShopListScroll(boolean isEndOfList);

    void onCategoryExpanded(String categoryName);

    void onProductSelected(ProductShopItem item);

    void onProductShown(ProductItem productShown);
}
