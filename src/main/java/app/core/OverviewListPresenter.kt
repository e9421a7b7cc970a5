package app.core

/**
 * Presenter of the agreements overview list: the analytics listener told about what the user does
 * with the list's insights, and the insights view model that reports and removes them.
 */
class OverviewListPresenter(
    @JvmField val insightsViewModel: InsightsViewModel,
    @JvmField var listener: OverviewAnalytics? = null
)
