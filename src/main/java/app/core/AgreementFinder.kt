package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Java- and Kotlin-facing look-ups on the agreements [Repository]: the agreements of its
 * overview, one agreement by UUID, and a load that calls back when it is done.
 */
object AgreementFinder {
    /** The agreements of the current overview; null when it failed. Blocks until there is one. */
    @JvmStatic
    fun findAll(repository: Repository): List<Agreement>? =
        (repository.getSingle() as? OverviewResponse.OverviewSuccess)?.agreements

    /** The agreements of the current overview; empty when it failed. Blocks until there is one. */
    @JvmStatic
    fun findAgreements(repository: Repository): List<Agreement> = repository.getAgreementList()

    @JvmStatic
    fun findAgreement(repository: Repository, uuid: UUID?): Agreement? = repository.findAgreementByUUID(uuid)

    /**
     * The advice agreement of the overview already loaded (no waiting): its preferred visible
     * agreement, else its first visible one; null while no overview is in.
     */
    @JvmStatic
    fun find(repository: Repository): Agreement? {
        val overview = repository.channel.valueOrNull as? OverviewResponse.OverviewSuccess ?: return null
        val visible = overview.agreements?.filter { it != null && it.isVisible() } ?: return null
        return visible.firstOrNull { it.preferred } ?: visible.firstOrNull()
    }

    /** Loads the overview in the repository's scope and calls [onLoaded] once it is in. */
    @JvmStatic
    fun getSingle(repository: Repository, onLoaded: () -> Unit) {
        repository.launch {
            repository.loadAgreements(this)
            onLoaded()
        }
    }

    /** Calls [callback] on the main thread with the repository's overview once it has one. */
    @JvmStatic
    fun onOverviewResponse(repository: Repository, callback: (OverviewResponse) -> Unit) {
        repository.launch(Dispatchers.Main) {
            callback(repository.overview().await())
        }
    }
}
