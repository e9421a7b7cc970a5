package app.core;

/**
 * Told when the action button of a one-button product-shop row (ProductShopItemBinding, the product
 * details call to action) is clicked, with
 * the row's item (app.core.ItemClickListener is a plain View click listener of another module).
 */
public interface ProductShopItemClickListener {
    void onItemClick(Link.CallToAction item);
}
