package oneapp.nl.enrollment.identification.common.model

/**
 * One access profile of an identification's result (IdentificationResult.accessProfiles): the
 * access token with its type and signing data, per business. AddProfileActivity turns each into an
 * AccessTokenProfile of the identified profile.
 */
class AccessProfile(
    @JvmField val algorithm: String?,
    @JvmField val businessId: String?,
    @JvmField val businessIdRaw: String?,
    @JvmField val fingerprint: String?,
    @JvmField val accessToken: String,
    @JvmField val tokenType: String?,
    @JvmField val keyId: String?,
    @JvmField val certificate: String?
)
