package app.core;

/**
 * What PersonalDetailsService answers: the parsed value on success, or the exception that the
 * request or the parsing ended with.
 */
public abstract class ChangePersonalInfoResult<T> {
    private ChangePersonalInfoResult() {
    }

    public static final class Success<T> extends ChangePersonalInfoResult<T> {
        public final T value;

        public Success(T value) {
            this.value = value;
        }
    }

    public static final class Failure<T> extends ChangePersonalInfoResult<T> {
        public final Exception exception;

        public Failure(Exception exception) {
            this.exception = exception;
        }
    }
}
