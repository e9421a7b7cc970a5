package com.brarerix.mobile.enrollment.sae

/** The SAE enrollment screen as its presenter (SaeEnrollmentPresenter) drives it. */
interface SaeEnrollmentView {
    /** Shows the last screen of the flow, once this device is registered. */
    fun navigateToFinalizeScreen()
}
