package app.core

import com.brarerix.mobile.module.login.R
import kotlinx.coroutines.withContext

class LoginPresenter {

    /**
     * Loads the user on the data source's dispatcher and reports success or failure to the view.
     */
    suspend fun fetch() {
        try {
            val result = withContext(dataSource.dispatcher) {
                dataSource.fetchUser(state.id, authContext)
            }
            // Reached only when fetchUser returns without throwing.
            view.showState(R.string.login_state_success)
            // A throw from handleResult is caught below too, so the error state can follow the
            // success state.
            handleResult(result)
        } catch (e: Exception) {
            view.showState(R.string.login_state_error)
            handleError(e)
        }
    }

    /**
     * Runs a sync refresh on the repository's dispatcher.
     */
    suspend fun refresh() {
        withContext(syncRepository.dispatcher) {
            syncRepository.refreshSync()
        }
    }
}
