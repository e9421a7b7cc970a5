package com.brarerix.mobile.module.paymentrequest

import android.content.Intent
import android.os.Bundle
import app.core.AgreementFinder
import app.core.ApplicationComponent
import app.core.ApplicationComponent2
import app.core.ChainedException
import app.core.ComponentResolver
import app.core.HexEncoding
import app.core.PaymentRequestComponent
import app.core.PaymentRequestCreateFragment
import app.core.PaymentRequestDetailedBaseFragment
import app.core.PaymentRequestDetailedFragment
import app.core.PaymentRequestExpiredDetailedFragment
import app.core.PaymentRequestIntents
import app.core.PaymentRequestNavigation
import app.core.PaymentRequestPreviewComponent
import app.core.PaymentRequestPreviewFragment
import app.core.PaymentRequestShared
import app.core.PreferenceStore
import app.core.PreviewNavigationContract
import app.core.SessionCredentialsProvider
import app.core.SubscriptionPickerActivity
import app.core.TransferIntentFactory
import com.brarerix.mobile.R
import com.brarerix.mobile.app.activities.INGSecureActivity
import com.brarerix.mobile.module.paymentrequest.di.PaymentRequestModule
import com.brarerix.mobile.module.paymentrequest.preview.di.PaymentRequestPreviewModule
import java.math.BigDecimal

/**
 * The payment request module's host (PaymentRequestIntents opens it by name): the create screen,
 * then the created request's details, or the overview of the requests, whose rows open their details. Its payment request component (one in-memory store of
 * loaded requests) serves both. Opened with a transaction id, it previews the request someone
 * shared instead (its own preview component).
 */
class PaymentRequestActivity : INGSecureActivity(), PaymentRequestNavigation, PreviewNavigationContract {
    lateinit var component: PaymentRequestComponent
        private set
    lateinit var previewComponent: PaymentRequestPreviewComponent
        private set

    override fun onCreateSecure(savedInstanceState: Bundle?) {
        super.onCreateSecure(savedInstanceState)
        val appComponent = ComponentResolver.getComponent(this)
        component = appComponent.paymentRequestComponentBuilder
            .setPaymentRequestModule(PaymentRequestModule(appComponent.httpClient))
            .buildPaymentRequest()
        setContentView(R.layout.payment_request__activity)
        val transactionId = intent.getStringExtra(PaymentRequestIntents.EXTRA_TRANSACTION_ID)
        if (transactionId != null) {
            previewComponent = appComponent.paymentRequestPreviewComponentBuilder
                .paymentRequestPreviewModule(PaymentRequestPreviewModule(storedProfileCredentials(appComponent),
                    (appComponent as ApplicationComponent).scheduledTasks.tpaBackendCommunication))
                .build()
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.payment_request__container, PaymentRequestPreviewFragment.newInstance(transactionId))
                    .commit()
            }
            return
        }
        if (savedInstanceState == null) {
            // The overview of the requests, a request's details by its address (home's payments route), else the create screen with the intent's values.
            val url = intent.getStringExtra(PaymentRequestIntents.EXTRA_PAYMENT_REQUEST_URL)
            if (intent.getBooleanExtra(PaymentRequestIntents.EXTRA_OVERVIEW, false)) supportFragmentManager.beginTransaction()
                .replace(R.id.payment_request__container, PaymentRequestListFragment())
                .commit()
            else if (url != null) showDetails(url) else supportFragmentManager.beginTransaction()
                .replace(R.id.payment_request__container, PaymentRequestCreateFragment().apply { arguments = intent.extras })
                .commit()
        } else {
            // A details screen restored with the activity gets this component again.
            (supportFragmentManager.findFragmentById(R.id.payment_request__container) as? PaymentRequestDetailedBaseFragment)
                ?.let { configure(it) }
        }
    }

    /** Shows the expired request at [url] over the overview of the requests. */
    fun showExpiredDetails(url: String) {
        val fragment = PaymentRequestExpiredDetailedFragment()
        fragment.arguments = Bundle().apply { putString(PaymentRequestIntents.EXTRA_PAYMENT_REQUEST_URL, url) }
        configure(fragment)
        supportFragmentManager.beginTransaction()
            .replace(R.id.payment_request__container, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Shows the request at [url] (in the component's store of loaded requests) in place of the create
     * screen, or over the overview of the requests, to which back returns.
     */
    fun showDetails(url: String) {
        val fragment = PaymentRequestDetailedFragment()
        fragment.arguments = Bundle().apply {
            putString(PaymentRequestIntents.EXTRA_PAYMENT_REQUEST_URL, url)
            // The details share a business customer's request with the business text.
            putBoolean("EXTRA_CHANNEL_AGREEMENT_BUSINESS", ingApplication.subscriptionsService.isBusiness)
        }
        configure(fragment)
        val overview = supportFragmentManager.findFragmentById(R.id.payment_request__container) is PaymentRequestListFragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.payment_request__container, fragment)
            .apply { if (overview) addToBackStack(null) }
            .commit()
    }

    private fun configure(fragment: PaymentRequestDetailedBaseFragment) {
        val appComponent = ComponentResolver.getComponent(this)
        fragment.configure(
            component.paymentRequestService(),
            component.paymentRequestAppContext(),
            { throwable -> appComponent.exceptionManager.handleException(this, ChainedException(throwable)); Unit },
            this,
            appComponent.repository
        )
    }

    /**
     * Pays the shared request: the money transfer, prefilled from it, in place of the preview; a user
     * with several subscriptions (private and business) first picks the one to pay from.
     */
    override fun payRequest(paymentRequest: PaymentRequestShared) {
        val subscriptions = ingApplication.subscriptionsService.subscriptions
        if (subscriptions != null && subscriptions.size > 1) {
            startActivity(Intent(this, SubscriptionPickerActivity::class.java)
                .putParcelableArrayListExtra("AGREEMENTS_LIST", ArrayList(subscriptions))
                .putExtra("PAYMENT_REQUEST_SHARED", paymentRequest))
        } else {
            val amount = paymentRequest.amountInCents?.movePointLeft(2) ?: BigDecimal.ZERO
            startActivity(TransferIntentFactory.createIntent(this, AgreementFinder.find(ComponentResolver.getComponent(this).agreementsRepository), amount, paymentRequest.beneficiaryName,
                paymentRequest.beneficiaryIban, paymentRequest.description, paymentRequest.paymentReference,
                paymentRequest.requestId, paymentRequest.expiryDate, true))
        }
        finish()
    }

    override fun close() {
        finish()
    }

    override fun onDeleted() {
        finish()
    }

    companion object {
        /** The stored profile and its long session key, which the preview's calls are signed with. */
        @JvmStatic
        fun storedProfileCredentials(appComponent: ApplicationComponent2): SessionCredentialsProvider {
            val preferences = appComponent.appSettings
            if (preferences.userPreference == null) {
                preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences())
            }
            val userPreference = preferences.userPreference
            return SessionCredentialsProvider(userPreference.profileId ?: "", HexEncoding.decodeHex(userPreference.longSessionKey ?: ""))
        }
    }
}
