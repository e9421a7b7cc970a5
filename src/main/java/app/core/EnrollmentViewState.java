package app.core;

// com.brarerix.mobile.enrollment.EnrollmentViewState: state of the enrollment screen held by
// EnrollmentViewModel; it starts at Initial.
public abstract class EnrollmentViewState {
    private EnrollmentViewState() {
    }

    public static final class Initial extends EnrollmentViewState {
        public static final Initial INSTANCE = new Initial();

        private Initial() {
        }
    }
}
