package app.core

import android.os.Bundle
import android.view.View
import com.brarerix.mobile.R
import com.brarerix.mobile.app.activities.INGMobileActivity

/**
 * Shown when the add-profile flow timed out (AddProfileActivity's Timeout state): trying again
 * reports Unit (the activity restarts the flow); logging out goes to the login screen.
 */
class TimeoutFragment : AddProfileScreenFragment<Unit>() {
    @JvmField
    var dependencies: Companion.Dependencies? = null

    override fun buildContent() {
        addText(R.string.add_profile_timeout_text)
        addButton(R.string.add_profile_timeout_try_again) {
            dependencies?.analytics?.timeoutTryAgain()
            report(Unit)
        }
        addButton(R.string.add_profile_timeout_logout) {
            dependencies?.analytics?.timeoutLogout()
            (activity as? INGMobileActivity)?.logOutToLogin()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            dependencies?.analytics?.timeoutPage()
        }
    }

    companion object {
        class Dependencies(@JvmField val analytics: TimeoutAnalytics)
    }
}
