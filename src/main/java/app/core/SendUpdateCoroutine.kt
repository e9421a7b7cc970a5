/*
 * Republishes the channel's latest response with a success's agreements set to null, leaving
 * failures unchanged.
 */
package app.core

import app.core.OverviewResponse.OverviewSuccess
import kotlinx.coroutines.CoroutineScope

internal suspend fun Repository.sendUpdate(coroutineScope: CoroutineScope) {
    channel.update { response: OverviewResponse ->
        when (response) {
            is OverviewSuccess -> response.copy(agreements = null)
            else -> response
        }
    }
}
