package app.core;

/**
 * Where the cropping screen goes when done (made by FragmentNavigationFactory from the class given
 * to CroppingFragment.newInstance; implementations need a FragmentActivity constructor).
 */
public interface ImageTarget extends FragmentNavigation {
    /** The crop was saved into image.cropArea. */
    void onImageCropped(InvoiceCapturedImage image);

    /** The user left the cropping screen without saving. */
    void onCroppingCancelled();
}
