package app.core;

/**
 * What answering the security questions gave (SecurityQuestionsUseCase): the identification with
 * the selected profile, no match for the answers, or a failure.
 */
public abstract class SecurityQuestionsResult {

    private SecurityQuestionsResult() {
    }

    public static final class Success extends SecurityQuestionsResult {
        public final String id;
        public final String selectedProfileId;

        public Success(String id, String selectedProfileId) {
            this.id = id;
            this.selectedProfileId = selectedProfileId;
        }
    }

    public static final class NotFound extends SecurityQuestionsResult {
        public static final NotFound INSTANCE = new NotFound();

        private NotFound() {
        }
    }

    public static final class Failure extends SecurityQuestionsResult {
        public static final Failure INSTANCE = new Failure();

        private Failure() {
        }
    }
}
