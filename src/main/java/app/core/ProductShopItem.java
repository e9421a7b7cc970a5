package app.core;

/**
 * An entry of a product shop category (oneapp.productshop.feature.list.model.ProductShopItem):
 * either a single product ({@link ProductItem}) or a group of products ({@link GroupItem}).
 */
public abstract class ProductShopItem {

    /** The id the item is tracked and selected under. */
    public abstract String getItemId();
}
