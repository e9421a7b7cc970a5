package com.brarerix.mobile.module.paymentrequest

import android.os.Bundle
import app.core.ApiException
import app.core.ComponentResolver
import app.core.PaymentRequestComponent
import app.core.PaymentRequestCreateFragment
import app.core.PaymentRequestDetailedFragment
import app.core.PaymentRequestIntents
import app.core.PaymentRequestNavigation
import com.brarerix.mobile.R
import com.brarerix.mobile.app.activities.INGSecureActivity
import com.brarerix.mobile.module.paymentrequest.di.PaymentRequestModule

/**
 * The payment request module's host (PaymentRequestIntents opens it by name): the create screen,
 * then the created request's details. Its payment request component (one in-memory store of
 * loaded requests) serves both.
 */
class PaymentRequestActivity : INGSecureActivity(), PaymentRequestNavigation {
    lateinit var component: PaymentRequestComponent
        private set

    override fun onCreateSecure(savedInstanceState: Bundle?) {
        super.onCreateSecure(savedInstanceState)
        val appComponent = ComponentResolver.getComponent(this)
        component = appComponent.paymentRequestComponentBuilder
            .setPaymentRequestModule(PaymentRequestModule(appComponent.httpClient))
            .buildPaymentRequest()
        // A shared request's preview (transaction id) has no screen in this build.
        if (intent.getStringExtra(PaymentRequestIntents.EXTRA_TRANSACTION_ID) != null) {
            finish()
            return
        }
        setContentView(R.layout.payment_request__activity)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.payment_request__container, PaymentRequestCreateFragment())
                .commit()
        } else {
            // A details screen restored with the activity gets this component again.
            (supportFragmentManager.findFragmentById(R.id.payment_request__container) as? PaymentRequestDetailedFragment)
                ?.let { configure(it) }
        }
    }

    /** Shows the request at [url] (in the component's store of loaded requests) in place of the create screen. */
    fun showDetails(url: String) {
        val fragment = PaymentRequestDetailedFragment()
        fragment.arguments = Bundle().apply { putString("EXTRA_PAYMENT_REQUEST_URL", url) }
        configure(fragment)
        supportFragmentManager.beginTransaction()
            .replace(R.id.payment_request__container, fragment)
            .commit()
    }

    private fun configure(fragment: PaymentRequestDetailedFragment) {
        val appComponent = ComponentResolver.getComponent(this)
        fragment.configure(
            component.paymentRequestService(),
            component.paymentRequestAppContext(),
            { throwable -> appComponent.exceptionManager.handleException(this, ApiException(throwable)); Unit },
            this,
            appComponent.repository
        )
    }

    override fun close() {
        finish()
    }

    override fun onDeleted() {
        finish()
    }
}
