package app.core;

/**
 * What an ImageLoader does when an image fails to load (oneapp.agreements2.imageloader.ErrorBehaviour);
 * Default leaves the image view as it is.
 */
public abstract class ErrorBehaviour {
    private ErrorBehaviour() {
    }

    public static final class Default extends ErrorBehaviour {
        public static final Default INSTANCE = new Default();

        private Default() {
        }
    }

    /** Calls back when the image could not be loaded. */
    public static final class Callback extends ErrorBehaviour {
        public final kotlin.jvm.functions.Function0<kotlin.Unit> onError;

        public Callback(kotlin.jvm.functions.Function0<kotlin.Unit> onError) {
            this.onError = onError;
        }
    }
}
