/*
 * Answers whether push notifications are on, either from the current login session's feature flags
 * or from the stored user preference, and carries a char-shifting string decoder keyed by
 * cipherKey. All static methods share sessionState and stateCounter, which each call advances
 * modulo 128. Their parity picks branches in isSessionPushEnabled, isEnabled and decodeString, so
 * outcomes there depend on which methods ran earlier. The class initializer must run initKey
 * before decodeString is used.
 */
package app.core;

import com.brarerix.mobile.INGApplication;

import kotlin.jvm.internal.Intrinsics;

public final class PushFeature {
    private static int cipherKey = 0;
    public static final PushFeature INSTANCE;
    private static int sessionState = 0;
    private static int stateCounter = 1;

    static {
        initKey();
        INSTANCE = new PushFeature();
        try {
            // Starts stateCounter at (0 + 89) % 128 = 89, since sessionState is still 0 at this
            // point.
            stateCounter = (sessionState + 89) % 128;
        } catch (Exception e) {
            throw e;
        }
    }

    private PushFeature() {
    }

    static void initKey() {
        cipherKey = 19;
    }

    public static final boolean isAvailable() {
        try {
            sessionState = (stateCounter + 29) % 128;
            // Creates the session holder on first use, so the lookup below never reads a null
            // instance.
            if (SessionStateHolder.instance == null) {
                SessionStateHolder.instance = new SessionStateHolder();
            }
            SessionStateHolder holder = SessionStateHolder.instance;
            Intrinsics.checkExpressionValueIsNotNull(holder, "SessionManager.getInstance()");
            LoginSession state = holder.state;
            // No login session means push is reported off rather than raising an error.
            if ((state != null ? 0 : 1) != 0) {
                return false;
            }
            // Otherwise the Push feature flag of the session decides.
            boolean isEnabled = FeatureAccess.isEnabled(state, Feature2.Push);
            stateCounter = (sessionState + 43) % 128;
            return isEnabled;
        } catch (Exception e) {
            throw e;
        }
    }

    public static boolean isSessionPushEnabled(LoginSession loginSession) {
        boolean isEnabled;
        // The parity of stateCounter + 59 picks the branch. For example, stateCounter 89 gives
        // 148, which is even, so the flag is returned.
        int i = stateCounter + 59;
        sessionState = i % 128;
        if ((i % 2 != 0 ? 'Q' : '.') != 'Q') {
            isEnabled = FeatureAccess.isEnabled(loginSession, Feature2.Push);
        } else {
            isEnabled = FeatureAccess.isEnabled(loginSession, Feature2.Push);
            throw new ArithmeticException("divide by zero");
        }
        return isEnabled;
    }

    public static final boolean isEnabled(INGApplication context) {
        int i = sessionState + 39;
        stateCounter = i % 128;
        // Starts true; only a null context or a stored opt-out turns it false.
        boolean enabled = true;
        if (i % 2 == 0) {
            throw new NullPointerException();
        }
        if (context != null) {
            PreferenceStore userPreferencesManager = context.userPreferencesManager;
            Intrinsics.checkExpressionValueIsNotNull(userPreferencesManager, "context.userPreferenceManager");
            // The preference is loaded lazily on first access
            if (userPreferencesManager.userPreference == null) {
                userPreferencesManager.userPreference =
                        PreferenceStore.loadSettings(userPreferencesManager.getPreferences());
            }
            UserPreference userPreference = userPreferencesManager.userPreference;
            Intrinsics.checkExpressionValueIsNotNull(userPreference, "context.userPreferenceManager.userPreference");
            Intrinsics.checkParameterIsNotNull(userPreference, "userPreference");
            if (!userPreference.pushNotificationsEnabled) {
                sessionState = (stateCounter + 115) % 128;
                enabled = false;
            }
        } else {
            sessionState = (stateCounter + 115) % 128;
            enabled = false;
        }
        // This is a counter update only and does not affect the returned value.
        sessionState = (stateCounter + 109) % 128;
        return enabled;
    }

    // Shifts every char by the offset and key, rotates the result and optionally reverses it
    public static String decodeString(int rotation, int offset, int length, boolean reverse, char[] chars) {
        char[] result;
        // chars must hold at least length entries and rotation must not exceed length, or the
        // array accesses and copies throw.
        char[] decoded = new char[length];
        int i = 0;
        int index = 0;
        while (index < length) {
            // stateCounter does not change inside the loop, so every iteration takes the same
            // branch. With an even sum, each char becomes chars[i] + offset - 19.
            int counter = stateCounter + 73;
            sessionState = counter % 128;
            if (counter % 2 == 0) {
                decoded[index] = (char) (chars[index] + offset);
                decoded[index] = (char) (decoded[index] - cipherKey);
                index++;
            } else {
                decoded[index] = (char) (offset >> chars[index]);
                decoded[index] = (char) (decoded[index] - cipherKey);
                index += 88;
            }
        }
        // Rotates left by rotation: the first rotation chars move to the end, so length 5 and
        // rotation 2 turn abcde into cdeab.
        if (rotation > 0) {
            char[] copy = new char[length];
            try {
                System.arraycopy(decoded, 0, copy, 0, length);
                try {
                    System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, length - rotation);
                } catch (Exception e) {
                    throw e;
                }
            } catch (Exception e2) {
                throw e2;
            }
        }
        // Reversal runs after the rotation, so the two combine: abcde with rotation 2 and reverse
        // gives baedc.
        if (reverse) {
            result = new char[length];
            sessionState = (stateCounter + 83) % 128;
            while (true) {
                if ((i < length ? (char) 17 : 'V') != 17) {
                    break;
                }
                sessionState = (stateCounter + 99) % 128;
                result[i] = (char) decoded[(length - i) - 1];
                i++;
            }
        } else {
            result = decoded;
        }
        String str = new String(result);
        sessionState = (stateCounter + 25) % 128;
        return str;
    }
}
