package app.core;

import android.graphics.Paint;
import android.graphics.PointF;

import java.util.List;

/**
 * com.brarerix.mobile.module.capture.ImageCustomizationOptions: the crop (enabled + polygon) and
 * the optional text watermark InvoiceImageOptimizer puts on an image (callers also named it
 * CropOptions and ImageOptimizationRequest). No watermark unless watermarkEnabled and watermarks
 * are set.
 */
public final class ImageCustomizationOptions {
    public final boolean croppingEnabled;
    public final List<PointF> cropArea;
    public boolean watermarkEnabled;
    public List<String> watermarks;
    public Paint watermarkConfig;

    public ImageCustomizationOptions(boolean croppingEnabled, List<PointF> cropArea) {
        this.croppingEnabled = croppingEnabled;
        this.cropArea = cropArea;
    }
}
