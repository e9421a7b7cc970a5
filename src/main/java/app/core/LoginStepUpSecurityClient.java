/*
 * Checks a user before storing it as the current user in the UserManager. The checks run in a
 * fixed order: personId, then at least one profile, then each profile's access token and
 * profileId. The first check that fails throws IllegalArgumentException, and setUser is reached
 * only when every check passes. getUser reads the manager's current user directly.
 */
package app.core;

import kotlin.text.StringsKt;

public final class LoginStepUpSecurityClient implements StepUpSecurityClient {

    private final UserManager userManager;

    public LoginStepUpSecurityClient(@org.jetbrains.annotations.NotNull UserManager userManager) {
        this.userManager = userManager;
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public User getUser() {
        return this.userManager.currentUser;
    }

    @Override
    public void stepUp(@org.jetbrains.annotations.NotNull User user) {

        if (!StringsKt.isBlank((CharSequence)user.personId)) {
            if (!user.profiles.isEmpty()) {
                // Within each profile the access token is checked before the profileId, so a
                // profile missing both reports the access token.
                for (ProxyProfile prof : user.profiles) {
                    if (!StringsKt.isBlank((CharSequence)prof.getAccessToken().getValue())) {
                        if (!StringsKt.isBlank((CharSequence)prof.getProfileId())) {
                            continue;
                        }
                        throw new IllegalArgumentException("profileId must not be empty");
                    }
                    throw new IllegalArgumentException("accessToken must not be empty");
                }
                userManager.setUser(user);
                return;
            }
            throw new IllegalArgumentException("User must contain at least 1 profile");
        }
        throw new IllegalArgumentException("personId must not be empty");
    }
}
