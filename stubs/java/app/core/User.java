// Stand-in for the TPA mobile-security SDK's user model (com.brarerix.msf.android.model.User),
// which no registry serves.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class User {
    private final String userId;
    /** The user's agreements; the preferred one (or else the first) sets the login's customer type. */
    public final List<Agreement> agreements = new ArrayList<>();
    /** The person behind the user; a step-up requires it (LoginStepUpSecurityClient). */
    public String personId;
    /** The proxy profiles the user may act for, each with its access token. */
    public final List<ProxyProfile> profiles = new ArrayList<>();

    public User(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
