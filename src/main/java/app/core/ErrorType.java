package app.core;

/**
 * Kind of a failed backend call, as the analytics error events name it (ErrorEventNameKt.getEventName):
 * a generic failure, a request the backend refused as invalid, a backend that could not be reached, or
 * a response the app could not read.
 */
public abstract class ErrorType {
    private ErrorType() {
    }

    public static final class Generic extends ErrorType {
        public static final Generic INSTANCE = new Generic();

        private Generic() {
        }
    }

    public static final class InvalidRequest extends ErrorType {
        public static final InvalidRequest INSTANCE = new InvalidRequest();

        private InvalidRequest() {
        }
    }

    public static final class NotReachable extends ErrorType {
        public static final NotReachable INSTANCE = new NotReachable();

        private NotReachable() {
        }
    }

    public static final class UnexpectedResponse extends ErrorType {
        public static final UnexpectedResponse INSTANCE = new UnexpectedResponse();

        private UnexpectedResponse() {
        }
    }
}
