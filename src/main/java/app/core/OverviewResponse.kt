package app.core

/**
 * The agreements overview as the backend returns it ([OverviewSuccess]), or the error that loading
 * it gave ([OverviewFailure]). The agreements [Repository] keeps the latest one in its channel.
 */
sealed class OverviewResponse {

    data class OverviewSuccess(
        @JvmField val agreements: List<Agreement>?,
        @JvmField val entryPoints: List<oneapp.agreements2.model.entrypoints.EntryPoint>?,
        @JvmField val messages: List<PriorityMessage>?,
        @JvmField val insights: List<Insight>?
    ) : OverviewResponse()

    data class OverviewFailure(@JvmField val exception: Exception) : OverviewResponse()
}
