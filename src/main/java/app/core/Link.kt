package app.core

/**
 * oneapp.productshop.feature.productdetails.model.Link: what a product details row or action
 * links to, and the text rows the link list shows between them.
 */
sealed class Link {
    /** A plain text row. */
    data class Text(@JvmField val text: String) : Link()

    /** A header row above a group of links. */
    data class Header(@JvmField val label: String) : Link()

    /** A note row. */
    data class Note(@JvmField val label: String) : Link()

    /** A badge row. */
    data class Badge(@JvmField val label: String) : Link()

    /** The product's call to action: the button that starts getting the product. */
    data class CallToAction(
        @JvmField val title: String,
        @JvmField val text: String,
        @JvmField val subtitle: String,
        @JvmField val productName: String
    ) : Link()

    /** An explanation shown in a dialog. */
    data class Explanation(@JvmField val title: String, @JvmField val description: String?) : Link()

    /** A document (PDF) to open. */
    data class Pdf(@JvmField val title: String, @JvmField val url: String) : Link()

    /** A web page to open. */
    data class Website(@JvmField val title: String, @JvmField val url: String) : Link()

    /** Any other address to open. */
    data class Other(@JvmField val title: String, @JvmField val url: String) : Link()

    /** An address to open, as the backend gave it. */
    data class Url(@JvmField val url: String) : Link()

    /** A link to a screen of the app itself, validated into a deep link by the host. */
    object Internal : Link()

    /** The Minna subscription product. */
    object Minna : Link()

    /** Connecting a Minna subscription. */
    object MinnaSubscriptionConnect : Link()

    /** The overview of the Minna subscriptions. */
    object MinnaSubscriptionOverview : Link()

    /** The Minna mobile app, linked from the Minna subscription screen. */
    object MobileApp : Link()

    /** The premium Minna subscription, linked from the Minna subscription screen. */
    object Premium : Link()
}
