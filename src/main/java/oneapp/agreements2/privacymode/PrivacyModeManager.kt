/*
 * Hides or reveals the balance views under a root layout in response to a proximity-sensor wave or
 * a quick burst of multi-finger taps. The on/off state lives in flags read and written through
 * BiometricSupport, chiefly PRIVACY_MODE_IS_ACTIVE, which changePrivacyMode flips. After each
 * flip, showOrHideAllBalances walks the view tree and calls mask() on every balance view.
 * Snackbars report the new state and offer an undo. The lifecycle callbacks register the sensor
 * listener on resume and unregister it on pause.
 */
package oneapp.agreements2.privacymode

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.core.AmountView
import app.core.BalanceListView
import app.core.BiometricSupport
import com.google.android.material.snackbar.Snackbar as MessageBar
import app.core.PrivacyBalanceView
import app.core.PrivacyModeListener
import oneapp.agreements2.R

/**
 * view is the snackbar anchor and the target of the multi-touch listener. viewGroup is the root
 * that gets searched for balances and supplies every Context. analytics may be null, and each
 * report is then skipped.
 */
class PrivacyModeManager(
    view: View?,
    private val viewGroup: ViewGroup,
    private val analytics: PrivacyModeListener?
) : SensorEventListener, LifecycleObserver {
    private var view: View? = view
    private var sensorManager: SensorManager? = null
    private var proximity: Sensor? = null
    /**
     * Set from the proximity sensor's maximumRange; onSensorChanged treats only readings below it
     * as a hand over the phone.
     */
    private var maxRange = 0f
    /**
     * Counts only the proximity toggles that leave the mode active. It is never reset while this
     * instance lives.
     */
    private var waveOverCount = 0
    /**
     * The offset applied to the snackbar's view; init switches it to 10 when the caller passes no
     * view of its own.
     */
    private var snackBarTranslationY = -50f
    private var snackBar: MessageBar? = null

    init {
        if (this.view == null) {
            this.view = viewGroup
            snackBarTranslationY = 10f
        }
        // The magic flag is read with true as its default, so an enabled mode with the magic flag
        // unset still goes through the proximity path.
        val hasPrivacyModeEnabled = BiometricSupport.isSet(
            viewGroup.context,
            "PRIVACY_MODE_IS_ENABLED"
        )
        if (hasPrivacyModeEnabled && BiometricSupport.isSet(
                viewGroup.context,
                "PRIVACY_MODE_IS_ENABLED_WITH_MAGIC",
                true
            )
        ) {
            enablePrivacyMode()
        } else if (hasPrivacyModeEnabled && BiometricSupport.isSet(
                viewGroup.context,
                "PRIVACY_MODE_IS_ENABLED_WITH_MULTI_TOUCH"
            )
        ) {
            enablePrivacyMode()
        } else {
            disablePrivacyMode()
        }
    }

    /**
     * Shows a message only while the mode is active. Its undo action flips the mode back through
     * privacyModeUndo.
     */
    private fun showBalanceHiddenMessage() {
        if (BiometricSupport.isSet(viewGroup.context, "PRIVACY_MODE_IS_ACTIVE")) {
            val balancesAreHidden = viewGroup.context.getString(R.string.balance_hidden_message)
            val undo = viewGroup.context.getString(R.string.privacy_mode_undo)
            showSnackBarMessage(balancesAreHidden, undo) {
                privacyModeUndo(this)
            }
        }
    }

    /**
     * Each call builds a new snackbar and stores it in the field, which dismissSnackBar and
     * changePrivacyMode later use. A duration of 0 is Snackbar's long duration.
     */
    private fun showSnackBarMessage(message: String, actionButtonText: String?, action: View.OnClickListener?) {
        view?.let { view ->
            snackBar = MessageBar.make(view, message, 0)
            dismissSnackBar()
            action?.let {
                // The cast throws if the snackbar layout has no view with this id, so this lookup
                // needs the Material snackbar layout.
                val button = snackBar?.view?.findViewById<TextView>(R.id.snackbar_action) as TextView
                button.textSize = 14f
                button.setTypeface(button.typeface, Typeface.BOLD)
                button.background = null
                snackBar?.setAction(actionButtonText, it)
            }
            val resources = viewGroup.context.resources
            val text = snackBar?.view?.findViewById<TextView>(R.id.snackbar_text) as TextView
            text.textSize = 14f
            text.setTypeface(text.typeface, Typeface.NORMAL)
            snackBar?.view?.translationY = snackBarTranslationY
            // The UI mode is read on each call, so a theme change takes effect on the next
            // message.
            val nightModeFlag = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            val isNightMode = nightModeFlag == Configuration.UI_MODE_NIGHT_YES
            // In night mode the bar is light, so its text gets a dark color
            if (isNightMode) {
                snackBar?.view?.setBackgroundColor(Color.WHITE)
                snackBar?.setTextColor(resources.getColor(R.color.dark_text))
            } else {
                snackBar?.setTextColor(Color.WHITE)
            }
            snackBar?.show()
        }
    }

    /**
     * Reads the active flag and stores its negation. Turning the mode off first dismisses any
     * snackbar still on screen, so a stale hidden-balances message does not stay up.
     */
    private fun changePrivacyMode() {
        val privacyModeIsActive = BiometricSupport.isSet(
            viewGroup.context,
            "PRIVACY_MODE_IS_ACTIVE"
        )
        if (privacyModeIsActive) {
            dismissSnackBar()
        }
        BiometricSupport.setFlag(
            viewGroup.context,
            "PRIVACY_MODE_IS_ACTIVE",
            !privacyModeIsActive
        )
    }

    /**
     * isShown is null when no snackbar was ever made, and then nothing happens.
     */
    private fun dismissSnackBar() {
        val shown = snackBar?.isShown
        shown?.let {
            if (it) {
                snackBar?.dismiss()
            }
        }
    }

    /**
     * Only unregisters the proximity listener; a touch listener set on view stays attached. If no
     * sensor manager was obtained, the call does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun disablePrivacyMode() {
        sensorManager?.unregisterListener(this)
    }

    /**
     * Balances are masked before any flag is checked, so the current state is applied even when
     * neither trigger is enabled.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun enablePrivacyMode() {
        showOrHideAllBalances(viewGroup)
        val hasPrivacyModeEnabled = BiometricSupport.isSet(
            viewGroup.context,
            "PRIVACY_MODE_IS_ENABLED"
        )
        if (hasPrivacyModeEnabled) {
            val hasPrivacyModeMagicEnabled = BiometricSupport.isSet(
                viewGroup.context,
                "PRIVACY_MODE_IS_ENABLED_WITH_MAGIC",
                true
            )
            if (hasPrivacyModeMagicEnabled) {
                // If the device has no proximity sensor, proximity stays null and no listener is
                // registered.
                sensorManager = viewGroup.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
                proximity = sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)
                proximity?.let {
                    maxRange = it.maximumRange
                }
                proximity?.let {
                    sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
                }
            } else if (BiometricSupport.isSet(
                    viewGroup.context,
                    "PRIVACY_MODE_IS_ENABLED_WITH_MULTI_TOUCH"
                )
            ) {
                // Handler() binds to the calling thread's Looper, so the posted callback runs on
                // that thread.
                val handler = Handler()
                val listener = MultiLongTouchCallback(this)
                view?.setOnTouchListener(MultiLongTouchListener(handler, listener))
            } else {
                disablePrivacyMode()
            }
        } else {
            disablePrivacyMode()
        }
    }

    /**
     * Recurses depth-first through nested ViewGroups. A when stops at its first match, so an
     * AmountView or PrivacyBalanceView is masked but its children are not searched.
     */
    private fun showOrHideAllBalances(viewGroup: ViewGroup?) {
        viewGroup?.let {
            for (i in 0 until it.childCount) {
                when (val view = viewGroup.getChildAt(i)) {
                    is AmountView -> view.mask()
                    is PrivacyBalanceView -> view.mask()
                    is ViewGroup -> showOrHideAllBalances(view)
                }
            }
            // The adapter's header is masked on its own because it is not reached as a child in
            // the loop above.
            if (it is BalanceListView) {
                it.adapter?.let { adapter -> adapter.headerView.mask() }
            }
        }
    }

    /**
     * Checks the same flags as init again on every event, so turning a setting off takes effect
     * before the next pause.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        val hasPrivacyModeEnabled = BiometricSupport.isSet(
            viewGroup.context,
            "PRIVACY_MODE_IS_ENABLED"
        )
        if (hasPrivacyModeEnabled && BiometricSupport.isSet(
                viewGroup.context,
                "PRIVACY_MODE_IS_ENABLED_WITH_MAGIC",
                true
            ) && event != null && event.sensor.type == Sensor.TYPE_PROXIMITY
        ) {
            // A reading below the maximum means something is close. For example, with maxRange 5,
            // a reading of 0 toggles the mode, while a reading of 5 when the hand moves away is
            // ignored, so each wave toggles once.
            if (event.values[0] < maxRange) {
                changePrivacyMode()
                showOrHideAllBalances(viewGroup)
                if (BiometricSupport.isSet(viewGroup.context, "PRIVACY_MODE_IS_ENABLED")) {
                    val hasPrivacyModeMagicEnabledAgain = BiometricSupport.isSet(
                        viewGroup.context,
                        "PRIVACY_MODE_IS_ENABLED_WITH_MAGIC",
                        true
                    )
                    if (hasPrivacyModeMagicEnabledAgain) {
                        val privacyModeIsActive = BiometricSupport.isSet(
                            viewGroup.context,
                            "PRIVACY_MODE_IS_ACTIVE"
                        )
                        if (privacyModeIsActive) {
                            // With the counter at 10 the message gets 10 / 2 = 5, and at 20 it
                            // gets 10.
                            waveOverCount++
                            // Every tenth wave shows the wave counter instead of the usual message
                            if (waveOverCount % 10 == 0) {
                                val balancesUndoneTimes =
                                    viewGroup.context.getString(R.string.wave_over_count_message, (waveOverCount / 2).toString())
                                showSnackBarMessage(balancesUndoneTimes, null, null)
                                analytics?.onPrivacyModeUndo()
                            } else {
                                showBalanceHiddenMessage()
                            }
                        }
                    }
                }
                // Reports the state after the toggle, whichever branch ran above.
                analytics?.onPrivacyModePress(
                    BiometricSupport.isSet(
                        viewGroup.context,
                        "PRIVACY_MODE_IS_ACTIVE"
                    )
                )
                // FLAG_IGNORE_GLOBAL_SETTING makes the vibration happen even when the system's
                // haptic feedback setting is off.
                view?.performHapticFeedback(
                    HapticFeedbackConstants.LONG_PRESS,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                )
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Posts longPressTask when several multi-finger pointer-down events arrive in quick
     * succession. Single-pointer events and other actions are ignored.
     */
    class MultiLongTouchListener(handler: Handler, longPressTask: Runnable) : View.OnTouchListener {
        private var longPressTask: Runnable? = null
        private var handler: Handler? = null
        /**
         * Presses are counted only while they fall within this many milliseconds of the last
         * reset; lastEventInMillis is written only in the else branch.
         */
        private val pressTimeInMillis: Long = 150
        private val pressTimeout: Long = 5000
        private val minPressQuantity = 4

        /**
         * Running count of qualifying pointer-downs since the last reset or trigger.
         */
        private var pressEventsCounter = 0
        private var lastEventInMillis: Long = 0
        private var startEventInMillis: Long = 0

        init {
            this.handler = handler
            this.longPressTask = longPressTask
        }

        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            // Only gestures that already have more than one finger down are considered.
            if (event != null && event.pointerCount > 1) {
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        if (System.currentTimeMillis() - lastEventInMillis < pressTimeInMillis) {
                            // The pre-increment takes effect first. Example: a reset at t=0 and
                            // pointer-downs at t=20, 40, 60 and 80 ms raise the count to 1 through
                            // 4. At 4, startEventInMillis becomes 80, so the timeout check passes
                            // and the task is posted.
                            if (++pressEventsCounter == 1 || pressEventsCounter == minPressQuantity) {
                                startEventInMillis = System.currentTimeMillis()
                            }
                            if (pressEventsCounter >= minPressQuantity) {
                                // if there is X quantity events in X milliseconds -> trigger task
                                if (System.currentTimeMillis() - startEventInMillis < pressTimeout) {
                                    // Subtracting minPressQuantity instead of zeroing keeps any
                                    // surplus presses toward the next trigger.
                                    handler?.post(longPressTask!!)
                                    pressEventsCounter -= minPressQuantity
                                } else {
                                    // else decrease events quantity
                                    pressEventsCounter--
                                }
                            }
                        } else {
                            // A press that comes too late starts a new window and clears the
                            // count.
                            lastEventInMillis = System.currentTimeMillis()
                            pressEventsCounter = 0
                        }
                    }
                }
            }
            // Returning true consumes every touch event, so the view's own touch handling does not
            // receive them.
            return true
        }
    }

    /**
     * Runs on the handler's thread once a burst of taps is detected.
     */
    class MultiLongTouchCallback(private val privacyModeManager: PrivacyModeManager) : Runnable {
        override fun run() {
            updateMultiLongTouch(privacyModeManager)
        }
    }

    companion object {
        /**
         * Only shows the hidden-balances message, and only when the mode and the multi-touch
         * trigger are both enabled. It does not flip the mode itself.
         */
        private fun updateMultiLongTouch(privacyModeManager: PrivacyModeManager) {
            val privacyModeIsEnabled = BiometricSupport.isSet(
                privacyModeManager.viewGroup.context,
                "PRIVACY_MODE_IS_ENABLED"
            )
            if (privacyModeIsEnabled) {
                val privacyModeWithMultiTouchEnabled = BiometricSupport.isSet(
                    privacyModeManager.viewGroup.context,
                    "PRIVACY_MODE_IS_ENABLED_WITH_MULTI_TOUCH"
                )
                if (privacyModeWithMultiTouchEnabled) {
                    privacyModeManager.showBalanceHiddenMessage()
                }
            }
        }

        /**
         * Undo performs the same flip and re-mask as a wave, but reports the result as a swipe,
         * together with the new active state.
         */
        private fun privacyModeUndo(privacyModeManager: PrivacyModeManager) {
            val privacyModeIsEnabled =
                BiometricSupport.isSet(
                    privacyModeManager.viewGroup.context,
                    "PRIVACY_MODE_IS_ENABLED"
                )
            if (privacyModeIsEnabled) {
                privacyModeManager.changePrivacyMode()
                privacyModeManager.showOrHideAllBalances(privacyModeManager.viewGroup)
                privacyModeManager.analytics?.onPrivacyModeSwipe(
                    BiometricSupport.isSet(privacyModeManager.viewGroup.context, "PRIVACY_MODE_IS_ACTIVE")
                )
            }
        }
    }
}
