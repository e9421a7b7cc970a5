package app.core;

/** JSON body of the select-profile call: the id of the chosen profile. */
public final class SelectProfileBody {
    public final String selectedProfileId;

    public SelectProfileBody(String selectedProfileId) {
        this.selectedProfileId = selectedProfileId;
    }
}
