@file:JvmName("TpaBasketApprovalKt")

package app.core

import app.core.BackendExecutor as BackendCommunicationAdapter
import android.app.Application
import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.checkInAppTpaBasketApproval(checkTrigger: CheckTrigger?) {
    val applicationContext = applicationContext
    val component =
        ComponentResolver.getComponent(applicationContext.applicationContext as Application)
    if (component.subscriptionsService.getActiveSubscription() != null) {
        val routeViewModel = BasketApproval.create(this, approvalBasketServiceImpl(component))
        if (checkTrigger != null) {
            routeViewModel.checkLatest(checkTrigger)
        }
        routeViewModel.observe(this) { basketResponse, checkTrigger ->
                when {
                    basketResponse == BasketResponse.AppVersionTooLow -> {
                        VersionDialogs.showAppVersionTooLow(this) {
                            updateApp(applicationContext)
                        }
                    }
                    basketResponse == BasketResponse.AppVersionUnsupported -> {
                        VersionDialogs.showAppVersionTooLow(this) {
                            updateApp(applicationContext)
                        }
                    }
                    basketResponse == BasketResponse.NoBasket -> {
                        null
                    }
                    basketResponse is BasketResponse.Basket -> {
                        val service = routeViewModel.service as ApprovalBasketServiceImpl
                        val basketItem = basketResponse.basket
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

private fun approvalBasketServiceImpl(component: ApplicationComponent): ApprovalBasketServiceImpl {
    val loginSession = SessionManager.getInstance().loginSession
    return ApprovalBasketServiceImpl(
        BasketSettings(FeatureToggles.isEnabled(loginSession, Feature.GmtBasketRedesign)),
        BackendCommunicationAdapter(component.httpClientAlt),
        component.subscriptionsService,
        component.repository
    )
}
