package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * oneapp.orders ...data.model.products.PaymentsProductsItem: one payments product of the orders products response
 * (ProductsData); PaymentsProductsParser turns it into an account-selector entry from its id,
 * account (name, number) and balance (value, currency).
 */
public final class PaymentsProductsItem {
    @SerializedName("id")
    public String id;
    @SerializedName("account")
    public Account account;
    @SerializedName("balance")
    public Balance balance;

    public static final class Account {
        @SerializedName("name")
        public String name;
        @SerializedName("number")
        public String number;
    }

    public static final class Balance {
        @SerializedName("value")
        public String value;
        @SerializedName("currency")
        public String currency;
    }
}
