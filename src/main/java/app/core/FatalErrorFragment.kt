package app.core

import android.os.Bundle
import android.view.View
import com.brarerix.mobile.R
import com.brarerix.mobile.app.activities.INGMobileActivity

/**
 * Shown when a step of the add-profile flow failed (AddProfileActivity's FatalError state):
 * starting again reports Unit (the activity restarts the flow); logging in goes to the login screen.
 */
class FatalErrorFragment : AddProfileScreenFragment<Unit>() {
    @JvmField
    var dependencies: Companion.Dependencies? = null

    override fun buildContent() {
        addText(R.string.add_profile_fatal_error_text)
        addButton(R.string.add_profile_fatal_error_back) {
            dependencies?.analytics?.fatalErrorBack()
            report(Unit)
        }
        addButton(R.string.add_profile_fatal_error_login) {
            dependencies?.analytics?.fatalErrorLogin()
            (activity as? INGMobileActivity)?.logOutToLogin()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            dependencies?.analytics?.fatalErrorPage()
        }
    }

    companion object {
        class Dependencies(@JvmField val analytics: FatalErrorAnalytics)
    }
}
