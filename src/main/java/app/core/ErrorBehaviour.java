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
}
