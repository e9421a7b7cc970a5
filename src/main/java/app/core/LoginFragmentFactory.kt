/*
 * Builds the login wrapper fragment and the balance-before-login dialog fragment by hand, passing
 * each its collaborators through the constructor so the fragment manager can recreate them.
 * instantiate loads the requested class and picks a branch. The login branch combines application
 * component services, values read from the activity's intent, and one event LiveData that the
 * activity observes. The balance branch builds a backend channel from the stored long-term session
 * key. Any other class goes to the default FragmentFactory. Both branches load user preferences
 * into the app settings on first use before reading them.
 */
package app.core

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.MutableLiveData
import com.brarerix.mobile.INGApplication
import com.brarerix.mobile.R
import com.brarerix.mobile.login.BiometricsInteractorImpl
import app.core.ComponentResolver.getComponent as applicationComponentFrom

/**
 * Fragment factory that creates the login and balance-before-login fragments with their dependencies.
 */
internal class LoginFragmentFactory constructor(private val ingApplication: INGApplication, private val activity: ActivityHost) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val loadedClass = loadFragmentClass(classLoader, className)
        var result: Fragment? = null

        // All three wrapper classes are answered with a LoginWrapperFragment, so a request for the
        // legacy or TPA class gets that same type.
        if (loadedClass == LegacyLoginWrapperFragment::class.java || loadedClass == LoginWrapperFragment::class.java || loadedClass == TpaLoginWrapperFragment::class.java) {
            val appComponent = ingApplication.applicationComponent
            val preferencesManager = appComponent.appSettings
            // Preferences are read from the backing store only while the cached value is null;
            // later calls reuse the value stored on the settings object.
            if (preferencesManager.userPreference == null) {
                preferencesManager.userPreference = PreferenceStore.loadSettings(preferencesManager.getPreferences())
            }
            // Fails early when the user preference could not be loaded
            val userPreference: UserPreference = preferencesManager.userPreference
            // The fragment publishes events into this same LiveData instance. Observing it with
            // the activity as lifecycle owner ties delivery to the activity's lifecycle.
            val loginEventData = MutableLiveData<Consumable<LoginEvent>>()
            // The host answers the login's events: a cancelled login leaves, a failed one is shown.
            loginEventData.observe(activity, LoginEventObserver(activity))
            val loginDependencies = LoginFragmentDependencies(ingApplication, activity, loginEventData)

            val presenterComponent = applicationComponentFrom(activity)
            // The user session and the activity's login session are passed as lambdas, so the
            // presenter reads the current value each time it asks. The login type is read from the
            // intent once, here.
            val presenterDeps = LoginPresenterDependencies(
                    ingApplication,
                    presenterComponent.appSettings,
                    presenterComponent.subscriptionsService,
                    presenterComponent.backendCommunicationFacade,
                    { presenterComponent.userSession },
                    presenterComponent.repository,
                    { activity.loginSession },
                    IntentHandler.forIntent(activity.intent).getLoginType()
            )

            if (SessionStateHolder.instance == null) {
                SessionStateHolder.instance = SessionStateHolder()
            }
            // The shared session holder is created lazily above so the helper never receives a
            // null instance.
            val sessionLoginHelper = SessionLoginHelper(SessionStateHolder.instance)
            val analyticsProvider = ingApplication.analytics

            // Re-reads the activity's current intent on every call and returns null when that
            // intent has no login text.
            val loginTextProvider = {
                val intentHandler = IntentHandler.forIntent(activity.intent)
                var textResId: Int? = null
                if (intentHandler.hasLoginText()) {
                    textResId = intentHandler.getLoginTextResId()
                }
                textResId
            }

            // Most arguments are adapters over the same loginDependencies, and the activity is
            // passed for several parameters.
            val biometricsInteractor = BiometricsInteractorImpl(
                    loginDependencies.application,
                    loginDependencies.activity,
                    LoginFragmentDependencies.AuthenticatorProvider(loginDependencies),
                    loginDependencies.activity,
                    loginDependencies.activity,
                    loginDependencies.application.analytics,
                    loginDependencies.activity.supportLoaderManager,
                    LoginFragmentDependencies.PreferencesProvider(loginDependencies),
                    LoginFragmentDependencies.StringResolver(loginDependencies),
                    LoginFragmentDependencies.BiometricsView(loginDependencies),
                    LoginFragmentDependencies.AuthTypeProvider(loginDependencies)
            )

            val buttonsClickListener = LoginScreenButtonsClickListener()
            // Builds a new MobilePaymentsFeature on each call. It returns true only when the
            // intent is root, the module reports support for the application context, and no
            // subscription exists.
            val isMobilePaymentsSupportedProvider = {
                val mobilePaymentsFeature = MobilePaymentsFeature(
                        ingApplication,
                        ingApplication.mobilePaymentsModule,
                        applicationComponentFrom(ingApplication).subscriptionsService)
                IntentHandler.forIntent(activity.intent).isRoot &&
                        MobilePaymentsModule.isSupported(mobilePaymentsFeature.context) &&
                        !mobilePaymentsFeature.subscriptionsService.hasSubscription()
            }

            result = LoginWrapperFragment(
                    presenterDeps,
                    sessionLoginHelper,
                    analyticsProvider,
                    loginTextProvider,
                    biometricsInteractor,
                    loginEventData,
                    buttonsClickListener,
                    isMobilePaymentsSupportedProvider)
        } else if (loadedClass == BalanceBeforeLoginFragment::class.java) {
            val appComponent = applicationComponentFrom(ingApplication)
            val preferencesManager = appComponent.appSettings
            if (preferencesManager.userPreference == null) {
                preferencesManager.userPreference = PreferenceStore.loadSettings(preferencesManager.getPreferences())
            }
            val cache = preferencesManager.userPreference
            // The !! throws a NullPointerException if the preference is still null after the load
            // attempt above.
            val showCredentialsInKeychain = cache!!.showCredentialsInKeychain
            val showPinInKeychain = cache.showPinInKeychain
            // If the stored key cannot be hex-decoded, getLongTermSessionKey returns an empty byte
            // array instead.
            val sessionKey = getLongTermSessionKey(cache).bytes
            // The credentials lambda captures the key bytes decoded above, not the preference
            // itself, so a later change to the stored key is not seen by this channel.
            val backendCommunication = appComponent.backendCommunicationFacade.createBackendCommunication(ProtocolVersion.V1_1) { SessionCredentials(null, sessionKey) }
            // A missing profileId is passed as an empty string.
            result = BalanceBeforeLoginFragment(
                    backendCommunication,
                    cache.profileId ?: "",
                    getLongSessionKeyEncoded(cache),
                    showCredentialsInKeychain,
                    showPinInKeychain)
        }

        // result stays null only for class names that match neither branch. Those fall back to the
        // base FragmentFactory.
        return result ?: super.instantiate(classLoader, className)
    }

    /**
     * Handles the login screen's settings, balance and mobile-payments buttons using the factory's
     * application and activity.
     */
    private inner class LoginScreenButtonsClickListener : LoginPinActions {
        override fun onSettingsBeforeLoginClicked() {
            ingApplication.applicationComponent.analytics().trackPage(R.string.screen_id_settings_before_login)
            activity.startActivity(Intent(activity, AboutThisAppActivity::class.java))
        }

        override fun onBalanceBeforeLoginClicked() {
            val fragmentManager = activity.supportFragmentManager
            // Reuses a fragment already registered under its class-name tag. Otherwise it asks the
            // factory set on the fragment manager to build a new one.
            val balanceBeforeLoginFragment = fragmentManager.findFragmentByTag(BalanceBeforeLoginFragment::class.java.name) as? BalanceBeforeLoginFragment
                    ?: fragmentManager.fragmentFactory
                            .instantiate(BalanceBeforeLoginFragment::class.java.classLoader!!, BalanceBeforeLoginFragment::class.java.name) as BalanceBeforeLoginFragment
            // The check stops the dialog from being added twice or after the activity starts
            // finishing. The page is tracked either way.
            if (!balanceBeforeLoginFragment.isAdded && !activity.isFinishing) {
                balanceBeforeLoginFragment.showNow(fragmentManager, BalanceBeforeLoginFragment::class.java.name)
            }
            ingApplication.applicationComponent.analytics().trackPage(R.string.screen_id_balance_before_login)
        }

        override fun onMobilePaymentsClicked() {
            activity.startActivity(MobilePaymentsActivityFactory.create(activity, true))
        }
    }

    companion object {
        /**
         * Any exception thrown while hex-decoding the stored key is caught and turned into an
         * empty key, so building the fragment does not fail.
         */
        private fun getLongTermSessionKey(preferences: UserPreference): LongTermSessionKey {
            var sessionKey: LongTermSessionKey
            try {
                sessionKey = LongTermSessionKey(HexEncoding.decodeHex(preferences.longSessionKey))
            } catch (e: Exception) {
                sessionKey = LongTermSessionKey(ByteArray(0))
            }

            return sessionKey
        }

        private fun getLongSessionKeyEncoded(userPreference: UserPreference): String {
            var encoded: String
            try {
                // Hex-encodes the stored key string and returns its characters as a String. Any
                // exception gives an empty string.
                encoded = String(HexEncoding.encodeString(userPreference.longSessionKey).chars)
            } catch (e: Exception) {
                encoded = ""
            }

            return encoded
        }
    }
}
