package app.core;

import android.graphics.Bitmap;
import android.graphics.PointF;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/** Builds the work of the cropping screen: loading the invoice image and finding its page edges. */
public final class CroppingTaskBuilder {
    private final InvoiceImageMediator mediator;

    /** What the document detector found on the image (empty lists when nothing). */
    public static final class DetectedEdges {
        public final List<CornerPoint> horizontal;
        public final List<CornerPoint> vertical;
        public final List<PointF> polygon;

        DetectedEdges(List<CornerPoint> horizontal, List<CornerPoint> vertical, List<PointF> polygon) {
            this.horizontal = horizontal != null ? horizontal : Collections.<CornerPoint>emptyList();
            this.vertical = vertical != null ? vertical : Collections.<CornerPoint>emptyList();
            this.polygon = polygon != null ? polygon : Collections.<PointF>emptyList();
        }
    }

    public CroppingTaskBuilder(InvoiceFileManagerImpl fileManager, InvoiceImageOptimizer optimizer) {
        this.mediator = new InvoiceImageMediator(fileManager, optimizer);
    }

    /**
     * Loads (and decrypts) the image and turns it by its rotation, without applying its crop, since
     * the whole image is shown for cropping. onFailed runs when the file cannot be read or decoded.
     */
    public void loadImage(final InvoiceCapturedImage image, final CreateBitmapCallback onLoaded, final Runnable onFailed) {
        mediator.loadImageFromUri(image, new LoadImageCallback() {
            @Override
            public void onImageLoaded(byte[] imageBytes) {
                try {
                    mediator.createImage(imageBytes, image, false, onLoaded);
                } catch (IllegalArgumentException e) {
                    // Bytes that do not decode as an image fail like a file that cannot be read.
                    onFailed.run();
                }
            }

            @Override
            public void onLoadFailed() {
                onFailed.run();
            }
        });
    }

    /** Work that runs the document detector over the bitmap. */
    public Callable<DetectedEdges> detectEdges(final Bitmap bitmap) {
        return new Callable<DetectedEdges>() {
            @Override
            public DetectedEdges call() {
                ImageWatermarker detector = new ImageWatermarker();
                detector.detect(bitmap);
                return new DetectedEdges(detector.getHorizontalLines(), detector.getVerticalLines(), detector.getPolygon());
            }
        };
    }
}
