/*
 * Handles the push token's lifecycle on top of an injected token service and preference store.
 * deleteToken runs a local delete action on the service's scheduler, then the service's remote
 * delete. On success it records the token as unregistered. getAndRegisterToken fetches a token,
 * sends it to the server and records it as registered. In both flows, failures are logged and
 * returned as Error values instead of being propagated.
 */
package app.core

import android.view.KeyEvent
import android.widget.ExpandableListView
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class PushTokenManager(
    private val tokenService: PushTokenService,
    private val preferencesManager: PreferenceStore,
    private val googleApiAvailability: () -> Boolean,
    private val errorReporting: ErrorReporting
) : TokenManager {

    /**
     * The injected lambda is evaluated again on every call, so the result is not cached.
     */
    override fun isPushAvailable(): Boolean = googleApiAvailability.invoke()

    /**
     * concatArray subscribes to the remote delete only after the local action completes, and skips
     * it if the action fails; toSingle then emits the supplier's Success.
     */
    override fun deleteToken(): Single<DeleteTokenResponseResult> =
        Completable.concatArray(
            Completable.fromAction(DeleteInstanceAction.INSTANCE)
                .subscribeOn(tokenService.scheduler)
                .observeOn(AndroidSchedulers.mainThread()),
            tokenService.deleteToken(decode(charArrayOf(), -ExpandableListView.getPackedPositionChild(0L)))
        ).toSingle(DeleteTokenSupplier)
            .doOnSuccess { deleteTokenPreference() }
            .onErrorReturn {
                // This also catches exceptions thrown by deleteTokenPreference, because
                // doOnSuccess sits upstream of onErrorReturn.
                errorReporting.logException(it)
                DeleteTokenResponseResult.Error(it)
            }

    /**
     * Because of observeOn, the flatMapCompletable lambda that starts sendTokenToServer runs on
     * the main thread.
     */
    override fun getAndRegisterToken(): Single<SentTokenResponseResult> =
        tokenService.getToken(decode(charArrayOf(), 1 - KeyEvent.normalizeMetaState(0)))
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { token -> tokenService.sendTokenToServer(token) }
            .toSingle(SentTokenSupplier)
            .doOnSuccess { saveTokenPreference() }
            .onErrorReturn {
                errorReporting.logException(it)
                SentTokenResponseResult.Error(it)
            }

    /**
     * Settings are loaded only when no preference object is held yet; save must follow the
     * assignment for the flag to persist.
     */
    private fun saveTokenPreference() {
        if (preferencesManager.userPreference == null) {
            preferencesManager.userPreference = PreferenceStore.loadSettings(preferencesManager.getPreferences())
        }
        preferencesManager.userPreference.pushTokenRegistered = true
        preferencesManager.save()
    }

    /**
     * Mirrors saveTokenPreference but clears the flag.
     */
    private fun deleteTokenPreference() {
        if (preferencesManager.userPreference == null) {
            preferencesManager.userPreference = PreferenceStore.loadSettings(preferencesManager.getPreferences())
        }
        preferencesManager.userPreference.pushTokenRegistered = false
        preferencesManager.save()
    }

    private companion object {
        /**
         * Used both by the permutation and by the per-position mask in decode.
         */
        private const val KEY = 3539470196890027061L

        // Decodes an obfuscated string: the first four chars are the seed, the rest the payload.
        private fun decode(chars: CharArray, offset: Int): String {
            // From index 4 on, each char is XORed with one of the first four chars (index % 4) and
            // with (index - 4) * KEY, keeping the low 16 bits; index 5 uses decoded[1] and KEY *
            // 1.
            val decoded = BitPermutation.permuteChars(KEY, chars, offset)
            for (index in 4 until decoded.size) {
                decoded[index] = (decoded[index].code.toLong() xor decoded[index % 4].code.toLong() xor
                        (index - 4).toLong() * KEY).toInt().toChar()
            }
            // With fewer than four chars the count is negative and the String constructor throws.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
