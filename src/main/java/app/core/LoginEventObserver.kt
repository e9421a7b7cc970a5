/*
 * Handles each login event once. A cancellation goes to the host. A failure replaces the shared
 * session state with a fresh LoginSession and then passes the mapped error to the host's exception
 * handler.
 */
package app.core

import androidx.lifecycle.Observer
import com.brarerix.mobile.app.activities.INGMobileActivity
import app.core.ActivityHost
import app.core.LoginEvent
import app.core.Consumable

/**
 * Observes login events once each and reacts to cancellation and failure.
 * Obtains auth errors from [LoginEvent.Failed] instances.
 */
class LoginEventObserver(private val activity: ActivityHost) : Observer<Consumable<LoginEvent>> {
    override fun onChanged(event: Consumable<LoginEvent>) {
        // compareAndSet claims the event atomically, so an event that was already handled returns
        // here with no effect.
        if (!event.consumed.compareAndSet(false, true)) return
        with(event.content) {
            if (this is LoginEvent.LoginCancelled) {
                activity.onLoginCancelled()
            } else if (this is LoginEvent.Failed) {
                with(SessionStateHolder.instance) {
                    val newState = LoginSession()
                    // Something is copied into the new session only when a prior state exists.
                    state?.let { currentState -> SessionStateHolder.copyKeepAfterLogout(currentState, newState) }
                    state = newState
                }
                val throwable = AuthErrorMapper.map(error)
                (activity as INGMobileActivity).handleException(throwable)
            }
        }
    }
}
