package app.core

import android.os.Bundle
import android.view.View
import com.brarerix.mobile.R
import oneapp.nl.enrollment.identification.common.IdentificationState

/**
 * The identification step of the add-profile flow (AddProfileActivity's Identification state). It
 * opens the before-login (MSF) session first: opened, it reports Pending and the screen stays (the
 * identification means that would follow are not in the tree, so nothing reports Identified); not
 * opened, it failed. Cancelling reports Cancelled.
 */
class IdentificationFragment : AddProfileScreenFragment<IdentificationState>() {
    private lateinit var msfLogin: () -> MsfLoginResult
    private lateinit var analytics: IdentificationAnalytics

    fun inject(backendCommunication: BackendCommunication, msfLogin: () -> MsfLoginResult, analytics: IdentificationAnalytics) {
        this.msfLogin = msfLogin
        this.analytics = analytics
    }

    override fun buildContent() {
        addText(R.string.add_profile_identification_text)
        addButton(R.string.add_profile_identification_cancel) {
            report(IdentificationState.Cancelled)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            analytics.step1Page()
            val login = msfLogin
            Thread({
                val result = try {
                    login()
                } catch (e: Exception) {
                    // e.g. the OCHAPI client's SyncException when it has no session to sync
                    MsfLoginResult.OTHER_ERROR
                }
                report(if (result == MsfLoginResult.SUCCESSFUL) IdentificationState.Pending else IdentificationState.Failed(result))
            }, "identification-login").start()
        }
    }

    companion object {
        /** The profile to identify is not read here: nothing in the tree identifies it. */
        fun newInstance(profileId: String): IdentificationFragment = IdentificationFragment()
    }
}
