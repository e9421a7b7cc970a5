package app.core

/** Told when the edit button of an agreement preference row is tapped (AgreementPreferencesListFragment). */
interface OnEditAgreementPreferenceListener {
    /** [position] is the row's adapter position; [currentDisplayName] the name the row shows. */
    fun onEditAliasTapped(currentDisplayName: String, position: Int)
}
