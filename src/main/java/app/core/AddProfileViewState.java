/*
 * Models the add-profile flow's steps as a closed family of nested subclasses. Steps that carry no
 * data are singletons, so they can be matched by identity or instanceof. Registration, Activation,
 * Identification and Feedback carry a value, and a new one is made each time.
 */
package app.core;

/**
 * The step the add-profile (enrollment) flow is at (orig. com.brarerix.mobile.enrollment.addprofile.AddProfileViewState):
 * AddProfileNavigator emits one and AddProfileActivity.render shows its screen.
 */
public abstract class AddProfileViewState {

    /**
     * A private constructor means only the classes nested here can extend this type, so the set of
     * steps stays fixed.
     */
    private AddProfileViewState() {
    }

    public static final class Idle extends AddProfileViewState {
        /**
         * Its private constructor makes INSTANCE the only Idle, so Idle can be compared with ==.
         */
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    public static final class Introduction extends AddProfileViewState {
        public static final Introduction INSTANCE = new Introduction();

        private Introduction() {
        }
    }

    /** Registration of the identified profile. */
    public static final class Registration extends AddProfileViewState {
        /**
         * None of the data-carrying steps overrides equals, so two Registrations with the same
         * profileId are still different objects.
         */
        public final String profileId;

        public Registration(String profileId) {
            this.profileId = profileId;
        }
    }

    /** Activation with the basket to approve. */
    public static final class Activation extends AddProfileViewState {
        public final String basketId;

        public Activation(String basketId) {
            this.basketId = basketId;
        }
    }

    /** Identity verification of the profile. */
    public static final class Identification extends AddProfileViewState {
        public final String profileId;

        public Identification(String profileId) {
            this.profileId = profileId;
        }
    }

    public static final class Finalize extends AddProfileViewState {
        public static final Finalize INSTANCE = new Finalize();

        private Finalize() {
        }
    }

    public static final class Restart extends AddProfileViewState {
        public static final Restart INSTANCE = new Restart();

        private Restart() {
        }
    }

    public static final class Close extends AddProfileViewState {
        public static final Close INSTANCE = new Close();

        private Close() {
        }
    }

    public static final class Completed extends AddProfileViewState {
        public static final Completed INSTANCE = new Completed();

        private Completed() {
        }
    }

    /** Opens the feedback screen with the emotion the user picked. */
    public static final class Feedback extends AddProfileViewState {
        /**
         * The emotion is passed on exactly as given, and null is not rejected here.
         */
        public final Emotion emotion;

        public Feedback(Emotion emotion) {
            this.emotion = emotion;
        }
    }

    public static final class Timeout extends AddProfileViewState {
        public static final Timeout INSTANCE = new Timeout();

        private Timeout() {
        }
    }

    public static final class FatalError extends AddProfileViewState {
        public static final FatalError INSTANCE = new FatalError();

        /**
         * Like the other singleton steps, FatalError has only this one instance.
         */
        private FatalError() {
        }
    }
}
