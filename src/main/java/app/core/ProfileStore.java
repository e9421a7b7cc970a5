package app.core;

import java.util.ArrayList;
import java.util.List;

import oneapp.nl.enrollment.identification.common.model.AccessTokenProfile;

/**
 * Keeps the identified customer's access-token profiles for the rest of the add-profile flow
 * (AddProfileInteractor.profileStore): stored when the identification ends, dropped when the flow
 * completes.
 */
public final class ProfileStore {
    private String userId;
    private final List<AccessTokenProfile> profiles = new ArrayList<>();

    public final synchronized void storeProfiles(String userId, List<AccessTokenProfile> profiles) {
        this.userId = userId;
        this.profiles.clear();
        this.profiles.addAll(profiles);
    }

    public final synchronized void clear() {
        userId = null;
        profiles.clear();
    }
}
