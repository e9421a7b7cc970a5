package app.core

import io.reactivex.Single

/**
 * oneapp.push.service.token.TokenManager: registers the device's push token with the backend, or
 * removes it, when the customer switches push notifications on or off.
 */
interface TokenManager {
    fun isPushAvailable(): Boolean

    fun deleteToken(): Single<DeleteTokenResponseResult>

    fun getAndRegisterToken(): Single<SentTokenResponseResult>
}
