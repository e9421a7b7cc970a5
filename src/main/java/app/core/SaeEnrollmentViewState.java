package app.core;

// State of the SAE enrollment screen held by SaeEnrollmentViewModel; it starts at Initial.
public abstract class SaeEnrollmentViewState {
    private SaeEnrollmentViewState() {
    }

    public static final class Initial extends SaeEnrollmentViewState {
        public static final Initial INSTANCE = new Initial();

        private Initial() {
        }
    }
}
