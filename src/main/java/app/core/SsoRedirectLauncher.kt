/*
 * Two FragmentManager extensions that create a RedirectParentFragment through the manager's
 * fragment factory, hand it their inputs as argument bundle entries, and add it without a
 * container in a committed transaction. The target-string variant always adds the fragment. The
 * URL variant first asks the fragment to validate the URL, adding it only when valid and otherwise
 * calling the supplied callback.
 */
package app.core

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import java.net.URL

/**
 * Adds a [RedirectParentFragment] that redirects to the given [redirectTarget].
 */
fun FragmentManager.showSsoRedirectFragment(
    redirectTarget: String,
    channelSwitchParameters: Bundle,
    analyticsPageName: String
) {
    (fragmentFactory
        .instantiate(
            checkNotNull(RedirectParentFragment::class.java.classLoader),
            RedirectParentFragment::class.java.name
        ) as RedirectParentFragment)
        .apply {
            // Arguments are set before the fragment is added, so they exist once it attaches; the
            // fragment must read these literal keys back unchanged.
            arguments = bundleOf(
                "REDIRECT_TARGET" to redirectTarget,
                "CHANNEL_SWITCH_PARAMETERS" to channelSwitchParameters,
                "ANALYTICS_PAGE_NAME" to analyticsPageName
            )
        }
        .run {
            val transaction = this@showSsoRedirectFragment.beginTransaction()
            // Added with an empty tag and no container view; commit schedules the add rather than
            // running it at once.
            transaction.add(this@run, "")
            transaction.commit()
        }
}

/**
 * Adds a [RedirectParentFragment] that loads the given [redirectUrl]. If the fragment
 * rejects the URL, nothing is added and [onInvalidURLDetected] is called instead.
 */
fun FragmentManager.showSsoRedirectFragment(
    redirectUrl: URL,
    channelSwitchParameters: Bundle,
    analyticsFlowName: String,
    analyticsPageName: String,
    onInvalidURLDetected: () -> Unit
) {
    val fragment = (fragmentFactory
        .instantiate(
            checkNotNull(RedirectParentFragment::class.java.classLoader),
            RedirectParentFragment::class.java.name
        ) as RedirectParentFragment)
        .apply {
            // The URL is stored in its string form.
            arguments = bundleOf(
                "REDIRECT_URL" to redirectUrl.toString(),
                "CHANNEL_SWITCH_PARAMETERS" to channelSwitchParameters,
                "ANALYTICS_FLOW_NAME" to analyticsFlowName,
                "ANALYTICS_PAGE_NAME" to analyticsPageName
            )
        }
    // The fragment is built and given arguments even when validation fails, but in that case it is
    // never added.
    if (fragment.isURLValid(redirectUrl)) {
        val transaction = beginTransaction()
        transaction.add(fragment, "")
        transaction.commit()
    } else {
        onInvalidURLDetected()
    }
}
