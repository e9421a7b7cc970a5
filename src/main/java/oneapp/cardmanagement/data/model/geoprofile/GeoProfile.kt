package oneapp.cardmanagement.data.model.geoprofile

/**
 * Where a debit card may be used: Europe only, or the whole world from startDate to endDate
 * (dates as the backend writes them).
 */
data class GeoProfile(
    @JvmField val region: Region,
    @JvmField val startDate: String? = null,
    @JvmField val endDate: String? = null
) {
    enum class Region {
        EUROPE,
        WORLD,
        UNKNOWN
    }
}
