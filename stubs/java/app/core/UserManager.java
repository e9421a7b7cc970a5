// Stand-in for the TPA mobile-security SDK's user holder (com.brarerix.msf.android.UserManager),
// which no registry serves: keeps the user of the current session in memory.
package app.core;

public final class UserManager {
    public volatile User currentUser;

    public void setUser(User user) {
        this.currentUser = user;
    }
}
