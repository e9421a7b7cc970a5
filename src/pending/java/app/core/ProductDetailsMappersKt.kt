@file:JvmName("ProductDetailsMappersKt")

package app.core

/**
 * Null title and subtitle become empty strings, and the text has surrounding whitespace trimmed.
 */
internal fun Links.getActionLink(productName: String): Link.CallToAction = callToAction.run {
    Link.CallToAction(
        title = title.orEmpty(),
        text = text.trim(),
        subtitle =subtitle.orEmpty(),
        productName = productName
    )
}

internal fun ProductDetails.getHeader() : Header? {
    val imageUrl = links.image?.url
    // A missing meta counts as not highlighted.
    val isHighlight = meta?.highlighted == true
    // A header is built only if there is an image or the product is highlighted.
    if (imageUrl == null && !isHighlight) {
        return null
    }
    return Header(
        imageUrl = imageUrl,
        isHighlight = isHighlight,
        title = title
    )
}

internal fun ProductConditionsUsp.toConditionsUsp(): ConditionsUsp? {
    // The local copy lets the compiler smart-cast the property after the null check.
    val items = items
    // With no terms the whole section is omitted, even when a title or link is present.
    if (items.isNullOrEmpty()) {
        return null
    }
    return ConditionsUsp(
        info = InfoItem(title.orEmpty(), description),
        imageUrl = link?.image?.url,
        links = link?.externalLink?.let { listOf(element = it).toProductLinks() }.orEmpty(),
        terms = items.map {
            ConditionTermsLine(title = it.title, text = it.description)
        }
    )
}

internal fun ProductDescription.toDescription() : InfoItem? {
    // This returns null only when both are null, and a missing title becomes empty.
    if (title == null && text == null) {
        return null
    }
    return InfoItem(title.orEmpty(), text)
}

internal fun ProductInterestData.toProductInterest(): ProductInterest? {
    val items = items
    if (items.isNullOrEmpty()) {
        return null
    }
    return ProductInterest(
        name = name.orEmpty(),
        heading = heading,
        items = items.map {
            InfoItem(it.title.orEmpty(), it.text)
        }
    )
}
