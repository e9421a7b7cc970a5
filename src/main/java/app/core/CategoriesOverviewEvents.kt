package app.core

/**
 * What CategoriesOverviewPresenter tells the categories overview: loading, or loaded with the link of
 * the account's uncategorised transactions, the account's period and the periods to page through.
 */
sealed class CategoriesOverviewEvents {
    object Loading : CategoriesOverviewEvents()

    data class Loaded(
        @JvmField val uncategorizedTransactionsLink: String,
        @JvmField val accountPeriod: CurrentPeriod,
        @JvmField val timePeriods: List<CurrentPeriod>
    ) : CategoriesOverviewEvents()
}
