package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * oneapp.orders ...data.model.products.InvestmentsProductsItem: one investments product of the orders products response
 * (ProductsData); InvestmentsProductsParser turns it into an account-selector entry from its id,
 * details (name, number) and balance (amount, currency).
 */
public final class InvestmentsProductsItem {
    @SerializedName("id")
    public String id;
    @SerializedName("details")
    public Details details;
    @SerializedName("balance")
    public Balance balance;

    public static final class Details {
        @SerializedName("name")
        public String name;
        @SerializedName("number")
        public String number;
    }

    public static final class Balance {
        @SerializedName("amount")
        public String amount;
        @SerializedName("currency")
        public String currency;
    }
}
