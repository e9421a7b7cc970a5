package app.core

/**
 * What the agreement settings page can do for an agreement. A null action hides its entry on the
 * page (see AgreementSettingsPageFragment).
 */
interface AgreementSettingsPageActions {
    val editAgreement: ((Agreement) -> Unit)?
    val interestInfo: ((Agreement) -> Unit)?
    val yourCards: ((Agreement) -> Unit)?
    val lookAhead: ((Agreement) -> Unit)?
    val downloadStatements: ((Agreement) -> Unit)?
    val closeAccount: ((Agreement) -> Unit)?
}
