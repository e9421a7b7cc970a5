/*
 * Adds no members of its own; it is a distinct type that inherits every method of LinkListener.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/internal/feature/productdetails/adapter/ProductDetailsAdapterListener;", "Loneapp/productshop/internal/feature/productdetails/adapter/LinkListener;", "oneapp.productshop.productshop"}, d1 = "")
public interface ProductDetailsAdapterListener extends LinkListener {
}
