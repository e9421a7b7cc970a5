package app.core;

import app.core.beZ;

@beZ(c = {1, 4, 0}, d = {"Loneapp/productshop/internal/feature/productdetails/adapter/ProductDetailsAdapterListener;", "Loneapp/productshop/internal/feature/productdetails/adapter/LinkListener;", "oneapp.productshop.productshop"}, e = "")
public interface ProductDetailsAdapterListener extends LinkListener {
}
