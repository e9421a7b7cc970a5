package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One product's details as the product shop backend sends them (gson); ProductDetailsParser and
 * ProductDetailsMappersKt turn them into a ProductDetail.
 */
public final class ProductDetails {
    // The decompiled parser labels these two fields the other way round: it hands `subTitle` on as
    // the product's name (ProductDetail.name, the call to action's productName) and `name` as its
    // subtitle, so each reads the backend member it is used for.
    @SerializedName("subTitle")
    public String name;
    @SerializedName("title")
    public String title;
    @SerializedName("name")
    public String subTitle;
    @SerializedName("_links")
    public Links links;
    @SerializedName("meta")
    public Meta meta;
    @SerializedName("requirements")
    public List<String> requirements;
    @SerializedName("description")
    public ProductDescription description;
    @SerializedName("paragraphs")
    public List<ParagraphInformation> paragraphInfos;
    @SerializedName("group")
    public ParagraphGroup group;
    @SerializedName("imageBlock")
    public ProductImageBlock imageBlock;
    @SerializedName("conditionsUsp")
    public ProductConditionsUsp conditionsUsp;
    @SerializedName("gallery")
    public ProductGallery gallery;
    /** Country keys the product is offered under; some carry legal requirements. */
    @SerializedName("keys")
    public List<String> keys;

    public static final class Meta {
        @SerializedName("highlighted")
        public Boolean highlighted;
    }
}
