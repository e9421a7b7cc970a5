package app.core;

/**
 * Where the change-personal-details screen sends the user (orig.
 * com.brarerix.mobile.changepersonaldetails.PersonalDetailsDestination): the analytics id to track
 * and the target to open.
 */
public final class PersonalDetailsDestination {
    public final int analyticsID;
    public final String target;

    public PersonalDetailsDestination(int analyticsID, String target) {
        this.analyticsID = analyticsID;
        this.target = target;
    }
}
