package app.core;

/**
 * Outcome of loading the identification orchestrator's configuration
 * (ConfigurationServiceResponseHandler): the configuration, or the kind of error.
 */
public abstract class ConfigurationResponseHandlerResult {

    private ConfigurationResponseHandlerResult() {
    }

    public static final class Success extends ConfigurationResponseHandlerResult {
        public final ConfigurationResponse configuration;

        public Success(ConfigurationResponse configuration) {
            this.configuration = configuration;
        }
    }

    /** The call failed (unreadable body, no connection, cancelled). */
    public static final class Failure extends ConfigurationResponseHandlerResult {
        public final ErrorType2 errorType;

        public Failure(ErrorType2 errorType) {
            this.errorType = errorType;
        }
    }

    /** The backend answered with an error of the given type. */
    public static final class BackendFailure extends ConfigurationResponseHandlerResult {
        public final ErrorType2 errorType;

        public BackendFailure(ErrorType2 errorType) {
            this.errorType = errorType;
        }
    }
}
