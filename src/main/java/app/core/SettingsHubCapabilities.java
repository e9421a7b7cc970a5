package app.core;

/**
 * What the settings hub may offer this user on this device (orig.
 * com.brarerix.mobile.settingshub.SettingsHubCapabilities); SettingsHubModule builds it.
 */
public final class SettingsHubCapabilities {
    public final CapabilityFlag push;
    public final CapabilityFlag forecasting;
    public final CapabilityFlag orangeClub;
    public final CapabilityLevel biometrics;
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

    public static final class CapabilityFlag {
        public final boolean value;

        public CapabilityFlag(boolean value) {
            this.value = value;
        }
    }

    public abstract static class CapabilityLevel {
        private CapabilityLevel() {
        }

        public static final class Supported extends CapabilityLevel {
            public static final Supported INSTANCE = new Supported();

            private Supported() {
            }
        }

        public static final class NotSupported extends CapabilityLevel {
            public static final NotSupported INSTANCE = new NotSupported();

            private NotSupported() {
            }
        }
    }
}
