package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The product details answer (gson): data.details holds the product's details, the first one is shown. */
public final class ProductDetailsEnvelope {
    @SerializedName("data")
    public Data data;

    public static final class Data {
        @SerializedName("details")
        public List<ProductDetails> details;
    }
}
