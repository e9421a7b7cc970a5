package oneapp.nl.enrollment.identification.common.model

/** What an identification gives the add-profile flow: the customer's user id and an access profile per business. */
class IdentificationResult(@JvmField val userId: String, @JvmField val accessProfiles: List<AccessProfile>)
