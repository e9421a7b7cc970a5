package app.core;

/**
 * The message line of the biometrics scan dialog. ApprovalBinding shows a TextResMessage by its
 * string resource and a TextMessage by its text.
 */
public abstract class MessageText {

    MessageText() {
    }

    /** A message given as a string resource id. */
    public abstract static class TextResMessage extends MessageText {
        public final int textRes;

        TextResMessage(int textRes) {
            this.textRes = textRes;
        }
    }

    /** A message given as text. */
    public abstract static class TextMessage extends MessageText {
        public final CharSequence text;

        TextMessage(CharSequence text) {
            this.text = text;
        }
    }

    /** Asks the user to act (scan a finger). */
    public static final class Prompt extends TextResMessage {
        public Prompt(int textRes) {
            super(textRes);
        }
    }

    /** Says what is going on (loading). */
    public static final class Status extends TextResMessage {
        public Status(int textRes) {
            super(textRes);
        }
    }

    /** A recoverable problem (not recognised, cancelled). */
    public static final class Warning extends TextResMessage {
        public Warning(int textRes) {
            super(textRes);
        }
    }

    /** A blocking problem. */
    public static final class Error extends TextResMessage {
        public Error(int textRes) {
            super(textRes);
        }
    }

    /** The scanner's own help text. */
    public static final class Help extends TextMessage {
        public Help(CharSequence text) {
            super(text);
        }
    }
}
