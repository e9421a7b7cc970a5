package app.core;

// State of the add-profile screen held by AddProfileViewModel2: Initial, then the registration
// of the profile `profileId` on this device.
public abstract class AddProfileViewEffect {
    private AddProfileViewEffect() {
    }

    public static final class Initial extends AddProfileViewEffect {
        public static final Initial INSTANCE = new Initial();

        private Initial() {
        }
    }

    public static final class ProfileRegistration extends AddProfileViewEffect {
        public final String profileId;

        public ProfileRegistration(String profileId) {
            this.profileId = profileId;
        }
    }
}
