/*
 * Hosts a single appointment fragment and closes with RESULT_OK either on back press or when that
 * fragment's data emits. The appointment type is read lazily from the launching intent under
 * messageKey. onCreate copies it into the arguments of a new fragment. onAttachFragment then gives
 * the fragment an analytics-backed factory, a URL opener and the observer that finishes the
 * activity.
 */
package app.core

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brarerix.mobile.app.activities.INGMobileActivity
import com.brarerix.mobile.R

class AppointmentActivity : INGMobileActivity() {
    /**
     * Resolved on first use; read only when a fragment is attached, to build its factory.
     */
    private val applicationComponent: ApplicationComponent2 by lazy {
        ComponentResolver.getComponent(this)
    }

    private val appointmentType: AppointmentType by lazy {
        // The cast throws if the launching intent lacks this extra or holds a value of another
        // type.
        intent.getSerializableExtra(messageKey) as AppointmentType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appointments)

        // The fragment gets the appointment type through its arguments; a restored activity keeps its own
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.content, AppointmentFragment().apply {
                arguments = Bundle(1).apply { putSerializable("_AppointmentFragment__messageKey", appointmentType) }
            })
            .commit()
    }

    override fun onBackPressed() {
        setResult(android.app.Activity.RESULT_OK)
        finish()
    }

    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is AppointmentFragment) {
            fragment.factory = AppointmentFragment.Factory(applicationComponent.analytics())
            fragment.openBrowser = BrowserOpener(this)

            val fragmentObservable = fragment.data
            // Closes the activity the same way onBackPressed does, with RESULT_OK.
            val observer = ConsumableObserver<Unit> { finishWithResult(this) }

            fragmentObservable.removeObserver(observer)
            fragmentObservable.observe(this, observer)
        } else {
            super.onAttachFragment(fragment)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Puts the type back under the same extra that the lazy property reads.
        intent.putExtra(messageKey, appointmentType)
    }

    private class BrowserOpener(private val context: Context) : (String) -> Unit {
        override fun invoke(url: String) {
            // The URL is passed as both arguments, so the same text serves as the link and as the
            // fallback text.
            TextViewHelper.openUrlOrCopy(context, url, url)
        }
    }

    companion object {
        internal val messageKey = "_AppointmentActivity__messageKey"

        private fun finishWithResult(appointmentActivity: AppointmentActivity) {
            with(appointmentActivity) {
                setResult(android.app.Activity.RESULT_OK)
                finish()
            }
        }
    }
}
