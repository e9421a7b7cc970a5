package app.core

import android.content.Context
import android.widget.Toast
import com.brarerix.mobile.R

/**
 * Tells the user, in [context], that the agreement preferences could not be stored. Posted to the
 * UI thread by AgreementPreferencesListFragment.onPossibleFailure.
 */
class ShowContextRunnable(private val context: Context) : Runnable {
    override fun run() {
        Toast.makeText(context, R.string.agreement_preferences_store_failed, Toast.LENGTH_LONG).show()
    }
}
