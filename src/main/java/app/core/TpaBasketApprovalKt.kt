/*
 * Starts the in-app basket approval flow for subscribers. With an active subscription, the
 * activity extension builds a latest-basket view model over the service from
 * approvalBasketServiceImpl, may request a check, and observes the results. Precondition-failed
 * and bad-request both show the version-too-low dialog with an update action, and empty does
 * nothing. Success opens the basket screen with the agreement the service recorded for that
 * basket.
 */
@file:JvmName("TpaBasketApprovalKt")

package app.core

import app.core.BackendExecutor as BackendCommunicationAdapter
import app.core.BasketApprovalIntents.createBasketIntent
import app.core.BasketApprovalIntents.updateApp
import app.core.FeatureAccess as FeatureToggles
import app.core.Feature2 as Feature
import android.app.Application
import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.checkInAppTpaBasketApproval(checkTrigger: CheckTrigger?) {
    val applicationContext = applicationContext
    val component =
        ComponentResolver.getComponent(applicationContext.applicationContext as Application)
    // Without an active subscription no view model is created, so no check runs and nothing is
    // observed.
    if (component.subscriptionsService.getActiveSubscription() != null) {
        val routeViewModel = BasketViewModels.createLatestBasketCheck(this, approvalBasketServiceImpl(component))
        // A null trigger still registers the observer below but starts no check from here.
        if (checkTrigger != null) {
            routeViewModel.checkLatest(checkTrigger)
        }
        // The lambda's checkTrigger shadows the function parameter, so the intent gets the trigger
        // delivered with each response.
        routeViewModel.observe(this) { basketResponse, checkTrigger ->
                when {
                    basketResponse == BasketResponse.PreconditionFailed.INSTANCE -> {
                        VersionDialogs.showAppVersionTooLow(this) {
                            updateApp(applicationContext)
                        }
                    }
                    basketResponse == BasketResponse.BadRequest.INSTANCE -> {
                        VersionDialogs.showAppVersionTooLow(this) {
                            updateApp(applicationContext)
                        }
                    }
                    basketResponse == BasketResponse.Empty.INSTANCE -> {
                        null
                    }
                    basketResponse is BasketResponse.Success -> {
                        val service = routeViewModel.basketService as ApprovalBasketServiceImpl
                        val basketItem = basketResponse.basket
                        // Looks the agreement up by the basket's agreement id; a miss throws
                        // IllegalStateException.
                        val agreement = service.usedAgreements[basketItem.agreementId()]
                            ?: throw IllegalStateException("Must have kept reference to used agreement")
                        this.startActivity(
                            createBasketIntent(
                                this,
                                checkTrigger,
                                basketItem,
                                agreement
                            )
                        )
                    }
                }
            }
    }
}

fun approvalBasketServiceImpl(component: ApplicationComponent2): ApprovalBasketServiceImpl {
    // The feature toggle is read once, from the current session state, when the service is built.
    val loginSession = SessionStateHolder.instance.state
    return ApprovalBasketServiceImpl(
        BasketSettings(FeatureToggles.isEnabled(loginSession, Feature.GmtBasketRedesign)),
        BackendCommunicationAdapter(component.httpClientAlt),
        component.subscriptionsService,
        component.repository
    )
}
