/*
 * Gson fills these fields from JSON keys of the same names; only accessToken is public, and no
 * accessors appear here.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * Access token data as read from JSON by Gson.
 */
public final class AccessTokenInfo {

    @SerializedName("accessToken")
    public String accessToken;

    /**
     * Expiration dates are kept as raw strings and are not parsed here.
     */
    @SerializedName("accessTokenExpirationDate")
    private String accessTokenExpirationDate;

    @SerializedName("refreshToken")
    private String refreshToken;

    @SerializedName("refreshTokenExpirationDate")
    private String refreshTokenExpirationDate;

    @SerializedName("profileId")
    private String profileId;

    @SerializedName("defaultToken")
    private String defaultToken;

    @SerializedName("profileName")
    private String profileName;

}
