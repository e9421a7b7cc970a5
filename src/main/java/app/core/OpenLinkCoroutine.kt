package app.core

import java.util.Locale

internal suspend fun Repository.openLinkFor(priorityMessage: PriorityMessage, type: InsightEvent) {
    val links: List<ApiLink> = priorityMessage.links ?: return
    // The rel must equal the insight name lowercased with the root locale.
    val linkRel: String = type.name.lowercase(Locale.ROOT)
    val matchingLinks: List<ApiLink> = links.filter { apiLink: ApiLink -> apiLink.rel == linkRel }
    if (matchingLinks.isEmpty()) return
    // Only the first matching link is opened, and a null href ends the call quietly.
    val href: String = matchingLinks[0].href ?: return
    try {
        api.openLink(href)
    } catch (e: ApiException) {
        // With no errorHandler set, the error is dropped.
        errorHandler?.handle(e)
    }
}
