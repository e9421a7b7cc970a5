package app.core;

/**
 * A validated access token of one profile (AccessProfileMapper.toAccessProfiles). The expiration times are on the elapsed-time
 * clock the mapper is given (elapsed time at receipt plus the token's time to live, in ms).
 */
public final class AccessProfile {
    public final String accessToken;
    public final long accessTokenExpirationTime;
    public final String refreshToken;
    public final long refreshTokenExpirationTime;
    public final boolean defaultProfile;
    public final String profileId;
    public final String profileName;
    public final String profileType;
    public final int executorLevelOfAssurance;

    public AccessProfile(String accessToken, long accessTokenExpirationTime, String refreshToken,
            long refreshTokenExpirationTime, boolean defaultProfile, String profileId, String profileName,
            String profileType, int executorLevelOfAssurance) {
        this.accessToken = accessToken;
        this.accessTokenExpirationTime = accessTokenExpirationTime;
        this.refreshToken = refreshToken;
        this.refreshTokenExpirationTime = refreshTokenExpirationTime;
        this.defaultProfile = defaultProfile;
        this.profileId = profileId;
        this.profileName = profileName;
        this.profileType = profileType;
        this.executorLevelOfAssurance = executorLevelOfAssurance;
    }
}
