package app.core

/**
 * Step of the device activation flow (Kotlin name: oneapp.nl.enrollment.activation.model.FlowStep),
 * posted by ActivationPresenter on [ActivationNavigation.steps] and followed by ActivationFragment.
 * Named apart from the basket approval's FlowStep, which stands under that name in the same package.
 */
sealed class ActivationStep {
    /** The suitable means are being fetched. */
    object Loading : ActivationStep()

    /** The user has no means this flow can activate with. */
    object NoMeans : ActivationStep()

    /** Introduces the TAN sent by SMS to the given phone number. */
    open class IntroTanSms(@JvmField val basketId: String, @JvmField val phoneNumber: String) : ActivationStep()

    /** ActivationPresenter's name for [IntroTanSms]: a TAN by SMS is the chosen means. */
    class TanSms(basketId: String, phoneNumber: String) : IntroTanSms(basketId, phoneNumber)

    /** The user says the phone number is not theirs. */
    object WrongPhoneNumber : ActivationStep()

    /** Entry of the SMS code of the basket. */
    class TanSmsCode(@JvmField val basketId: String) : ActivationStep()

    object TanBlockedAtInitiation : ActivationStep()

    object TanBlockedAtValidation : ActivationStep()

    object ContactUs : ActivationStep()

    object FindBranch : ActivationStep()

    companion object {
        /** ActivationPresenter's name for [NoMeans]. */
        @JvmStatic
        val NoSuitableMeans: ActivationStep
            get() = NoMeans
    }
}
