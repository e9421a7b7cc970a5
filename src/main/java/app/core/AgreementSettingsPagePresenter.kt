/*
 * Drives an agreement settings page by sending Loading, AdditionalDataLoaded, Empty or Error
 * events to the view's event channel. initializeAgreementSettingsPage checks the agreement for an
 * additional-data link, then either fetches the overview through the repository or reports Empty.
 * Work runs in a private main-dispatcher scope that clear() cancels.
 */
package app.core

import app.core.MvpPresenter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.core.Repository
import app.core.Agreement
import app.core.AgreementOperationType

class AgreementSettingsPagePresenter(
    private val view: AgreementSettingsPageView,
    private val repository: Repository
) : MvpPresenter, CoroutineScope {

    /**
     * With a plain Job, cancelling this scope in clear() also cancels any later launch on it.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    override fun clear() {
        coroutineScope.cancel()
    }

    override fun start() {
        // start() only signals Loading; no data arrives until initializeAgreementSettingsPage is
        // called.
        view.events.send(AgreementSettingsPageEvent.Loading)
    }

    /**
     * join() makes the caller suspend until the launched load finishes.
     */
    private suspend fun getAdditionalData(agreement: Agreement) {
        view.events.send(AgreementSettingsPageEvent.Loading)

        // Loaded in the presenter scope, so clear() cancels a running load; the fetch blocks, so
        // it runs on the IO dispatcher, not the scope's main thread
        coroutineScope.launch(Dispatchers.IO) {
            try {
                val link = agreement.getLink(AgreementOperationType.ADDITIONAL_DATA.operation)
                // Without an href the load ends after Loading, with no further event.
                val href = link?.href ?: return@launch
                val response = repository.fetchOverview(href)

                view.events.send(AgreementSettingsPageEvent.AdditionalDataLoaded(response))
            } catch (e: Throwable) {
                view.events.send(AgreementSettingsPageEvent.Error)
            }
        }.join()
    }

    private fun hasAdditionalDataLink(agreement: Agreement) =
        agreement.getLink(AgreementOperationType.ADDITIONAL_DATA.operation) != null

    suspend fun initializeAgreementSettingsPage(agreement: Agreement) {
        if (hasAdditionalDataLink(agreement)) {
            getAdditionalData(agreement)
        } else {
            view.events.send(AgreementSettingsPageEvent.Empty)
        }
    }
}
