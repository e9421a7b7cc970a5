@file:JvmName("SettingsHubRendering")

package app.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect

/**
 * Hands every settings hub state ([SettingsHubView.viewState]) to [render] while [owner] is at least
 * started, on the main thread (for SettingsHubFragment, which is Java and cannot collect the flow
 * itself).
 */
fun observeViewState(owner: LifecycleOwner, view: SettingsHubView, render: (StateWrapper) -> Unit) {
    owner.lifecycleScope.launchWhenStarted {
        view.viewState.collect { render(it) }
    }
}
