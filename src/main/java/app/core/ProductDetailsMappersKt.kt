/*
 * Extension functions map product-detail response models into UI models. They return null when the
 * source has nothing to show, so callers can leave that section out. Missing optional titles
 * become empty strings, while other fields keep their nullability.
 */
@file:JvmName("ProductDetailsMappersKt")

package app.core

/**
 * Inside run, the fields come from callToAction; text is trimmed, while a null title or subtitle
 * becomes an empty string.
 */
internal fun Links.getActionLink(productName: String): Link.CallToAction = callToAction.run {
    Link.CallToAction(
        title = title.orEmpty(),
        text = text.trim(),
        subtitle =subtitle.orEmpty(),
        productName = productName
    )
}

internal fun ProductDetails.getHeader() : Header2? {
    val imageUrl = links.image?.href
    val isHighlight = meta?.highlighted == true
    // A header needs an image or a highlight, and a null meta counts as not highlighted.
    if (imageUrl == null && !isHighlight) {
        return null
    }
    return Header2(
        imageUrl,
        isHighlight,
        title
    )
}

internal fun ProductConditionsUsp.toConditionsUsp(): ConditionsUsp? {
    val items = items
    // Null and empty item lists both drop the whole block, including its title, image and link.
    if (items.isNullOrEmpty()) {
        return null
    }
    return ConditionsUsp(
        InfoItem(title.orEmpty(), description),
        link?.image?.href,
        link?.externalLink?.let { listOf(element = it).toLinkList() }.orEmpty(),
        items.map {
            ConditionTermsLine(it.title, it.description)
        }
    )
}

internal fun ProductDescription.toDescription() : InfoItem? {
    // Only when both are missing is the description dropped; text without a title gives an empty
    // title.
    if (title == null && text == null) {
        return null
    }
    return InfoItem(title.orEmpty(), text)
}

internal fun ParagraphGroup.toProductInterest(): ProductInterest? {
    val items = items
    if (items.isNullOrEmpty()) {
        return null
    }
    return ProductInterest(
        name.orEmpty(),
        heading,
        items.map {
            InfoItem(it.title.orEmpty(), it.text)
        }
    )
}
