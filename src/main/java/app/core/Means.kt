package app.core

/**
 * A means the bank offers to activate an enrollment with (from the suitable means request):
 * a TAN by SMS to the customer's phone number, or a means this app does not support.
 */
sealed class Means {
    class TanSms(@JvmField val phoneNumber: String) : Means()

    object Unsupported : Means()
}
