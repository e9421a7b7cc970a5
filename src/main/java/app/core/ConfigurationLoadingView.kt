package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The identification orchestrator's configuration-loading screen as its presenter sees it
 * (com.drabevik.identification.orchestrator.internal.configuration.ConfigurationLoadingView):
 * whether the loading indicator shows, and the loaded identification data (the next action to
 * take), delivered once to the screen that goes on from there.
 */
class ConfigurationLoadingView {
    private val mutableLoading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> get() = mutableLoading

    @JvmField
    val results = ConsentStateContainer.Events<Consumable<GetIdentificationDataResult>>()

    fun showLoading() {
        mutableLoading.value = true
    }

    fun hideLoading() {
        mutableLoading.value = false
    }
}
