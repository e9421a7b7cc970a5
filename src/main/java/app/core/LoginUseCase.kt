package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Logs in with the entered PIN (orig. com.brarerix.mobile.module.loginnl.LoginUseCase): the login
 * step runs on the given dispatcher, for the application's current login session. A login that
 * ends with an error throws it.
 */
class LoginUseCase(private val loginExecutor: LoginStep, private val dispatcher: CoroutineDispatcher) {

    suspend fun login(pin: AsciiBuffer): LoginResult.Success = withContext(dispatcher) {
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = SessionStateHolder()
        }
        val result = loginExecutor.performLogin(pin, SessionStateHolder.instance.state, false)
        result.error?.let { throw it }
        LoginResult.Success(result)
    }
}
