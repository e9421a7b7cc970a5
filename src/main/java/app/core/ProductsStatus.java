package app.core;

/**
 * oneapp.orders ...data.model.products.ProductsStatus: the "status" part of the orders products
 * response (ProductsData.status). Nothing reads its content; ProductsData only keeps it and
 * compares it in equals/hashCode.
 */
public final class ProductsStatus {
}
