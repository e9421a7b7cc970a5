package app.core;

import java.util.Map;

/**
 * Reads and writes the state of a feature in a login session ({@link LoginSession#sessionValues});
 * a feature the session holds no value for has its default ({@link Feature2#getDefault()}).
 */
public final class FeatureAccess {

    private FeatureAccess() {
    }

    public static SessionValue getStatus(LoginSession session, Feature2 feature) {
        SessionValue value = session.sessionValues.get(feature);
        return value != null ? value : feature.getDefault();
    }

    public static void setStatus(LoginSession session, Feature2 feature, SessionValue value) {
        SessionValueStore.put(session, feature, value);
    }

    /** Takes the state of each feature the authentication answer reports into the session. */
    public static void update(LoginSession session, AuthResponse response) {
        for (Map.Entry<Feature2, SessionValue> entry : response.features.entrySet()) {
            setStatus(session, entry.getKey(), entry.getValue());
        }
    }

    /** True when the feature is active in this session (as the settings hub asks it). */
    public static boolean hasFeature(LoginSession session, Feature2 feature) {
        return isEnabled(session, feature);
    }

    /** True when the feature is active in this session. */
    public static boolean isEnabled(LoginSession session, Feature2 feature) {
        return getStatus(session, feature).isActive();
    }
}
