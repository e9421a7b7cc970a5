/*
 * Gson target for an authorization reply, pairing the SRP parameters with the basket they belong
 * to.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public class AuthorizationResponse {
    @SerializedName("authorizationParameters")
    public AuthorizationParameters2 authorizationParameters;

    @SerializedName("basket")
    public Basket basket;
}
