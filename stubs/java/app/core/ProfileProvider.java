// Stand-in for the TPA mobile-security SDK's profile provider
// (com.brarerix.msf.android.http.proxying.ProfileProvider), which no registry serves: the SDK's
// store of the proxy profiles (app.core.ProxyProfile: access and refresh tokens per profile) its
// proxy interceptor sends with, keyed by profile id. The profiles are held as Object because
// ProxyProfile is app code compiled after the stand-ins.
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProfileProvider {
    private final Map<String, Object> profiles = new LinkedHashMap<>();

    /** The profile with this id, or null. */
    public synchronized Object getProfile(String profileId) {
        return profiles.get(profileId);
    }

    public synchronized List<Object> getProfiles() {
        return new ArrayList<>(profiles.values());
    }

    public synchronized int getProfileCount() {
        return profiles.size();
    }

    /** Replaces the stored profiles with these, keyed by profile id. */
    public synchronized void setProfiles(Map<String, ?> newProfiles) {
        profiles.clear();
        profiles.putAll(newProfiles);
    }

    public synchronized void clear() {
        profiles.clear();
    }
}
