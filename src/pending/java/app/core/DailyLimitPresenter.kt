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
        viewState.dailyState.value = Loading

        launch {

            viewState.dailyState.value = withContext(Dispatchers.IO) {
                try {
                    val response =
                        repository.personalLimitService.b(accountId, newLimitInEuros, endDate)

                    val result = AuthorizationResponse()
                    result.authorizationParameters = response

                    DailyLimitChanged(result.authorizationParameters)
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
                    val linkedList = repository.personalLimitService.c()
                    val response = linkedList.toList()

                    DailyLimitLoaded(response)
                } catch (e: Throwable) {
                    DailyLimitLoadingError
                }
            }
        }
    }
}
