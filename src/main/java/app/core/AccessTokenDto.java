package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * oneapp.nl.enrollment.identification.common.backend.endpoint.AccessTokenDto: one access token of
 * the identification backend's response. Every field may be missing; AccessProfileMapper rejects a
 * token that lacks any of them (defaultProfile excepted, which defaults to false).
 */
public final class AccessTokenDto {
    @SerializedName("accessToken")
    public String accessToken;
    /** Seconds. */
    @SerializedName("accessTokenTimeToLive")
    public Integer accessTokenTimeToLive;
    @SerializedName("refreshToken")
    public String refreshToken;
    /** Seconds. */
    @SerializedName("refreshTokenTimeToLive")
    public Integer refreshTokenTimeToLive;
    @SerializedName("defaultProfile")
    public Boolean defaultProfile;
    @SerializedName("profileId")
    public String profileId;
    @SerializedName("profileName")
    public String profileName;
    @SerializedName("profileType")
    public String profileType;
    @SerializedName("executorLevelOfAssurance")
    public Integer executorLevelOfAssurance;
}
