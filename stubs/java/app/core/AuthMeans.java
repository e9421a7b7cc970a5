// Stand-in for the TPA mobile-security SDK's authentication means
// (com.brarerix.msf.android.authentication.AuthMeans), which no registry serves: what the user
// authenticates with, and the level of assurance (loa) a login with it gets. The names are read
// back with valueOf (CredentialsResponseParser); the loa values are this stand-in's choice.
package app.core;

public enum AuthMeans {
    PIN(3),
    FINGERPRINT(2);

    public final int loa;

    AuthMeans(int loa) {
        this.loa = loa;
    }
}
