package app.core;

import java.util.Map;
import java.util.Set;

/**
 * The credentials registered for a mobile app (com.brarerix.msf.android.credentials.Credentials;
 * app.core.Credentials is another class): for each authentication means, the flows (login,
 * consent) it may be used in. Built by CredentialsResponseParser.
 */
public final class Credentials2 {
    public final Map<AuthMeans, Set<MeansFlow>> means;

    public Credentials2(Map<AuthMeans, Set<MeansFlow>> means) {
        this.means = means;
    }
}
