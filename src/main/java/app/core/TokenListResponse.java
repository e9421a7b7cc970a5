package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the list of access tokens.
 */
public class TokenListResponse {

    @SerializedName("accessTokens")
    private AccessTokenInfo[] accessTokens;

    /**
     * Returns a copy; throws NullPointerException if the JSON had no accessTokens.
     */
    public final AccessTokenInfo[] getAccessTokens() {
        return accessTokens.clone();
    }

}
