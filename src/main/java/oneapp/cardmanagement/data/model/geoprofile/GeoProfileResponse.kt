package oneapp.cardmanagement.data.model.geoprofile

import java.io.Serializable

/**
 * The card's geo profile as the backend holds it: the active one, an upcoming one, why the
 * customer may not change it (if so), and the links to read and change it.
 */
data class GeoProfileResponse(
    @JvmField val activeProfile: GeoProfile,
    @JvmField val futureProfile: GeoProfile? = null,
    @JvmField val reasonChangeNotAllowed: ReasonChangeNotAllowed? = null,
    @JvmField val links: List<Link> = emptyList()
) {
    enum class Reason {
        REQUESTER_IS_MINOR,
        REQUESTER_NOT_HOLDER_OR_LEGAL_REPRESENTATIVE,
        REQUESTER_NOT_RELATED_TO_ACCOUNT,
        REQUESTER_NOT_RELATED_TO_DEBIT_CARD_ARRANGEMENT,
        SPECIAL_TREATMENT_SDN,
        SPECIAL_TREATMENT_FRD,
        UNCLASSIFIED,
        OTHER,
        UNKNOWN
    }

    /** Why the customer may not change the geo profile; travels to the error screen in its arguments. */
    data class ReasonChangeNotAllowed(@JvmField val reason: Reason) : Serializable

    enum class Rel {
        GEO,
        GEO_PROFILE
    }

    data class Link(@JvmField val rel: Rel?, @JvmField val href: String)
}
