/*
 * Declares one accessor returning an image URL as a String; each implementer supplies the value.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/internal/feature/productdetails/adapter/ImageSection;", "", "", "getImageUrl", "()Ljava/lang/String;", "imageUrl", "oneapp.productshop.productshop"}, d1 = "")
public interface ImageSection {
    String getImageUrl();
}
