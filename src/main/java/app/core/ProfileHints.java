package app.core;

/**
 * Which profile screens the user went back to from the summary to edit (ProfileHintsHelper sets
 * the flag of the screen; the profile rules send the user to a screen whose flag is set).
 */
public final class ProfileHints {
    public boolean editInfo;
    public boolean resultPending;
    public boolean editPostalCode;
    public boolean editHouseNumber;
    public boolean editAddressDetails;
    public boolean editPhoneNumber;
    public boolean editEmail;
    public boolean editHasDate;
    public boolean editDate;
    public boolean profileChoiceEdited;
    public boolean exitEdited;
    public boolean warningEdited;
    public boolean editSelection;
}
