package app.core

/**
 * What the iDEAL consent screen shows (oneapp.ideal consent; posted by ConsentPresenter on
 * ConsentStateContainer.stateEvents, drawn by OrderActionFactory, the consent fragment):
 * the PIN pad is ready, the authorization (or the e-mail after it) is being processed, the PIN
 * was wrong with [WrongPin.remainingAttempts] tries left, or the PIN is blocked.
 */
sealed class ConsentEvent {
    object Start : ConsentEvent()
    object Processing : ConsentEvent()
    data class WrongPin(@JvmField val remainingAttempts: Int) : ConsentEvent()
    object Blocked : ConsentEvent()
}
