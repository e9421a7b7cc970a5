package app.core;

import android.widget.ImageView;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/agreements2/imageloader/ImageLoader;", "", "Landroid/widget/ImageView;", "imageView",
        "", "url", "Loneapp/agreements2/imageloader/SuccessBehaviour;", "onSuccess",
        "Loneapp/agreements2/imageloader/ErrorBehaviour;", "onError", "", "loadImage",
        "(Landroid/widget/ImageView;Ljava/lang/String;Loneapp/agreements2/imageloader/SuccessBehaviour;Loneapp/agreements2/imageloader/ErrorBehaviour;)V",
        "agreements2_release"}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J3\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00042\b\b\u0002\u0010\u0007\u001a\u00020\u00062\b\b\u0002\u0010\t\u001a\u00020\bH&\u00a2\u0006\u0004\b\u000b\u0010\f\u00a8\u0006\r")
public interface ImageLoader {

    @Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
    public static final class ImageLoaderDefaults {
        // Loads the image with the default success and error behaviours.
        public static void loadImage$default(ImageLoader imageLoader, ImageView imageView, String str, Object mask) {
            if (mask == null) {
                imageLoader.loadImage(imageView, str, SuccessBehaviour.Default.INSTANCE, ErrorBehaviour.Default.INSTANCE);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadImage");
        }
    }

    void loadImage(ImageView imageView, String str, SuccessBehaviour onSuccess, ErrorBehaviour onError);
}
