package app.core;

import com.drabevik.identification.orchestrator.internal.backend.model.User;

/** The body of the orchestrator's update-identification-data request. */
public final class UpdateDataRequest {
    public final Payload payload;

    public UpdateDataRequest(Payload payload) {
        this.payload = payload;
    }

    /** What is sent. */
    public abstract static class Payload {
        private Payload() {
        }

        /** The user's changed personal, document and address data. */
        public static final class UserPayload extends Payload {
            public final User user;

            public UserPayload(User user) {
                this.user = user;
            }
        }
    }
}
