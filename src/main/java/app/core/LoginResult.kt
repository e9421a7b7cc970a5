package app.core

/** What a PIN login returned (LoginUseCase); a failed login throws instead. */
sealed class LoginResult {
    class Success(@JvmField val payload: LoginLoaderResultData) : LoginResult()
}
