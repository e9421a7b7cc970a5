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

    /** Calls back once the image is shown. */
    public static final class Callback extends SuccessBehaviour {
        public final kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess;

        public Callback(kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess) {
            this.onSuccess = onSuccess;
        }
    }
}
