// Stand-in for the TPA mobile-security SDK's step-up client (com.brarerix.msf.android.StepUpSecurityClient),
// which no registry serves: the user of the session, and raising the session to a new (stepped-up) user.
package app.core;

public interface StepUpSecurityClient {
    User getUser();

    void stepUp(User user);
}
