package app.core;

/**
 * The state PersonalDetailsView publishes to its screen through its state LiveData: loading, the
 * loaded personal details, or the error their load ended with.
 */
public abstract class ChangePersonalDetailsState {

    public static final class Loading extends ChangePersonalDetailsState {
    }

    public static final class Data extends ChangePersonalDetailsState {
        public final PersonalInfo info;

        public Data(PersonalInfo info) {
            this.info = info;
        }
    }

    public static final class Error extends ChangePersonalDetailsState {
        public final Exception exception;

        public Error(Exception exception) {
            this.exception = exception;
        }
    }
}
