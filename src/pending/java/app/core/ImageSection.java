package app.core;

import app.core.beZ;

@beZ(c = {1, 4, 0}, d = {"Loneapp/productshop/internal/feature/productdetails/adapter/ImageSection;", "", "", "getImageUrl", "()Ljava/lang/String;", "imageUrl", "oneapp.productshop.productshop"}, e = "")
public interface ImageSection {
    String getImageUrl();
}
