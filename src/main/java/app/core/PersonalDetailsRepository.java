package app.core;

/**
 * Source of the change-personal-details screen's data (missing from the first commit): reads it
 * through the PersonalDetailsService.
 */
public final class PersonalDetailsRepository {
    public final PersonalDetailsService service;

    public PersonalDetailsRepository(PersonalDetailsService service) {
        this.service = service;
    }
}
