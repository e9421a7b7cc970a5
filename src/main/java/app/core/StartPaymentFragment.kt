/*
 * Shows the start-payment screen for mobile card payments and acts as the view for
 * StartPaymentPresenter. The presenter is built once inside a saved-state ViewModel, so it and its
 * StartPaymentState outlive configuration changes. The presenter decides the card's status and
 * calls one of the show* methods, and each of them repaints the same shared widgets: image,
 * heading, body, action button, retry button and amount view. onResume loads cards, subscribes to
 * the lifecycle event bus, registers the NFC receiver and claims preferred payment service, and
 * onPause undoes each of these and resets the timer and card session.
 */
package app.core

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.insidesecure.hce.MatrixHCEBiometricsChallenge
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.security.Signature
import oneapp.mobilepayments.R
import app.core.PaymentCard2 as PaymentCard

/**
 * The constructor parameters that are not stored as properties are captured only by the ViewModel
 * factory below. They take effect when the ViewModel is first created. When a recreated fragment
 * finds an existing StartPaymentViewModel in its store, it keeps the presenter built with the
 * earlier instance's lambdas, phone number and managers.
 */
class StartPaymentFragment(
    private val analytics: Analytics,
    private val nfcBroadcastReceiver: NfcBroadcastReceiver,
    private val nfcUtils: NfcUtils,
    netUtils: NetUtils,
    cardsDataManager: CardsDataManager,
    biometricsDataManager: BiometricsDataManager,
    private val biometricsPromptManager: BiometricsPromptManager,
    lifeCycleEventBus: MatrixLifeCycleEventBus,
    transactionContext: CardSessionManager,
    onPrefillPinClicked: (String) -> Unit,
    onCreatePinClicked: (String) -> Unit,
    onUnblockCardClicked: (String) -> Unit,
    onFailedToLoadCards: (Exception) -> Unit,
    onNoCardsToDisplay: () -> Unit,
    private val showActionBarTitle: (Boolean) -> Unit,
    customerServicePhoneNumber: String
) : RxFragment<StartPaymentContract.View, StartPaymentPresenter>(), StartPaymentContract.View {
    /**
     * The factory runs only when this fragment's ViewModelStore has no StartPaymentViewModel yet.
     * Later accesses, including from a recreated fragment, return the stored instance and its
     * presenter. The first access must happen while the fragment is attached, because the factory
     * uses `this` as the saved-state owner.
     */
    private val viewModel: StartPaymentViewModel by lazy {
        ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this, null) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // One StartPaymentState instance is given both to the presenter as viewState and
                // to the ViewModel as state. Writes the presenter makes, such as the selected
                // card, are therefore what showCards reads from viewModel.state.
                val viewState = StartPaymentState(
                    savedStateHandle = handle,
                    authenticatedWithPin = authenticatedWithPin,
                    doubleTapContext = doubleTapContext
                )
                // The unchecked cast holds because the only get call below asks for
                // StartPaymentViewModel::class.java.
                return StartPaymentViewModel(
                    presenter = StartPaymentPresenter(
                        viewState = viewState,
                        analytics = analytics,
                        nfcUtils = nfcUtils,
                        netUtils = netUtils,
                        cardsDataManager = cardsDataManager,
                        biometricsDataManager = biometricsDataManager,
                        biometricsPromptManager = biometricsPromptManager,
                        lifeCycleEventBus = lifeCycleEventBus,
                        transactionContext = transactionContext,
                        onPrefillPinClicked = onPrefillPinClicked,
                        onCreatePinClicked = onCreatePinClicked,
                        onUnblockCardClicked = onUnblockCardClicked,
                        onFailedToLoadCards = onFailedToLoadCards,
                        onNoCardsToDisplay = onNoCardsToDisplay,
                        customerServicePhoneNumber = customerServicePhoneNumber,
                        timer = PaymentTimer()
                    ),
                    state = viewState
                ) as T
            }
        }).get(StartPaymentViewModel::class.java)
    }

    /**
     * Read from the fragment arguments on every access, but used only while the ViewModel is being
     * created. The result is null when withArguments was never called or it stored null. The key
     * strings must match those written in withArguments.
     */
    private val authenticatedWithPin: AuthenticatedWithPin?
        get() = arguments?.getSerializable("EXTRA_PAYMENT_PIN_ENTERED") as AuthenticatedWithPin?

    private val doubleTapContext: TerminalCommunicationPaused?
        get() = arguments?.getSerializable("EXTRA_TAP_CONTEXT") as TerminalCommunicationPaused?

    override fun getLayoutRes(): Int {
        return R.layout.mp__fragment_start_payment
    }

    /**
     * Returns the presenter owned by the ViewModel, so RxFragment sees the same presenter across
     * recreation instead of a fresh one.
     */
    override fun presenter(): StartPaymentPresenter {
        return viewModel.presenter
    }

    /**
     * Keeps the dialog currently shown and its tag. dismissNfcTurnedOffDialog compares that tag
     * before dismissing.
     */
    private val dialogHelper = DialogHelper()

    /**
     * Replaces the whole arguments bundle and returns this for chaining. The values matter only if
     * they are set before the ViewModel is first created, because the getters above are read only
     * in the factory.
     */
    fun withArguments(
        authenticatedWithPin: AuthenticatedWithPin? = null,
        doubleTapContext: TerminalCommunicationPaused? = null
    ): StartPaymentFragment {
        // Null entries are stored as null, so getSerializable later returns null and the presenter
        // state starts without PIN authentication or a paused tap.
        arguments = bundleOf(
            "EXTRA_PAYMENT_PIN_ENTERED" to authenticatedWithPin,
            "EXTRA_TAP_CONTEXT" to doubleTapContext,
        )
        return this
    }

    override fun setLowSUKsWarningVisibility(visible: Boolean) {
        // view!! throws if called outside the view's lifetime, so the presenter may call this and
        // the other view setters only between onViewCreated and view destruction.
        view!!.findViewById<View>(R.id.mp__low_suks_warning).visibility = if (visible) View.VISIBLE
        else View.GONE
    }

    override fun setMakeDefaultAppInfoVisibility(visible: Boolean) {
        view!!.findViewById<View>(R.id.mp__make_default_app_info).visibility = if (visible) View.VISIBLE
        else View.GONE
    }

    override fun startListeningNfcState() {
        // The presenter is registered as the listener for NFC state changes. stopListeningNfcState
        // in onPause is the matching unregister.
        nfcBroadcastReceiver.register(requireActivity(), viewModel.presenter)
    }

    override fun stopListeningNfcState() {
        val activity = requireActivity()
        // The listener is cleared before unregistering, so a broadcast that is already queued
        // cannot reach the presenter after pause.
        nfcBroadcastReceiver.listener = null
        activity.unregisterReceiver(nfcBroadcastReceiver)
    }

    override fun showBiometricsIsBlockedUsePinInstead() {
        // Every error or blocked state starts here: the amount is hidden and the toolbar shows the
        // status title instead of the payment amount.
        unsetPaymentInfo()

        view!!.findViewById<ImageView>(R.id.mp__image).apply {
            setImageResource(R.drawable.mp__ic_start_payment_blocked)
            isVisible = true
        }

        view!!.findViewById<TextView>(R.id.mp__heading).text =
            getString(R.string.mp__biometrics_blocked_heading)

        view!!.findViewById<TextView>(R.id.mp__body).text =
            getString(R.string.mp__biometrics_blocked_body)

        view!!.findViewById<TextView>(R.id.mp__action_button).apply {
            text = getString(R.string.mp__use_pin_button)
            // The PIN path replaces biometrics here. The click goes to the presenter, which
            // forwards the selected card to the onPrefillPinClicked lambda given to the
            // constructor.
            setOnClickListener {
                viewModel.presenter.onPrefillPinClicked()
            }
            visibility = View.VISIBLE
        }

        // The retry button stays hidden here. showBiometricsIsCanceled is the only state in this
        // class that makes it visible.
        view!!.findViewById<TextView>(R.id.mp__retry_biometrics_button).apply {
            visibility = View.GONE
        }
    }

    /**
     * Same layout and actions as showBiometricsIsBlockedUsePinInstead. Only the heading and body
     * strings differ.
     */
    override fun showBiometricsIsTempBlockedUsePinInstead() {
        unsetPaymentInfo()

        view!!.findViewById<ImageView>(R.id.mp__image).apply {
            setImageResource(R.drawable.mp__ic_start_payment_blocked)
            isVisible = true
        }

        view!!.findViewById<TextView>(R.id.mp__heading).text =
            getString(R.string.mp__biometrics_temp_blocked_heading)

        view!!.findViewById<TextView>(R.id.mp__body).text =
            getString(R.string.mp__biometrics_temp_blocked_body)

        view!!.findViewById<TextView>(R.id.mp__action_button).apply {
            text = getString(R.string.mp__use_pin_button)
            setOnClickListener {
                viewModel.presenter.onPrefillPinClicked()
            }
            visibility = View.VISIBLE
        }

        view!!.findViewById<TextView>(R.id.mp__retry_biometrics_button).apply {
            visibility = View.GONE
        }
    }

    /**
     * Turns the screen into an in-progress state with only a heading, then hands the challenge to
     * BiometricsPromptManager. Both outcomes come back through the two callbacks, so the
     * presenter, not this method, chooses the next screen.
     */
    override fun promptBiometrics(
        biometricsChallenge: MatrixHCEBiometricsChallenge,
        onBiometricsAuthSucceeded: (Signature) -> Unit,
        onBiometricsAuthFailed: (BiometricsScanFailureResult) -> Unit
    ) {
        view!!.findViewById<ImageView>(R.id.mp__image).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.mp__heading).text =
            getString(R.string.mp__biometrics_prompt_in_progress_heading)

        // The body is cleared to an empty string rather than hidden, so the layout keeps its space
        // while the prompt is up.
        view!!.findViewById<TextView>(R.id.mp__body).text = ""

        view!!.findViewById<TextView>(R.id.mp__action_button).visibility = View.GONE

        view!!.findViewById<TextView>(R.id.mp__retry_biometrics_button).visibility = View.GONE

        val title = getString(R.string.mp__biometrics_prompt_title)
        val description = getString(R.string.mp__biometrics_prompt_message)
        val cancel = getString(R.string.mp__biometrics_prompt_negative_button_text)
        val promptInfo = BiometricsPromptManager.createPromptInfo(
            title,
            description,
            cancel,
            false
        )

        biometricsPromptManager.showPrompt(
            this@StartPaymentFragment,
            promptInfo,
            biometricsChallenge,
            AuthenticationCallbackWrapper(
                { unlockedCryptObject: BiometricPrompt.CryptoObject ->
                    onBiometricsAuthSucceeded(
                        requireNotNull(unlockedCryptObject.signature)
                    )
                },
                { onBiometricsAuthFailed(it) }
            )
        )
    }

    /**
     * This is the only state whose action dials customer service, using the number the presenter
     * was built with.
     */
    override fun showCardIsBlockedByBank() {
        unsetPaymentInfo()

        view!!.findViewById<ImageView>(R.id.mp__image).apply {
            setImageResource(R.drawable.mp__ic_start_payment_blocked)
            isVisible = true
        }

        view!!.findViewById<TextView>(R.id.mp__heading).text =
            getString(R.string.mp__card_blocked_by_bank_heading)

        view!!.findViewById<TextView>(R.id.mp__body).text =
            getString(R.string.mp__card_blocked_by_bank_body)

        view!!.findViewById<TextView>(R.id.mp__action_button).apply {
            text = getString(R.string.mp__call_customer_service_button)
            setOnClickListener {
                // Inside run, analytics and view refer to the presenter, and the view is the one
                // the presenter currently holds. The event is tracked first. If the presenter is
                // detached, the click throws IllegalStateException after tracking.
                viewModel.presenter.run {
                    analytics.trackEvent(
                        R.string.mp__analytics_call_customer_service,
                        R.string.mp__analytics_start_payment_screen
                    )
                    (this.view ?: throw IllegalStateException("Presenter cannot be accessed when in detached state"))
                        .callCustomerService(customerServicePhoneNumber)
                }
            }
            isVisible = true
        }

        view!!.findViewById<TextView>(R.id.mp__retry_biometrics_button).apply {
            visibility = View.GONE
        }
    }

    override fun showCardIsBlockedDueToThreeTimesWrongPin() {
        unsetPaymentInfo()

        view!!.findViewById<ImageView>(R.id.mp__image).apply {
            setImageResource(R.drawable.mp__ic_start_payment_blocked)
            isVisible = true
        }

        view!!.findViewById<TextView>(R.id.mp__heading).text =
            getString(R.string.mp__card_blocked_wrong_pin_heading)

        view!!.findViewById<TextView>(R.id.mp__body).text =
            getString(R.string.mp__card_blocked_wrong_pin_body)

        view!!.findViewById<TextView>(R.id.mp__action_button).apply {
            text = getString(R.string.mp__unblock_card_button)
            setOnClickListener {
                viewModel.presenter.run {
                    analytics.trackEvent(
                        R.string.mp__analytics_unblock_card,
                        R.string.mp__analytics_start_payment_screen
                    )

                    // Throws IllegalArgumentException when no card is selected, so this button
                    // relies on showCards having stored a card in the shared state first.
                    val selectedCardName = requireNotNull(viewState.card?.name)

                    onUnblockCardClicked(selectedCardName)
                }
            }
            isVisible = true
        }

        view!!.findViewById<TextView>(R.id.mp__retry_biometrics_button).apply {
            visibility = View.GONE
        }
    }

    /**
     * In the ready states, the amount appears only for a paused double-tap payment; otherwise the
     * toolbar shows the ready title. No action button is offered because the user only needs to
     * tap the terminal.
     */
    override fun showCardIsReadyToTap(doubleTapPaymentInfo: DoubleTapPaymentInfo?) {
        setPaymentInfo(doubleTapPaymentInfo)

        view!!.findViewById<ImageView>(R.id.mp__image).apply {
            isVisible = false
        }

        view!!.findViewById<TextView>(R.id.mp__heading).text =
            getString(R.string.mp__card_ready_heading)

        view!!.findViewById<TextView>(R.id.mp__body).text =
            getString(R.string.mp__card_ready_body)

        view!!.findViewById<TextView>(R.id.mp__action_button).visibility = View.GONE

        view!!.findViewById<TextView>(R.id.mp__retry_biometrics_button).visibility = View.GONE
    }

    /**
     * Uri.encode escapes the number before it is put into the tel: URI. For example, "+1 555"
     * becomes "tel:%2B1%20555". ACTION_DIAL only opens the dialer with the number filled in and
     * does not place the call.
     */
    override fun callCustomerService(phoneNumber: String) {
        startActivity(
            Intent(
                Intent.ACTION_DIAL, Uri.parse("tel:${Uri.encode(phoneNumber)}")
            )
        )
    }

    override fun navigateToNfcSettings() {
        startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
    }

    /**
     * Differs from the null branch of setPaymentInfo only in the title: here it is the status
     * title, there the ready title.
     */
    private fun unsetPaymentInfo() {
        view!!.findViewById<AmountView>(R.id.mp__amount).apply {
            setAmountAndCurrency(null, null)
            isVisible = false
        }
        showActionBarTitle(true)
        setToolbarTitle(R.string.mp__start_payment_status_title)
    }

    /**
     * Same screen as showCardIsReadyToUseWithPin, except the action button starts biometric
     * pre-authentication through the presenter.
     */
    override fun showCardIsReadyToUseWithBiometrics(doubleTapPaymentInfo: DoubleTapPaymentInfo?) {
        setPaymentInfo(doubleTapPaymentInfo)

        view!!.findViewById<ImageView>(R.id.mp__image).apply {
            isVisible = false
        }

        view!!.findViewById<TextView>(R.id.mp__heading).text =
            getString(R.string.mp__card_ready_heading)

        view!!.findViewById<TextView>(R.id.mp__body).text =
            getString(R.string.mp__card_ready_body)

        view!!.findViewById<TextView>(R.id.mp__action_button).apply {
            text = getString(R.string.mp__authenticate_with_biometrics_button)
            setOnClickListener {
                viewModel.presenter.onPreAuthWithBiometricsClicked()
            }
            visibility = View.VISIBLE
        }

        view!!.findViewById<TextView>(R.id.mp__retry_biometrics_button).visibility = View.GONE
    }

    override fun navigateToNfcPaymentSettings() {
        // The fallback intent used when nothing on the device handles the payment-settings action.
        fun defaultPay(): Intent {
            return Intent(Settings.ACTION_NFC_SETTINGS)
        }

        // Falls back to the NFC settings when no payment settings screen exists
        val intent = with(requireActivity()) {
            Intent(Settings.ACTION_NFC_PAYMENT_SETTINGS).run {
                when {
                    // resolveActivity returns null when no installed activity handles
                    // ACTION_NFC_PAYMENT_SETTINGS. In that case the plain NFC settings screen
                    // opens instead.
                    resolveActivity(packageManager) != null ->
                        Intent(Settings.ACTION_NFC_PAYMENT_SETTINGS)
                    else -> defaultPay()
                }
            }
        }
        startActivity(intent)
    }

    override fun showCardIsReadyToUseWithPin(doubleTapPaymentInfo: DoubleTapPaymentInfo?) {
        setPaymentInfo(doubleTapPaymentInfo)

        view!!.findViewById<ImageView>(R.id.mp__image).apply {
            isVisible = false
        }

        view!!.findViewById<TextView>(R.id.mp__heading).text =
            getString(R.string.mp__card_ready_heading)

        view!!.findViewById<TextView>(R.id.mp__body).text =
            getString(R.string.mp__card_ready_body)

        view!!.findViewById<TextView>(R.id.mp__action_button).apply {
            text = getString(R.string.mp__enter_pin_button)
            setOnClickListener {
                viewModel.presenter.onPrefillPinClicked()
            }
            visibility = View.VISIBLE
        }

        view!!.findViewById<TextView>(R.id.mp__retry_biometrics_button).visibility = View.GONE
    }

    /**
     * This is the only state with both buttons visible. The action button switches to the PIN
     * flow, and the retry button asks the presenter to start biometric pre-authentication again.
     */
    override fun showBiometricsIsCanceled() {
        unsetPaymentInfo()

        view!!.findViewById<ImageView>(R.id.mp__image).apply {
            setImageResource(R.drawable.mp__ic_start_payment_warning)
            isVisible = true
        }

        view!!.findViewById<TextView>(R.id.mp__heading).text =
            getString(R.string.mp__biometrics_canceled_heading)

        view!!.findViewById<TextView>(R.id.mp__body).text =
            getString(R.string.mp__biometrics_canceled_body)

        view!!.findViewById<TextView>(R.id.mp__action_button).apply {
            text = getString(R.string.mp__use_pin_button)
            setOnClickListener {
                viewModel.presenter.onPrefillPinClicked()
            }
            visibility = View.VISIBLE
        }

        view!!.findViewById<TextView>(R.id.mp__retry_biometrics_button).apply {
            text = getString(R.string.mp__try_biometrics_again_button)
            setOnClickListener {
                viewModel.presenter.onPreAuthWithBiometricsClicked()
            }
            visibility = View.VISIBLE
        }
    }

    /**
     * The card has no PIN yet, so the action tracks the event and passes the selected card's name
     * to onCreatePinClicked.
     */
    override fun showCardPinNeedsToBeCreated() {
        unsetPaymentInfo()

        view!!.findViewById<ImageView>(R.id.mp__image).apply {
            setImageResource(R.drawable.mp__ic_start_payment_warning)
            isVisible = true
        }

        view!!.findViewById<TextView>(R.id.mp__heading).text =
            getString(R.string.mp__card_pin_missing_heading)

        view!!.findViewById<TextView>(R.id.mp__body).text =
            getString(R.string.mp__card_pin_missing_body)

        view!!.findViewById<TextView>(R.id.mp__action_button).apply {
            text = getString(R.string.mp__create_pin_button)
            setOnClickListener {
                viewModel.presenter.run {
                    analytics.trackEvent(
                        R.string.mp__analytics_create_pin,
                        R.string.mp__analytics_start_payment_screen
                    )

                    // Like the unblock action, this throws IllegalArgumentException when the
                    // shared state holds no card.
                    val selectedCardName = requireNotNull(viewState.card?.name)

                    onCreatePinClicked(selectedCardName)
                }
            }
            isVisible = true
        }

        view!!.findViewById<TextView>(R.id.mp__retry_biometrics_button).apply {
            visibility = View.GONE
        }
    }

    override fun showNfcTurnedOffDialog() {
        dialogHelper.showNfcTurnedOffDialog(requireActivity())
    }

    override fun dismissNfcTurnedOffDialog() {
        // Dismisses only when the helper's current dialog carries this tag. Another dialog shown
        // through the helper, such as the one tagged TAG_LOW_TOKENS_DIALOG, is left open.
        if ("NFC_TURNED_OFF_DIALOG" == dialogHelper.currentTag) {
            dialogHelper.dialog?.dismiss()
        }
    }

    /**
     * NFC-off state. The button tracks the event and then opens the system NFC settings through
     * the presenter's view.
     */
    override fun showNfcIsOff() {
        unsetPaymentInfo()

        view!!.findViewById<ImageView>(R.id.mp__image).apply {
            setImageResource(R.drawable.mp__ic_start_payment_nfc_off)
            isVisible = true
        }

        view!!.findViewById<TextView>(R.id.mp__heading).text =
            getString(R.string.mp__nfc_off_heading)

        view!!.findViewById<TextView>(R.id.mp__body).text =
            getString(R.string.mp__nfc_off_body)

        view!!.findViewById<TextView>(R.id.mp__action_button).apply {
            text = getString(R.string.mp__open_nfc_settings_button)
            setOnClickListener {
                viewModel.presenter.run {
                    analytics.trackEvent(
                        R.string.mp__analytics_nfc_settings,
                        R.string.mp__analytics_start_payment_screen
                    )
                    (this.view ?: throw IllegalStateException("Presenter cannot be accessed when in detached state"))
                        .navigateToNfcSettings()
                }
            }
            isVisible = true
        }

        view!!.findViewById<TextView>(R.id.mp__retry_biometrics_button).apply {
            visibility = View.GONE
        }
    }

    /**
     * Not-provisioned and out-of-SUKs states show no buttons, so there is nothing the user can do
     * from this screen in them.
     */
    override fun showCardIsNotProvisioned() {
        unsetPaymentInfo()

        view!!.findViewById<ImageView>(R.id.mp__image).apply {
            setImageResource(R.drawable.mp__ic_start_payment_warning)
            isVisible = true
        }

        view!!.findViewById<TextView>(R.id.mp__heading).text =
            getString(R.string.mp__card_not_provisioned_heading)

        view!!.findViewById<TextView>(R.id.mp__body).text =
            getString(R.string.mp__card_not_provisioned_body)

        view!!.findViewById<TextView>(R.id.mp__action_button).visibility = View.GONE

        view!!.findViewById<TextView>(R.id.mp__retry_biometrics_button).visibility = View.GONE
    }

    override fun showCardIsOutOfSUKs() {
        unsetPaymentInfo()

        view!!.findViewById<ImageView>(R.id.mp__image).apply {
            setImageResource(R.drawable.mp__ic_start_payment_warning)
            isVisible = true
        }

        view!!.findViewById<TextView>(R.id.mp__heading).text =
            getString(R.string.mp__card_out_of_suks_heading)

        view!!.findViewById<TextView>(R.id.mp__body).text =
            getString(R.string.mp__card_out_of_suks_body)

        view!!.findViewById<TextView>(R.id.mp__action_button).visibility = View.GONE

        view!!.findViewById<TextView>(R.id.mp__retry_biometrics_button).apply {
            visibility = View.GONE
        }
    }

    /**
     * Shown when the app lacks tap-and-pay priority. The button opens the payment settings, or the
     * NFC settings when the device has no payment settings screen.
     */
    override fun showTapAndPayForegroundAppPriorityIsNotSet() {
        unsetPaymentInfo()

        view!!.findViewById<ImageView>(R.id.mp__image).apply {
            setImageResource(R.drawable.mp__ic_start_payment_warning)
            isVisible = true
        }

        view!!.findViewById<TextView>(R.id.mp__heading).text =
            getString(R.string.mp__tap_and_pay_priority_heading)

        view!!.findViewById<TextView>(R.id.mp__body).text =
            getString(R.string.mp__tap_and_pay_priority_body)

        view!!.findViewById<TextView>(R.id.mp__action_button).apply {
            text = getString(R.string.mp__open_payment_settings_button)
            setOnClickListener {
                viewModel.presenter.run {
                    analytics.trackEvent(
                        R.string.mp__analytics_nfc_payment_settings,
                        R.string.mp__analytics_start_payment_screen
                    )
                    (this.view ?: throw IllegalStateException("Presenter cannot be accessed when in detached state"))
                        .navigateToNfcPaymentSettings()
                }
            }
            isVisible = true
        }

        view!!.findViewById<TextView>(R.id.mp__retry_biometrics_button).apply {
            visibility = View.GONE
        }
    }

    override fun showLowSUKsWarningDialog() {
        val activity = requireActivity()
        // The dialog only informs the user; its single button just dismisses it.
        val settingsPageDialog = AlertDialog.Builder(activity)
            .setTitle(R.string.mp__low_suks_dialog_title)
            .setMessage(R.string.mp__low_suks_dialog_message)
            .setPositiveButton(R.string.mp__low_suks_dialog_button) { dialog, _ -> dialog.dismiss() }

        // Shown through dialogHelper with its own tag, so dismissNfcTurnedOffDialog will not close
        // it.
        dialogHelper.show(
            settingsPageDialog,
            "TAG_LOW_TOKENS_DIALOG",
            activity
        )
    }

    override fun showSetAsDefaultTapAndPayDialog() {
        // The fragment itself is passed so NfcUtils can start the default-app request from it.
        nfcUtils.setPreferredService(fragment = this)
    }

    override fun setPreferredAppForPayments() {
        val activity = requireActivity()
        // When cardEmulation is null, nothing happens. This call is made in onResume and is undone
        // by unsetPreferredAppForPayments in onPause.
        nfcUtils.cardEmulation?.setPreferredService(activity, nfcUtils.serviceComponent)
    }

    override fun unsetPreferredAppForPayments() {
        val activity = requireActivity()
        nfcUtils.cardEmulation?.unsetPreferredService(activity)
    }

    /**
     * With double-tap info, the amount replaces the action bar title. For example, an info
     * carrying an amount and a currency hides the title and shows both in mp__amount. With null,
     * the amount is cleared and hidden and the ready title is shown.
     */
    private fun setPaymentInfo(doubleTapPaymentInfo: DoubleTapPaymentInfo?) {
        if (doubleTapPaymentInfo != null) {
            showActionBarTitle(false)
            view!!.findViewById<AmountView>(R.id.mp__amount).apply {
                setAmountAndCurrency(
                    doubleTapPaymentInfo.amount,
                    doubleTapPaymentInfo.currency
                )
                isVisible = true
            }
        } else {
            view!!.findViewById<AmountView>(R.id.mp__amount).apply {
                setAmountAndCurrency(null, null)
                isVisible = false
            }
            showActionBarTitle(true)
            setToolbarTitle(R.string.mp__start_payment_ready_title)
        }
    }

    /**
     * Swaps the card list in the swapper and reselects a card. Running the selection callback at
     * the end gives the presenter a status update for the card that ends up shown.
     */
    override fun showCards(cards: List<PaymentCard>) {

        // card swapper
        view!!.findViewById<MobileCardsSwapper>(R.id.mp__cards_swapper).apply {
            // Read before the callback below runs, because the callback overwrites
            // viewModel.state.card with the new selection.
            val scrolledToCardName = viewModel.state.card?.name
            val presenter = viewModel.presenter
            val onCardSelected: (PaymentCard) -> Unit = { card ->
                with(presenter) {
                    // The running countdown of the previous card is cancelled before switching.
                    // The card is then stored in the shared state, in the SavedStateHandle under
                    // EXTRA_SELECTED_CARD, and in the card session before the presenter
                    // re-evaluates the card's status.
                    timer.countDownTimer?.cancel()
                    viewState.card = card
                    viewState.savedStateHandle["EXTRA_SELECTED_CARD"] = card
                    transactionContext.setCard(card)
                    updateCardStatus(card)
                }
            }

            // A copy is iterated, so cancelling an animator cannot disturb the loop even if that
            // changes ongoingAnimations.
            for (animator in ongoingAnimations.toList()) {
                animator.cancel()
            }
            // Taken from the old list before it is replaced. getOrNull gives null when the old
            // list is empty or currentIndex is out of its range.
            val previousCard = this.cards.getOrNull(currentIndex)
            this.cards = cards
            this.onCardSelected = onCardSelected

            // Prefer the presenter's selected card, then the card shown before, then the fallback card
            val index = this.cards.indexOfFirst { it.name == scrolledToCardName }.takeIf { it >= 0 }
                ?: this.cards.indexOfFirst { it == previousCard }.takeIf { it >= 0 }
                ?: this.cards.indexOfFirst { it.isDefault }.takeIf { it >= 0 }
                ?: 0
            // Example: new cards [A, B, C] with no card named like the stored selection, and B was
            // shown before, so index is 1. Without B, a card C marked default gives 2, and
            // otherwise the index is 0.
            currentIndex = index
            // The list must hold at least one card, because index falls back to 0 and cards[0] is
            // read here.
            this.onCardSelected?.invoke(this.cards[index])
            bindCardData()
            invalidate()
            requestLayout()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A null savedInstanceState means the fragment is fresh, so the page view is tracked once
        // and not again after recreation.
        if (savedInstanceState == null) {
            analytics.trackPage(R.string.mp__analytics_start_payment_screen)
        }

        // Both banners route their clicks through the presenter's view, which throws
        // IllegalStateException while the presenter is detached.
        view.findViewById<View>(R.id.mp__make_default_app_info)
            .setOnClickListener {
                viewModel.presenter.run {
                    analytics.trackEvent(
                        R.string.mp__analytics_make_default_app,
                        R.string.mp__analytics_start_payment_screen
                    )
                    (this.view ?: throw IllegalStateException("Presenter cannot be accessed when in detached state"))
                        .showSetAsDefaultTapAndPayDialog()
                }
            }

        view.findViewById<View>(R.id.mp__low_suks_warning)
            .setOnClickListener {
                viewModel.presenter.run {
                    (this.view ?: throw IllegalStateException("Presenter cannot be accessed when in detached state"))
                        .showLowSUKsWarningDialog()
                }
            }
    }

    override fun onResume() {
        super.onResume()

        viewModel.presenter.run {
            loadCards(true)

            // subscribe to card refilled event
            cardStatusListener = CompositeDisposable(
                lifeCycleEventBus.eventBus
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CardRefilledSubscriber(this))
            )

            (this.view ?: throw IllegalStateException("Presenter cannot be accessed when in detached state"))
                .startListeningNfcState()
            (this.view ?: throw IllegalStateException("Presenter cannot be accessed when in detached state"))
                .setPreferredAppForPayments()
        }
    }

    /**
     * Cancels a biometric prompt that is still showing.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        biometricsPromptManager.biometricPrompt?.cancelAuthentication()
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        // Undoes onResume while the presenter is still attached, before super.onPause.
        // pendingTimeout is reset to 0L and the card session is reset, so the next resume starts
        // without a pending countdown or selected session card.
        viewModel.presenter.run {
            cardStatusListener?.dispose()
            (this.view ?: throw IllegalStateException("Presenter cannot be accessed when in detached state"))
                .stopListeningNfcState()
            (this.view ?: throw IllegalStateException("Presenter cannot be accessed when in detached state"))
                .unsetPreferredAppForPayments()
            timer.countDownTimer?.cancel()
            transactionContext.reset()
            pendingTimeout = 0L
        }
        super.onPause()
    }
}
