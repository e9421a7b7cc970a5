/*
 * Defines a deprecated base node with a public index and four nested final subclasses: two store
 * an AuthorizationParameters model through final overrides of the inherited getModel and setModel,
 * one exposes a public payload field, and one keeps a status code.
 */
package app.core;

import java.io.Serializable;

@Deprecated
public class Node extends ModelHolder {
    public int index;

    public static final class AuthorizationPayload extends Node implements Serializable {
        AuthorizationParameters model;

        @Override
        public final AuthorizationParameters getModel() {
            return model;
        }

        @Override
        public final void setModel(AuthorizationParameters value) {
            model = value;
        }
    }

    public static final class AuthorizationHolder extends Node implements Serializable {
        AuthorizationParameters model;

        @Override
        public final AuthorizationParameters getModel() {
            return model;
        }

        @Override
        public final void setModel(AuthorizationParameters value) {
            model = value;
        }
    }

    public static final class PayloadHolder extends Node {
        public FingerprintPreference payload;
    }

    public static final class StatusHolder extends Node {
        /**
         * Starts as UNKNOWN rather than null until a status is assigned.
         */
        StatusCode2 status = StatusCode2.UNKNOWN;
    }
}
