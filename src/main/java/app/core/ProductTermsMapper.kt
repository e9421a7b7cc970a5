package app.core

/**
 * Convert [Explanation] list into link-wrapped [Link.Explanation] list.
 * Filters out items without titles.
 */
internal fun List<Explanation>.explanationToLinkList(): List<Link.Explanation> {
    return this
        .filter { it.title != null }
        .map { explanation ->
            Link.Explanation(
                title = explanation.title ?: "",
                description = explanation.description
            )
        }
}

/**
 * Convert [ProductLink]s to typed [Link]s.
 * Filters out entries without titles and determines link type based on:
 * - `.pdf` suffix => [Link.Pdf]
 * - `http://` or `https://` => [Link.Website]
 * - otherwise => [Link.Other]
 */
internal fun List<ProductLink>.toLinkList(): List<Link> {
    return this
        .filter { it.title != null } // filter those with valid titles
        .map {
            val title = it.title ?: ""
            // Trimmed so surrounding whitespace does not defeat the suffix and prefix matching
            // below.
            val url = it.url.trim()

            when {
                // Checked before the scheme prefixes, so an https address ending in .pdf becomes a
                // Pdf link, not a Website.
                url.endsWith(".pdf", ignoreCase = true) -> Link.Pdf(title, url = it.url.trim())
                url.startsWith("http://", ignoreCase = true) ||
                        url.startsWith("https://", ignoreCase = true) -> Link.Website(title, url)
                else -> Link.Other(title, url)
            }
        }
}
