/*
 * Base activity that lets a screen run only while the session is valid and checks periodically for
 * session expiry. onCreate, onNewIntent, onResume and onStart each call showLoading. Depending on
 * the result, they either run the subclass's *Secure hook or send the user to the login screen.
 * onResume installs the expiration listener, stamps the last interaction time and starts a Timer
 * for SessionTimerTask; onPause clears the listener and cancels that timer, so the two must stay
 * paired. Expiry dismisses the top-level dialog and logs out, while near-expiry shows one warning
 * dialog under the shared "top_level_dialog_tag".
 */
package com.brarerix.mobile.app.activities

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.lifecycleScope
import app.core.AccountType2
import app.core.Analytics
import app.core.ActivityHost
import app.core.ApiException
import app.core.AuthErrorMapper
import app.core.ComponentResolver
import app.core.SessionAboutToExpireWarningDialogFragment
import app.core.SessionCountdownTick
import app.core.SessionExpirationListener
import app.core.SessionExpirationUserInteractionHandlerFacade
import app.core.SessionRefreshFragmentCallbacks
import app.core.SessionRefresher
import app.core.SessionStateHolder
import app.core.SessionTimerTask
import com.brarerix.mobile.R
import java.util.Timer
import javax.inject.Inject
import kotlinx.coroutines.launch

abstract class INGSecureActivity : INGMobileActivity(), SessionAboutToExpireWarningDialogFragment.Callback {

    @Inject
    lateinit var sessionAutoFragmentLifecycleCallbacks: SessionRefreshFragmentCallbacks

    @Inject
    lateinit var sessionExpirationUserInteractionHandler: SessionExpirationUserInteractionHandlerFacade

    @Inject
    lateinit var sessionRefreshService: SessionRefresher

    @Inject
    lateinit var tracker: Analytics

    /**
     * This listener is set on the shared search state in onResume and reset to null in onPause, so
     * it is attached only while the activity is resumed.
     */
    private val sessionExpirationListener: SessionExpirationListener = object : SessionExpirationListener {
        override fun onSessionExpired() {
            // Removes whatever dialog holds the top-level tag, such as the expiry warning, before
            // the session is reset.
            getTopLevelDialog(this@INGSecureActivity)?.dismiss()
            doOfflineLogout()
        }

        override fun onSessionAboutToExpire() {
            showLoginRefresherDialogIfNeeded(this@INGSecureActivity)
        }
    }

    /**
     * A non-null factory is installed before super.onCreate, so fragments restored from
     * savedInstanceState are built by it.
     */
    protected open fun createFragmentFactory(savedInstanceState: Bundle?): FragmentFactory? = null

    /** Style resource set before super.onCreate (e.g. the share screens' dialog style); 0 keeps the manifest theme. */
    open fun getThemeId(): Int = 0

    open fun onCreateSecure(savedInstanceState: Bundle?) {}

    open fun onNewIntentSecure(intent: Intent) {}

    open fun onResumeSecure() {}

    open fun onStartSecure() {}

    /**
     * Returns true when the PIN is not yet confirmed; otherwise it returns whether the shared
     * session state is active. For example, a confirmed PIN with an inactive session gives false,
     * logs the login screen event, and the caller redirects.
     */
    private fun showLoading(): Boolean {
        val isValid = if (!ingApplication.isPinConfirmed()) {
            true
        } else {
            // The shared session holder is created on first use
            if (SessionStateHolder.instance == null) {
                SessionStateHolder.instance = SessionStateHolder()
            }
            SessionStateHolder.instance.state.isActive()
        }
        if (!isValid) {
            tracker.trackEvent(R.string.log_in_screen_name, size2())
        }
        return isValid
    }

    /**
     * Reports a business account. It uses the active subscription's kind when one exists and falls
     * back to the session's customerType when none does.
     */
    fun initNavigation(): Boolean {
        val currentlyViewingAccount = ingApplication.subscriptionsService.getActiveSubscription()
        return if (currentlyViewingAccount == null) {
            if (SessionStateHolder.instance == null) {
                SessionStateHolder.instance = SessionStateHolder()
            }
            AccountType2.BUSINESS == SessionStateHolder.instance.state.customerType
        } else {
            AccountType2.BUSINESS == currentlyViewingAccount.kind
        }
    }

    /**
     * Runs in lifecycleScope, so the refresh is cancelled if the activity is destroyed. Only an
     * ApiException is mapped and passed to the exception handler; any other exception is caught
     * with no further action.
     */
    final override fun doRefreshSession() {
        lifecycleScope.launch {
            try {
                sessionRefreshService.refreshSession()
            } catch (exception: Exception) {
                if (exception is ApiException) {
                    exceptionHandler.handle(this@INGSecureActivity, AuthErrorMapper.map(exception))
                }
            }
        }
    }

    final override fun doOfflineLogout() {
        // Clears the session first, then opens login with FLAG_ACTIVITY_CLEAR_TOP.
        ingApplication.resetSession()
        this.startActivity(ActivityHost.createLoginIntent(this).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    /**
     * Keeps at most one dialog under the shared tag by dismissing the previous one before showing
     * the new one.
     */
    fun showTopLevelDialog(dialog: DialogFragment) {
        getTopLevelDialog(this)?.dismiss()
        dialog.show(supportFragmentManager, "top_level_dialog_tag")
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first because showLoading reads the injected tracker.
        ComponentResolver.getComponent(this).injectSecureActivity(this)
        if (this.showLoading()) {
            createFragmentFactory(savedInstanceState)?.let {
                this.supportFragmentManager.fragmentFactory = it
            }
            // The theme is applied before super.onCreate so that it takes effect on the window.
            getThemeId().let { if (it != 0) setTheme(it) }
            super.onCreate(savedInstanceState)
            onCreateSecure(savedInstanceState)
        } else {
            // super.onCreate is still required, but passing null keeps saved fragments from being
            // restored into a screen that is about to finish.
            super.onCreate(null)
            this.startActivity(ActivityHost.createLoginIntent(this).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            this.finish()
        }
    }

    final override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent is ignored, and the subclass hook runs only while the session check
        // passes.
        intent?.let {
            if (this.showLoading()) {
                this.onNewIntentSecure(it)
            }
        }
    }

    override fun onPause() {
        // Mirrors onResume: clearing the listener and cancelling the timer stops session checks
        // while the activity is not in the foreground.
        sessionExpirationUserInteractionHandler.apply {
            searchState.listener = null
            searchState.router.timer?.cancel()
            searchState.router.timer?.purge()
        }
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(this.sessionAutoFragmentLifecycleCallbacks)
        super.onPause()
    }

    final override fun onResume() {
        super.onResume()
        if (this.showLoading()) {
            this.onResumeSecure()

            sessionExpirationUserInteractionHandler.searchState.apply {
                listener = sessionExpirationListener
                lastInteractionTime = SystemClock.elapsedRealtime()
                val onTick = SessionCountdownTick(this)
                // Restart the periodic session check: first run after 5 s, then every 30 s
                router.timer?.cancel()
                router.timer?.purge()
                // A cancelled java.util.Timer cannot schedule again, so a fresh one is created on
                // every resume.
                router.timer = Timer()
                val task = SessionTimerTask(router, onTick)
                router.timer?.scheduleAtFixedRate(task, 5000L, 30000L)
            }

            // Passing true also delivers callbacks for nested child fragments; these callbacks are
            // unregistered in onPause.
            supportFragmentManager.registerFragmentLifecycleCallbacks(this.sessionAutoFragmentLifecycleCallbacks, true)
        } else {
            // The session is reset and logged only when it is inactive; the login intent is
            // started in either case, and this activity is not finished.
            if (SessionStateHolder.instance == null) {
                SessionStateHolder.instance = SessionStateHolder()
            }
            if (!SessionStateHolder.instance.state.isActive()) {
                ingApplication.resetSession()
                tracker.trackEvent(R.string.login_unauthorized_screen_name, size2())
            }

            this.startActivity(ActivityHost.createLoginIntent(this).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
    }

    final override fun onStart() {
        super.onStart()
        if (this.showLoading()) {
            this.onStartSecure()
        }
    }

    override fun onUserInteraction() {
        // Each touch or key event moves the last interaction time forward in the shared state that
        // the countdown reads.
        sessionExpirationUserInteractionHandler.searchState.lastInteractionTime = SystemClock.elapsedRealtime()
    }

    companion object {
        fun getTopLevelDialog(activity: INGSecureActivity): DialogFragment? {
            return activity.supportFragmentManager.findFragmentByTag("top_level_dialog_tag") as? DialogFragment
        }

        /**
         * Shows the warning only if no warning is already added under the tag and the activity is
         * neither finishing nor destroyed. For example, if a different DialogFragment holds the
         * tag, the cast yields null, so that dialog is dismissed and replaced by the warning.
         */
        fun showLoginRefresherDialogIfNeeded(activity: INGSecureActivity) {
            val existingDialog: SessionAboutToExpireWarningDialogFragment? =
                getTopLevelDialog(activity) as? SessionAboutToExpireWarningDialogFragment
            val isDialogAlreadyAdded = existingDialog != null && existingDialog.isAdded
            val isFinishing = activity.isFinishing || activity.isDestroyed
            if (!isDialogAlreadyAdded && !isFinishing) {
                activity.tracker.trackEvent(R.string.session_about_to_expire_screen_name, activity.size2())
                SessionAboutToExpireWarningDialogFragment().also { newDialog ->
                    getTopLevelDialog(activity)?.dismiss()
                    newDialog.show(activity.supportFragmentManager, "top_level_dialog_tag")
                }
            }
        }
    }
}
