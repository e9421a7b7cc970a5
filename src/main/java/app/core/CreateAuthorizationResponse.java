package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the enrollment backend's answer when it creates an authorization for a profile
 * (mobile-means/{id}/authorizations) or adds a pending profile (mobile-means/{id}/profiles),
 * read by CreateAuthorizationResponseHandler.
 */
public final class CreateAuthorizationResponse {

    /** Id of the created resource (AddPendingProfileUseCase reads it). */
    @SerializedName("id")
    public final String id;

    /** The created authorization (AuthorizationUseCase reads it). */
    @SerializedName("authorization")
    public final String authorization;

    public CreateAuthorizationResponse(String id, String authorization) {
        this.id = id;
        this.authorization = authorization;
    }
}
