package app.core

import android.os.Bundle
import android.view.View
import com.brarerix.mobile.R

/**
 * The add-profile flow's first screen (AddProfileActivity's Introduction state): what adding a
 * profile takes; continuing reports Unit, and the activity starts the identification.
 */
class IntroductionFragment : AddProfileScreenFragment<Unit>() {
    @JvmField
    var analyticsTracker: Companion.AnalyticsTracker? = null

    override fun buildContent() {
        addText(R.string.add_profile_introduction_text)
        addButton(R.string.add_profile_introduction_continue) {
            analyticsTracker?.analytics?.addProfileContinue()
            report(Unit)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            analyticsTracker?.analytics?.addProfilePage()
        }
    }

    companion object {
        class AnalyticsTracker(@JvmField val analytics: AddProfileAnalytics)
    }
}
