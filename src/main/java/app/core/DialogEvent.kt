package app.core

/**
 * What the product shop's Minna dialog shows next: its presenter publishes these through its
 * state store and ProductShopMinnaDialog.handleViewState acts on them.
 */
sealed class DialogEvent {
    object Loading : DialogEvent()

    object Cancelled : DialogEvent()

    object Hired : DialogEvent()

    object Given : DialogEvent()

    object Subscription : DialogEvent()

    data class Error(@JvmField val exception: MinnaException) : DialogEvent()

    data class CreditCards(@JvmField val creditCards: java.util.ArrayList<*>) : DialogEvent()

    data class SubscriptionConnect(@JvmField val link: app.core.Link.MinnaSubscriptionConnect) : DialogEvent()

    data class SubscriptionOverview(@JvmField val link: app.core.Link.MinnaSubscriptionOverview) : DialogEvent()

    data class Psd2ConsentMissing(@JvmField val psd2ConsentStatus: Psd2ConsentStatus) : DialogEvent()

    data class Link(@JvmField val link: app.core.Link) : DialogEvent()
}
