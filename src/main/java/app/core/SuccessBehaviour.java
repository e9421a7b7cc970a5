package app.core;

/**
 * What an ImageLoader does once an image has loaded (oneapp.agreements2.imageloader.SuccessBehaviour);
 * Default shows the image as loaded.
 */
public abstract class SuccessBehaviour {
    private SuccessBehaviour() {
    }

    public static final class Default extends SuccessBehaviour {
        public static final Default INSTANCE = new Default();

        private Default() {
        }
    }
}
