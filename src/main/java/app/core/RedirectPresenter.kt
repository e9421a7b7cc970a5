package app.core

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import java.net.URL

/**
 * Runs the SSO redirect screen (orig. oneapp.sso.internal.redirect.RedirectPresenter), in the
 * view model's scope. RedirectViewModel starts [load] (kept as [loadJob]) and [observe]:
 * [load] fetches the redirect URL with the loader shown, then asks the user to confirm leaving the
 * app, or shows the SSO error; [observe] carries out the user's answers ([onContinue],
 * [onCancel]) one after the other. Cancelling also stops a load still running.
 */
class RedirectPresenter(
    @JvmField val pageName: String,
    @JvmField val redirectOption: RedirectOption,
    private val redirectParameters: Bundle,
    private val navigation: RedirectNavigation,
    private val repository: SsoRepository,
    private val contextHolder: RedirectContextHolder,
    @JvmField val analytics: RedirectAnalytics,
    private val services: Sso,
    scope: CoroutineScope
) : CoroutineScope by scope {

    @JvmField
    var loadJob: Job? = null

    /** true: the user goes on to the redirect URL; false: the user stays in the app. */
    private val answers = Channel<Boolean>(Channel.UNLIMITED)

    /** The URL fetched by [load], opened once the user confirms. */
    private var redirectUrl: URL? = null

    suspend fun load() {
        navigation.showApplicationLoader(true)
        val result = try {
            repository.getRedirectUrl(redirectOption, redirectParameters)
        } finally {
            navigation.showApplicationLoader(false)
        }
        when (result) {
            is UrlResult.Success -> {
                if (contextHolder.canOpen(result.url)) {
                    redirectUrl = result.url
                    navigation.showRedirectDialog()
                } else {
                    analytics.trackStep(pageName, redirectOption.redirect, "error")
                    navigation.showSsoError()
                }
            }
            is UrlResult.Failure -> {
                services.errorReporting.logException(result.exception)
                analytics.trackStep(pageName, redirectOption.redirect, "error")
                navigation.showSsoError()
            }
        }
    }

    suspend fun observe() {
        for (goOn in answers) {
            val url = redirectUrl
            if (goOn && url != null) {
                analytics.trackStep(pageName, redirectOption.redirect, "continue")
                navigation.continueRedirect(url)
            } else {
                loadJob?.cancel()
                analytics.trackStep(pageName, redirectOption.redirect, "cancel")
                navigation.cancel()
            }
        }
    }

    /** The user confirmed leaving the app for the redirect. */
    fun onContinue() {
        answers.trySend(true)
    }

    /** The user stays in the app (dialog declined, back pressed, or the error acknowledged). */
    fun onCancel() {
        answers.trySend(false)
    }
}
