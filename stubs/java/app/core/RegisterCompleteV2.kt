// Stand-in for the TPA mobile-security SDK's registerCompleteV2 (the last step of an SRP
// enrolment), which no registry serves: completes the client's pending registration.
@file:JvmName("RegisterCompleteV2Kt")

package app.core

fun registerCompleteV2(mobileSecurityClient: MobileSecurityClient, activationId: String?) {
    mobileSecurityClient.registerComplete(activationId)
}
