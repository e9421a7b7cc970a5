package app.core;

/** A product in the product shop list (oneapp.productshop.feature.list.model.ProductItem). */
public final class ProductItem extends ProductShopItem {
    public final String productId;
    public final String productName;
    public final String title;
    public final String subtitle;

    public ProductItem(String productId, String productName, String title, String subtitle) {
        this.productId = productId;
        this.productName = productName;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public String getItemId() {
        return productId;
    }
}
