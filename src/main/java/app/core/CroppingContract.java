package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import java.util.List;

/** The invoice cropping screen (CroppingFragment) and its presenter (CroppingPresenterImpl). */
public final class CroppingContract {
    private CroppingContract() {
    }

    public interface CroppingView {
        void showImage(Bitmap bitmap);

        /** The page edges the detector found (CropImageView does not draw them). */
        void showLines(List<? extends CornerPoint> horizontal, List<? extends CornerPoint> vertical);

        /** The image's crop polygon (fractions 0..1), or the whole image when it has none. */
        void showPolygon(InvoiceCapturedImage image);

        Context getContext();
    }

    public interface CroppingPresenter {
        void attachView(CroppingView view);

        void start();

        void loadImage();

        void onImageLoaded(Bitmap bitmap);

        void onBackPressed();

        void saveCrop(List<PointF> polygon);

        void destroy();
    }
}
