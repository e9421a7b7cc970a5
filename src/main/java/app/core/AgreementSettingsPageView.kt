package app.core

/**
 * The agreement settings page as its presenter sees it: the events it publishes, observed by
 * AgreementSettingsPageFragment through [events].liveData.
 */
class AgreementSettingsPageView {
    val events = ViewStore<AgreementSettingsPageEvent>()
}

/**
 * Publishes [event] to the observers of this store. Posted, because the presenter sends from
 * background coroutines; observers get it on the main thread.
 */
fun <T> ViewStore<T>.send(event: T) {
    liveData.postValue(event)
}
