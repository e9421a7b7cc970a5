package app.core;

import android.content.Context;

/**
 * The PINs a user may not choose, loaded from a bundled list (OnboardingConfig loads
 * "blacklist.txt" into it for the OnboardingModule).
 */
public interface PinBlacklist {

    void load(String fileName);

    /** The loaded PINs as ASCII bytes, for comparing with the bytes of an entered AsciiBuffer. */
    byte[][] loadForbiddenPins(Context context);
}
