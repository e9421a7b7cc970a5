/*
 * Runs the notification settings screen. It shows a loading panel and asks an activity-scoped
 * injector to fetch the settings. When the injector's result LiveData reports success, it swaps in
 * the settings fragment. onAttachFragment gives each fragment an injector and view model, both
 * built from the last injector state it has seen. The settings fragment's output drives the title
 * bar loading indicator and opens the transactional limit screen, and a trigger event from the
 * injector closes that screen again.
 */
package app.core

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.GoogleApiAvailability
import com.brarerix.mobile.INGApplication
import com.brarerix.mobile.R
import com.brarerix.mobile.app.activities.INGMobileActivity
import com.brarerix.mobile.app.activities.INGSecureActivity
import kotlinx.coroutines.launch
import app.core.NotificationSettingsResult.Error
import app.core.NotificationSettingsResult.Loading
import app.core.NotificationSettingsResult.Success

class NotificationSettingsActivity : INGSecureActivity() {

    /**
     * The last injector state seen. It stays null until onAttachFragment reads one or a Success
     * result arrives. onCreateSecure uses it to choose between loading and content, and it also
     * gates fragment wiring and configureNotificationSettingsFragment.
     */
    private var injectionState: NotificationSettingsInjectorState? = null

    override fun getAnalyticsPageName() = R.string.notification_settings_analytics_page

    override fun onCreateSecure(savedInstanceState: Bundle?) {
        super.onCreateSecure(savedInstanceState)
        setContentView(R.layout.activity_notification_settings)
        setSupportActionBar(findViewById(R.id.toolbar))

        // A state may already be known, for example one set by onAttachFragment while fragments
        // are restored. Then the content shows at once and no fetch starts. Otherwise the loading
        // panel shows and the fetch runs in lifecycleScope, which is cancelled when the activity
        // is destroyed.
        injectionState.let {
            if (it == null) {
                findViewById<FrameLayout?>(R.id.loading_container)?.visibility = View.VISIBLE
                findViewById<FrameLayout?>(R.id.fragment_container)?.visibility = View.GONE
                lifecycleScope.launch {
                    injectorLazy.value.initializeAndFetchNotificationSettings()
                }
            } else {
                findViewById<FrameLayout?>(R.id.loading_container)?.visibility = View.GONE
                findViewById<FrameLayout?>(R.id.fragment_container)?.visibility = View.VISIBLE
            }
        }

        // LiveData hands the latest value to an observer once the owner is started, so a result
        // that lands before this line runs is still delivered.
        injectorLazy.value.result.observe(this, InjectorStateObserver(this))
        // Reading the lazy here creates the settings fragment if none exists under the tag.
        // configureNotificationSettingsFragment later commits this same instance, so these
        // observers sit on the fragment that is actually displayed.
        @Suppress("UNCHECKED_CAST") (notificationSettingsFragmentLazy.value.notificationSettingsOutput.value as androidx.lifecycle.LiveData<NotificationSettingsOutput>).observe(this) { if (it is NotificationSettingsOutput.NavigateToThreshold) displayLimitDialogFragment() else if (it is NotificationSettingsOutput.LoadingIndicator) handleLoadingIndicator(it.shown) }
        notificationSettingsFragmentLazy.value.error.observe(this, NotificationSettingsErrorObserver(this))
        // Drop an earlier registration of the same observer before observing again
        val closeDialogEvent = injectorLazy.value.notificationSettingsTriggers.closeDialogSingleEvent
        closeDialogEvent.removeObserver(closeDialogObserver)
        closeDialogEvent.observe(this, closeDialogObserver)
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // This is refreshed on every attach. A fragment that attaches before the fetch completes
        // sees null and gets no injector or view model here.
        injectionState = injectorLazy.value.state.valueOrNull
        if (fragment is NotificationSettingsFragment) {
            injectionState?.let {
                // ViewModelProvider.get returns the existing instance for a class if the store
                // already holds one, so each factory runs only on the first request. Both fragment
                // types therefore share one injector and one view model, which live as long as the
                // activity's store.
                fragment.notificationSettingsInjector = ViewModelProvider(
                    viewModelStore,
                    NotificationSettingsInjectorFactory(
                        it.backendCommunication,
                        it.pushNotificationsFeatureBuilder,
                        it.tokenManager,
                        it.analytics,
                        injectorLazy.value.notificationSettingsTriggers
                    )
                ).get(NotificationSettingsInjector::class.java)
                fragment.viewModel = ViewModelProvider(
                    viewModelStore,
                    NotificationSettingsViewModelFactory(fragment.notificationSettingsInjector)
                ).get(NotificationSettingsViewModel::class.java)
                // When push is unavailable, this shows Play services' error dialog for the current
                // status code. getErrorDialog can return null, and then nothing is shown.
                if (!it.tokenManager.isPushAvailable()) {
                    val googleApiAvailability = GoogleApiAvailability.getInstance()
                    googleApiAvailability.getErrorDialog(this, googleApiAvailability.isGooglePlayServicesAvailable(this), 0)?.show()
                }
            }
        } else if (fragment is NotificationSettingsTransactionalLimitFragment) {
            injectionState?.let {
                fragment.notificationSettingsInjector = ViewModelProvider(
                    viewModelStore,
                    NotificationSettingsInjectorFactory(
                        it.backendCommunication,
                        it.pushNotificationsFeatureBuilder,
                        it.tokenManager,
                        it.analytics,
                        injectorLazy.value.notificationSettingsTriggers
                    )
                ).get(NotificationSettingsInjector::class.java)
                fragment.viewModel = ViewModelProvider(
                    viewModelStore,
                    NotificationSettingsViewModelFactory(fragment.notificationSettingsInjector)
                ).get(NotificationSettingsViewModel::class.java)
            }
        }
    }

    private val closeDialogObserver = ConsumableObserver<Unit>(
        { closeLimitDialogFragment() }
    )

    /**
     * Scoped to the activity, so the list injector and its fetched result survive configuration
     * changes.
     */
    private val injectorLazy = lazy {
        obtainNotificationSettingsListInjectorViewModel(
            this@NotificationSettingsActivity,
            SessionStateHolder.instance.state,
            (this@NotificationSettingsActivity as INGMobileActivity).ingApplication
        )
    }

    private val notificationSettingsFragmentLazy = lazy {
        // Reuses a fragment restored under the tag. Otherwise it builds a new one, which is not
        // added until configureNotificationSettingsFragment commits it.
        supportFragmentManager.findFragmentByTag(NOTIFICATION_SETTINGS_FRAGMENT_TAG) as? NotificationSettingsFragment
                ?: showLoading()
    }

    private val transactionalLimitFragmentLazy = lazy {
        // One instance per activity, so dismiss in closeLimitDialogFragment acts on the dialog
        // that was shown.
        supportFragmentManager.findFragmentByTag(NotificationSettingsTransactionalLimitFragment.TAG) as? NotificationSettingsTransactionalLimitFragment
                ?: NotificationSettingsTransactionalLimitFragment()
    }

    private fun handleLoadingIndicator(indicatorShown: Boolean) {
        // If titleBarHelper is null, neither branch does anything.
        if (indicatorShown) {
            titleBarHelper?.onConfirm()
        } else {
            titleBarHelper?.onDismiss()
        }
    }

    private fun displayLimitDialogFragment() {
        // Extra large screens show the limit screen as a dialog, others replace the content
        val isLargeScreen = (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) > Configuration.SCREENLAYOUT_SIZE_LARGE
        if (isLargeScreen) {
            transactionalLimitFragmentLazy.value.show(supportFragmentManager, NotificationSettingsTransactionalLimitFragment.TAG)
        } else {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_container, transactionalLimitFragmentLazy.value, NotificationSettingsTransactionalLimitFragment.TAG)
            // The back stack entry lets popBackStack in closeLimitDialogFragment bring the
            // settings fragment back.
            transaction.addToBackStack(NotificationSettingsTransactionalLimitFragment.TAG)
            transaction.commit()
        }
    }

    private fun closeLimitDialogFragment() {
        // This is the same test as in displayLimitDialogFragment, so closing matches how the
        // screen was opened. For example, size XLARGE (4) is greater than LARGE (3), so the dialog
        // is dismissed. NORMAL (2) is not, so the back stack is popped.
        val isLargeScreen = (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) > Configuration.SCREENLAYOUT_SIZE_LARGE
        if (isLargeScreen) {
            transactionalLimitFragmentLazy.value.dismiss()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    private class NotificationSettingsListInjectorViewModelFactory(
        private val loginSession: LoginSession,
        private val application: INGApplication,
    ) : ViewModelProvider.Factory {

        /**
         * modelClass is ignored and a NotificationSettingsListInjector is always built. The cast
         * holds only because obtainNotificationSettingsListInjectorViewModel asks for that class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            (NotificationSettingsListInjector(
                loginSession = loginSession,
                application = application
            ) as T)
    }

    companion object {
        /**
         * The same tag is used for both lookup and commit, so a lookup finds the committed or
         * restored fragment.
         */
        private const val NOTIFICATION_SETTINGS_FRAGMENT_TAG = "notificationSettingFragment"

        private fun obtainNotificationSettingsListInjectorViewModel(
            scope: FragmentActivity,
            loginSession: LoginSession,
            application: INGApplication
        ) = ViewModelProvider(scope, NotificationSettingsListInjectorViewModelFactory(loginSession, application))
            .get(NotificationSettingsListInjector::class.java)

        /**
         * This returns a fresh settings fragment. It serves as the fallback when no fragment is
         * found under the tag.
         */
        private fun showLoading() = NotificationSettingsFragment()

        private class InjectorStateObserver(
            private val av: NotificationSettingsActivity
        ) : Observer<NotificationSettingsResult> {

            override fun onChanged(result: NotificationSettingsResult?) {
                // A null result matches no branch and is ignored.
                when (result) {
                    is Success -> {
                        av.injectionState = result.data
                        av.configureNotificationSettingsFragment()
                    }
                    is Error -> av.handleException(result.exception)
                    is Loading<*> -> av.findViewById<FrameLayout?>(R.id.fragment_container)?.visibility = View.GONE
                }
            }
        }

        private class NotificationSettingsErrorObserver(
            private val av: NotificationSettingsActivity
        ) : Observer<NotificationErrorStatus?> {

            /**
             * Null statuses are forwarded too. handleErrorStatus then only dismisses the title bar
             * indicator.
             */
            override fun onChanged(status: NotificationErrorStatus?) = av.handleErrorStatus(status)
        }

        private fun NotificationSettingsActivity.configureNotificationSettingsFragment() {
            if (injectionState != null) {
                // This guard stops a second replace when a restored fragment already exists or
                // when a Success value is re-delivered after recreation.
                if ((supportFragmentManager.findFragmentByTag(NOTIFICATION_SETTINGS_FRAGMENT_TAG) as? NotificationSettingsFragment) == null) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, notificationSettingsFragmentLazy.value, NOTIFICATION_SETTINGS_FRAGMENT_TAG)
                        .commit()
                }
                // Visibility is switched even when the fragment already existed, so a re-delivered
                // Success still hides the loading panel.
                findViewById<FrameLayout?>(R.id.loading_container)?.visibility = View.GONE
                findViewById<FrameLayout?>(R.id.fragment_container)?.visibility = View.VISIBLE
            }
        }

        private fun NotificationSettingsActivity.handleErrorStatus(errorStatus: NotificationErrorStatus?) {
            // The indicator is dismissed before any error handling, so it never stays visible over
            // an error.
            titleBarHelper?.onDismiss()
            errorStatus?.let {
                // If genericException is not a BaseException, the safe cast passes null. Whenever
                // the exception manager returns false, the fallback is a generic BackendException.
                if (!ingApplication.exceptionManager.handleException(this, it.genericException as? BaseException)) {
                    handleException(BackendException("900"))
                }
            }
        }
    }
}
