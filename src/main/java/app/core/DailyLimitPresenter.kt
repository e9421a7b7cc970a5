package app.core

import app.core.DailyState.DailyLimitChanged
import app.core.DailyState.DailyLimitLoaded
import app.core.DailyState.DailyLimitLoadingError
import app.core.DailyState.Loading
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DailyLimitPresenter(
    internal val viewState: DailyLimitViewState,
    private val repository: DailyLimitRepository
) : MvpPresenter, CoroutineScope by MainScope() {

    override fun start() {
    }

    override fun clear() {
        cancel()
    }

    fun onDailyLimitChangeRequested(accountId: String?, newLimitInEuros: String, endDate: Date?) {
        viewState.dailyState.value = Loading.INSTANCE

        launch {

            viewState.dailyState.value = withContext(Dispatchers.IO) {
                try {
                    val response =
                        repository.personalLimitService.postEntry(accountId, newLimitInEuros, endDate)


                    DailyLimitChanged(response)
                } catch (e: Throwable) {

                    DailyState.Error(e)
                }
            }
        }
    }

    fun onAuthorizationRequested(
        authorizationParameters: AuthorizationParameters,
        pin: AsciiBuffer,
        saveLimit: PersonalLimit
    ) {
        launch {
            viewState.dailyState.value = withContext(Dispatchers.IO) {
                authorizeWithPin(
                    authorizationParameters = authorizationParameters,
                    pin = pin,
                    saveLimit = saveLimit
                )
            }
        }
    }

    fun onLoadDailyLimit() {
        launch {
            viewState.dailyState.value = withContext(Dispatchers.IO) {
                try {
                    val linkedList = repository.personalLimitService.fetchAll()
                    val response = linkedList.toList()

                    DailyLimitLoaded(response)
                } catch (e: Throwable) {
                    DailyLimitLoadingError.INSTANCE
                }
            }
        }
    }

    /**
     * Confirms the limit change with the PIN: the SRP client evidence is computed over the server
     * values of the authorization (as the fingerprint and order authorizations do), posted to the
     * personal-limit service, and the authorized limit it answers becomes DailyLimitAuthorized.
     * The limit being saved gives the account's name when the answer has none.
     */
    private fun authorizeWithPin(
        authorizationParameters: AuthorizationParameters,
        pin: AsciiBuffer,
        saveLimit: PersonalLimit
    ): DailyState = try {
        val serverVariables = authorizationParameters.serverVariables
            ?: throw FrontendException("900")
        val calculatorFactory = repository.proxyProtocolConfigurator.currentConfig.createStore()
        val evidence = calculatorFactory
            .createClientEvidenceCalculation(serverVariables, pin, repository.legacyDeviceId?.identifier)
            .calculate(calculatorFactory.createAuthorizationHmacCalculation())
        val answer = repository.personalLimitService.postBatch(
            listOf(
                arrayOf("clientEvidence", String(evidence.clientEvidence.chars)),
                arrayOf("clientPublicValue", String(evidence.clientPublicValue.chars))
            )
        )
        DailyState.DailyLimitAuthorized(
            AuthorizedPersonalLimit(
                answer.reference ?: saveLimit.reference,
                answer.title ?: saveLimit.accountName,
                answer.fee,
                answer.amount,
                answer.date,
                answer.position
            )
        )
    } catch (e: Throwable) {
        DailyState.Error(e)
    }

    companion object {
        // The hidden-string decoder that the first commit calls on this class; its body is not in the
        // first commit. Hidden strings are not decoded in this build (their data are emptied), so it yields "".
        @JvmStatic
        fun decodeString(offset: Int, key: Char, length: Int): String = ""
    }
}
