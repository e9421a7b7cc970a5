package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 2}, d2 = {"", "Loneapp/nl/enrollment/identification/common/backend/endpoint/AccessTokenDto;", "",
        "elapsedTimeInMs", "Loneapp/nl/enrollment/identification/common/model/AccessProfile;", "toAccessProfiles",
        "(Ljava/util/List;J)Ljava/util/List;", "toAccessProfile",
        "(Loneapp/nl/enrollment/identification/common/backend/endpoint/AccessTokenDto;J)Loneapp/nl/enrollment/identification/common/model/AccessProfile;",
        "elapsedTime", "()J", "toExpirationTime", "(JJ)J", "identification_release"}, d1 = "\0\u0016\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\b\t\u001a'\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00040\0*\b\u0012\u0004\u0012\u00020\u00010\u00002\u0006\u0010\u0003\u001a\u00020\u0002H\0\u00a2\u0006\u0004\b\u0005\u0010\u0006\u001a\u001b\u0010\u0007\u001a\u00020\u0004*\u00020\u00012\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0007\u0010\b\u001a\u000f\u0010\t\u001a\u00020\u0002H\0\u00a2\u0006\u0004\b\t\u0010\n\u001a\u001b\u0010\u000b\u001a\u00020\u0002*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0002H\0\u00a2\u0006\u0004\b\u000b\u0010\f\u00a8\u0006\r")
public final class AccessProfileMapper {
    public static final List<AccessProfile> toAccessProfiles(List<AccessTokenDto> tokens, long elapsedTimeInMs) {
        try {
            Intrinsics.checkNotNullParameter(tokens, "$this$toAccessProfiles");
            Intrinsics.checkNotNullParameter(tokens, "$this$collectionSizeOrDefault");
            int size;
            if (tokens instanceof Collection) {
                size = ((Collection) tokens).size();
            } else {
                size = 10;
            }
            ArrayList profiles = new ArrayList<>(size);
            for (AccessTokenDto token : tokens) {
                String accessToken = token.accessToken;
                Intrinsics.checkNotNullParameter("Access token in response does not contain an access token", "message");
                if (accessToken != null) {
                    String accessTokenValue = accessToken;
                    Integer accessTokenTtl = token.accessTokenTimeToLive;
                    Intrinsics.checkNotNullParameter("Access token in response does not contain an requireAccessTokenTimeToLive", "message");
                    if (accessTokenTtl != null) {
                        long accessTokenTtlSeconds = ((Number) accessTokenTtl).intValue();
                        long accessTokenTtlMillis = TimeUnit.SECONDS.toMillis(accessTokenTtlSeconds);
                        String refreshToken = token.refreshToken;
                        Intrinsics.checkNotNullParameter("Access token in response does not contain a refresh token", "message");
                        if (refreshToken != null) {
                            String refreshTokenValue = refreshToken;
                            Integer refreshTokenTtl = token.refreshTokenTimeToLive;
                            Intrinsics.checkNotNullParameter("Access token in response does not contain a requireRefreshTokenTimeToLive", "message");
                            if (refreshTokenTtl != null) {
                                long refreshTokenTtlSeconds = ((Number) refreshTokenTtl).intValue();
                                long refreshTokenTtlMillis = TimeUnit.SECONDS.toMillis(refreshTokenTtlSeconds);
                                Boolean defaultProfile = token.defaultProfile;
                                boolean booleanValue;
                                if (defaultProfile != null) {
                                    booleanValue = defaultProfile;
                                } else {
                                    booleanValue = false;
                                }
                                String profileId = token.profileId;
                                Intrinsics.checkNotNullParameter("Access token in response does not contain a profile id", "message");
                                if (profileId != null) {
                                    String profileIdValue = profileId;
                                    String profileName = token.profileName;
                                    Intrinsics.checkNotNullParameter("Access token in response does not contain a profile name", "message");
                                    if (profileName != null) {
                                        String profileNameValue = profileName;
                                        String profileType = token.profileType;
                                        Intrinsics.checkNotNullParameter("Access token in response does not contain a profile type", "message");
                                        if (profileType != null) {
                                            String profileTypeValue = profileType;
                                            Integer executorLevelOfAssurance = token.executorLevelOfAssurance;
                                            Intrinsics.checkNotNullParameter("Access token in response does not contain a executorLevelOfAssurance", "message");
                                            if (executorLevelOfAssurance != null) {
                                                profiles.add(new AccessProfile(accessTokenValue, elapsedTimeInMs + accessTokenTtlMillis, refreshTokenValue, elapsedTimeInMs + refreshTokenTtlMillis, booleanValue, profileIdValue,
                                                        profileNameValue, profileTypeValue, ((Number) executorLevelOfAssurance).intValue()));
                                                continue;
                                            }
                                            throw new ApiException2("Access token in response does not contain a executorLevelOfAssurance", null, 2);
                                        }
                                        throw new ApiException2("Access token in response does not contain a profile type", null, 2);
                                    }
                                    throw new ApiException2("Access token in response does not contain a profile name", null, 2);
                                }
                                throw new ApiException2("Access token in response does not contain a profile id", null, 2);
                            }
                            throw new ApiException2("Access token in response does not contain a requireRefreshTokenTimeToLive", null, 2);
                        }
                        throw new ApiException2("Access token in response does not contain a refresh token", null, 2);
                    }
                    throw new ApiException2("Access token in response does not contain an requireAccessTokenTimeToLive", null, 2);
                }
                throw new ApiException2("Access token in response does not contain an access token", null, 2);
            }
            return profiles;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
