package app.core

/**
 * Where an SSO redirect goes (orig. oneapp.sso.internal.RedirectOption), read by
 * RedirectParentFragment from its arguments: a backend redirect [Target] (REDIRECT_TARGET) or a
 * known [URL] (REDIRECT_URL, with the analytics flow name it then needs). [redirect] is the name
 * analytics events use ("<page>.sso.<redirect>"). Data classes: SsoRepository caches by option.
 */
sealed class RedirectOption(@JvmField val redirect: String) {

    /** A redirect target the SSO backend turns into a URL. */
    data class Target(@JvmField val target: String) : RedirectOption(target)

    /** A URL given by the caller; [flowName] names it in analytics. */
    data class URL(@JvmField val url: String, @JvmField val flowName: String) : RedirectOption(flowName)
}
