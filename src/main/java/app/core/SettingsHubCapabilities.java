/*
 * Holds what the settings hub may offer, fixed at construction and never changed: six on/off
 * capabilities wrapped in CapabilityFlag, one CapabilityLevel and a plain subscription boolean.
 * Readers use getters whose names differ from the field names. Each getter returns the field at
 * the same position in the constructor's parameter list, so adding or reordering a parameter means
 * keeping the fields, the constructor and the getters aligned.
 */
package app.core;

/**
 * What the settings hub may offer this user on this device (orig.
 * com.brarerix.mobile.settingshub.SettingsHubCapabilities); SettingsHubModule builds it.
 */
public final class SettingsHubCapabilities {
    public final CapabilityFlag push;
    public final CapabilityFlag forecasting;
    public final CapabilityFlag orangeClub;
    /**
     * Not a flag but a level: either the Supported or the NotSupported singleton, so an instanceof
     * check tells them apart.
     */
    public final CapabilityLevel biometrics;
    /**
     * A primitive, unlike the other fields, so it can never be null.
     */
    public final boolean hasSubscription;
    public final CapabilityFlag categorization;
    public final CapabilityFlag biometricSupport;
    public final CapabilityFlag tokenization;

    public SettingsHubCapabilities(CapabilityFlag push, CapabilityFlag forecasting, CapabilityFlag orangeClub,
            CapabilityLevel biometrics, boolean hasSubscription, CapabilityFlag categorization,
            CapabilityFlag biometricSupport, CapabilityFlag tokenization) {
        this.push = push;
        this.forecasting = forecasting;
        this.orangeClub = orangeClub;
        this.biometrics = biometrics;
        this.hasSubscription = hasSubscription;
        this.categorization = categorization;
        this.biometricSupport = biometricSupport;
        this.tokenization = tokenization;
    }

    // The names SettingsHubRepository reads these capabilities under (same order as the constructor).
    public final CapabilityFlag getAccounts() {
        return push;
    }

    public final CapabilityFlag getCustomBudgets() {
        return orangeClub;
    }

    public final CapabilityLevel getAccessLevel() {
        return biometrics;
    }

    public final boolean getSavingsTags() {
        return hasSubscription;
    }

    public final CapabilityFlag getInsights() {
        return categorization;
    }

    public final CapabilityFlag getPrivacyMode() {
        return biometricSupport;
    }

    public final CapabilityFlag getAiAssistant() {
        return tokenization;
    }

    /**
     * Wraps one boolean. There is no equals override, so two flags with the same value are told
     * apart only by reading value.
     */
    public static final class CapabilityFlag {
        public final boolean value;

        public CapabilityFlag(boolean value) {
            this.value = value;
        }
    }

    /**
     * The private constructor lets only the nested classes extend this type, so the shown levels
     * are the whole set: Supported (through FullAccess) and NotSupported.
     */
    public abstract static class CapabilityLevel {
        private CapabilityLevel() {
        }

        /** Any level with full access to the account settings; Supported is one. */
        public abstract static class FullAccess extends CapabilityLevel {
            private FullAccess() {
            }
        }

        /**
         * The only FullAccess level shown, so an instanceof FullAccess check matches exactly this
         * singleton.
         */
        public static final class Supported extends FullAccess {
            public static final Supported INSTANCE = new Supported();

            private Supported() {
            }
        }

        /**
         * Extends CapabilityLevel directly, so it is never a FullAccess.
         */
        public static final class NotSupported extends CapabilityLevel {
            public static final NotSupported INSTANCE = new NotSupported();

            private NotSupported() {
            }
        }
    }
}
