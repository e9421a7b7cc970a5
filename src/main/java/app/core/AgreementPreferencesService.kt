package app.core

/** Stores the user's agreement preferences (aliases, visibility, order) at the backend. */
interface AgreementPreferencesService {

    @Throws(ApiException::class)
    suspend fun storeAgreementPreferences(agreementPreferences: List<AgreementPreference>)

    @Throws(ApiException::class)
    suspend fun storeAgreementPreference(agreementPreference: AgreementPreference)
}
