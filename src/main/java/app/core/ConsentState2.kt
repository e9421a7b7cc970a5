package app.core

import androidx.lifecycle.MutableLiveData

/**
 * oneapp.tpa.consent.internal.ConsentView: what the TPA consent screen shows. screenResult is the
 * loading state (ConsentScreenResult2), errorResult a one-shot error (apiError a backend one), prompt the means the user is
 * asked to sign with (shown by the presenter's show*Prompt calls).
 */
class ConsentState2 {
    enum class Prompt { OTP, FINGERPRINT, NONE }

    val screenResult = MutableLiveData<ConsentScreenResult2>()
    val errorResult = MutableLiveData<Consumable<ConsentScreenResult>>()
    val prompt = MutableLiveData<Prompt>()

    /** A backend error of the consent's steps, for the app's exception handler. */
    val apiError = MutableLiveData<Consumable<ApiException>>()

    fun showOtpPrompt() = prompt.updateValue(Prompt.OTP)

    fun showFingerprintPrompt() = prompt.updateValue(Prompt.FINGERPRINT)

    fun showNonePrompt() = prompt.updateValue(Prompt.NONE)
}

/** The TPA consent SDK's own LiveDataUpdater.updateValue (set on the main thread, posted from any other), as the extension the steps call. */
fun <T> MutableLiveData<T>.updateValue(value: T) = LiveDataUpdater.updateValue(this, value)
