package app.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.brarerix.mobile.R

/**
 * The SAE identification's push step (SaeNavigation.navigateToPush), missing from the first commit
 * and written plainly: its view model (PushViewModel, from the host's factory) reports the page, and
 * the answer (notify me or not) goes to the host (SaeEnrollmentActivity), which hands it to the flow.
 */
class SaePushFragment : AddProfileScreenFragment<Boolean>() {
    lateinit var factory: PushViewModel.Factory

    override fun buildContent() {
        addText(R.string.sae_push_text)
        addButton(R.string.sae_push_yes) { report(true) }
        addButton(R.string.sae_push_no) { report(false) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewModelProvider(this, factory).get(PushViewModel::class.java)
    }
}
