package app.core;

import android.content.Context;

/** Checks the device against every requirement the mobile payments module has. */
public final class NfcSupportChecker {

    /** One condition the device must meet. */
    public interface Requirement {
        boolean isMet(Context context);
    }

    public final boolean meetsRequirements(Context context, Requirement... requirements) {
        for (Requirement requirement : requirements) {
            if (!requirement.isMet(context)) {
                return false;
            }
        }
        return true;
    }
}
