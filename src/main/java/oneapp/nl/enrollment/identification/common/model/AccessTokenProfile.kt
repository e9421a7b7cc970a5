package oneapp.nl.enrollment.identification.common.model

/**
 * An access token of the identified profile, as the add-profile flow keeps it
 * (AddProfileInteractor.profileStore) until the flow completes.
 */
class AccessTokenProfile(
    @JvmField val algorithm: String?,
    @JvmField val businessId: String?,
    @JvmField val businessIdRaw: String?,
    @JvmField val fingerprint: String?,
    @JvmField val profileId: String,
    @JvmField val accessToken: String,
    @JvmField val tokenType: String?,
    @JvmField val keyId: String?,
    @JvmField val certificate: String?
)
