// Stand-in for the TPA mobile-security SDK's user model (com.brarerix.msf.android.model.User),
// which no registry serves.
package app.core;

public final class User {
    private final String userId;

    public User(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
