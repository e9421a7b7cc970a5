package app.core;

import android.graphics.Bitmap;

/**
 * com.brarerix.mobile.module.capture.ImageOptimizationOptions: how InvoiceImageOptimizer scales,
 * turns and compresses an image. maxWidth null keeps the image width; rotation null keeps it as is.
 */
public final class ImageOptimizationOptions {
    public final Integer maxWidth;
    public final Integer rotation;
    public final Bitmap.CompressFormat format;
    public final int quality;

    public ImageOptimizationOptions(Builder builder) {
        this.maxWidth = builder.maxSize;
        this.rotation = builder.rotation;
        this.format = builder.format != null ? builder.format : Bitmap.CompressFormat.JPEG;
        this.quality = builder.quality;
    }

    ImageOptimizationOptions(Builder builder, byte unused) {
        this(builder);
    }

    public static final class Builder {
        public int quality = 100;
        public Integer maxSize;
        public Integer rotation;
        public Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

        public Builder() {
        }

        Builder(byte unused) {
            this();
        }

        public ImageOptimizationOptions build() {
            return new ImageOptimizationOptions(this);
        }
    }
}
