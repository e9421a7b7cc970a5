/*
 * Shows an agreement picker and, once the user picks one, opens the transfer order screen built
 * from the shared payment request. The launching intent must carry the agreements list and the
 * payment request extras, and a missing one throws IllegalStateException. If the pick differs from
 * the active subscription, the activity switches the subscription, refreshes the session and waits
 * for the agreements overview before leaving. Otherwise it leaves at once, unless no agreements
 * are known yet. A progress dialog covers the switch and is dismissed when the overview result
 * arrives.
 */
package app.core

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import com.brarerix.mobile.app.activities.INGMobileActivity
import com.brarerix.mobile.app.activities.INGSecureActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import java.math.BigDecimal
import com.brarerix.mobile.R
import app.core.ComponentResolver.getComponent as applicationComponentFrom
import app.core.ProgressDialogFragment2.dismissProgress
import app.core.ProgressDialogFragment2.showProgressDialog

class SubscriptionPickerActivity : INGSecureActivity(), ChannelAgreementPickerFragment.Callback {
    /**
     * A getter, so ingApplication is read again on each use rather than stored at construction.
     */
    private val app get() = ingApplication

    override fun onCreateSecure(savedInstanceState: Bundle?) {
        super.onCreateSecure(savedInstanceState)
        setContentView(R.layout.subscription_picker)
        ToolbarControllerKt.withToolbarController(this, NavIcon.CROSS)
        setTitle(R.string.deposit_card_toolbar_title)

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it and adding again would stack a second copy.
        if (savedInstanceState == null) {
            val agreements = intent.getParcelableArrayListExtra<ActionRequest>("AGREEMENTS_LIST")
                ?: throw IllegalStateException("Required value was null.")

            val fragment = ChannelAgreementPickerFragment()
            fragment.arguments = Bundle().apply {
                putParcelableArrayList(fragment.agreementsArgumentKey, agreements)
            }
            supportFragmentManager.commit {
                add(R.id.container, fragment)
            }
        }
    }

    /**
     * Called by the picker fragment with the agreement the user chose.
     */
    override fun onChannelAgreementChanged(channelAgreement: ActionRequest) {
        // A null result from findAll counts as no agreements, the same as an empty list.
        val noAgreementsKnowm =
            AgreementFinder.findAll(applicationComponentFrom(app).agreementsRepository)?.isEmpty()
                ?: true
        // Compared with the agreement the subscriptions service holds before it is overwritten below.
        val agreementHasChanged = channelAgreement != app.subscriptionsService.activeSubscription

        if (agreementHasChanged) {
            showProgressDialog(supportFragmentManager)
            val applicationComponent = applicationComponentFrom(app)
            app.subscriptionsService.activeSubscription = channelAgreement
            // Login runs on the Default dispatcher and is not awaited, so refreshSession and
            // observeAgreements run straight after the launch, not after login ends.
            GlobalScope.launch(Dispatchers.Default) {
                try {
                    applicationComponent.userSession.login()
                } catch (exception: SyncException) {
                    // Failures while clearing the session are ignored.
                    exception.message
                }
            }
            app.refreshSession()
            observeAgreements()
        } else {
            // When the same agreement is picked but none are known yet, the activity waits for the
            // overview before returning.
            if (noAgreementsKnowm) {
                observeAgreements()
            } else {
                returnToPaymentRequest(this)
            }
        }
    }

    private fun observeAgreements() {
        AgreementFinder.onOverviewResponse(applicationComponentFrom(this).agreementsRepository) { result: OverviewResponse? ->
            dismissProgress(supportFragmentManager)
            // The progress dialog is always dismissed, but the result is dropped unless the
            // activity is at least resumed.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                when (result) {
                    is OverviewResponse.OverviewFailure -> {
                        app.exceptionManager.handleException(
                            this,
                            ApiException(result.exception)
                        )
                    }
                    else -> {
                        returnToPaymentRequest(this)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * The picker is finished after starting the order screen, so going back does not return to
         * it.
         */
        fun returnToPaymentRequest(activity: SubscriptionPickerActivity) {
            val paymentRequest =
                activity.intent.getParcelableExtra<PaymentRequestShared>("PAYMENT_REQUEST_SHARED")
                    ?: throw IllegalStateException("Required value was null.")
            activity.startActivity(getOrderScreenIntent(paymentRequest, activity))
            activity.finish()
        }

        private fun getOrderScreenIntent(
            paymentRequestShared: PaymentRequestShared,
            activity: INGMobileActivity
        ): Intent {
            // The amount is set to scale 4 before dividing, and divide with a rounding mode keeps
            // that scale, so the converted amount keeps four decimals. A null amount becomes
            // BigDecimal.ZERO.
            return TransferIntentFactory.createIntent(
                activity,
                AgreementFinder.find(applicationComponentFrom(activity).agreementsRepository),
                paymentRequestShared.amountInCents?.setScale(4)?.divide(
                    Money.HUNDRED,
                    BigDecimal.ROUND_HALF_EVEN
                ) ?: BigDecimal.ZERO,
                paymentRequestShared.beneficiaryName,
                paymentRequestShared.beneficiaryIban,
                paymentRequestShared.description,
                paymentRequestShared.paymentReference,
                paymentRequestShared.requestId,
                paymentRequestShared.expiryDate,
                true
            )
        }
    }
}
