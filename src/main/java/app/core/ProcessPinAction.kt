/*
 * Calling this action runs processPin on the wrapped presenter.
 */
package app.core

internal class ProcessPinAction(private val presenter: AbstractPinPresenter<*>) : Function0<Unit> {
    override operator fun invoke() = presenter.processPin(presenter)
}
