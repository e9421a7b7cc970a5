package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/orangeclub/invoice/InvoiceImageOptimizer;", "", "", "bytes", "Lcom/brarerix/mobile/module/orangeclub/invoice/interaction/PreviewImageInvoker;", "invoker", "Lcom/brarerix/mobile/module/capture/ImageOptimizationOptions;", "imageOptimizationOptions", "Lcom/brarerix/mobile/module/capture/ImageCustomizationOptions;", "imageCustomizationOptions", "Landroid/graphics/Bitmap;", "optimize", "([BLcom/brarerix/mobile/module/orangeclub/invoice/interaction/PreviewImageInvoker;Lcom/brarerix/mobile/module/capture/ImageOptimizationOptions;Lcom/brarerix/mobile/module/capture/ImageCustomizationOptions;)Landroid/graphics/Bitmap;", "([BLcom/brarerix/mobile/module/capture/ImageOptimizationOptions;Lcom/brarerix/mobile/module/capture/ImageCustomizationOptions;)Landroid/graphics/Bitmap;", "optimizeAndCompress", "([BLcom/brarerix/mobile/module/orangeclub/invoice/interaction/PreviewImageInvoker;Lcom/brarerix/mobile/module/capture/ImageOptimizationOptions;Lcom/brarerix/mobile/module/capture/ImageCustomizationOptions;)[B", "<init>", "()V", "app-OrangeClub_release"}, d1 = {"\u0000(\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0010\u0012\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001B\u0007¢\u0006\u0004\b\u0010\u0010\u0011J5\u0010\u000b\u001a\u0004\u0018\u00010\n2\u0006\u0010\u0003\u001a\u00020\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0007\u001a\u00020\u00062\b\u0010\t\u001a\u0004\u0018\u00010\bH\u0002¢\u0006\u0004\b\u000b\u0010\fJ)\u0010\u000b\u001a\u0004\u0018\u00010\n2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0007\u001a\u00020\u00062\b\u0010\t\u001a\u0004\u0018\u00010\b¢\u0006\u0004\b\u000b\u0010\rJ/\u0010\u000e\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\b¢\u0006\u0004\b\u000e\u0010\u000f¨\u0006\u0012"})
public final class InvoiceImageOptimizer {
    public static byte[] optimizeAndCompress(byte[] bytes, PreviewImageInvoker invoker, ImageOptimizationOptions imageOptimizationOptions, ImageCustomizationOptions imageCustomizationOptions) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        Intrinsics.checkNotNullParameter(imageOptimizationOptions, "imageOptimizationOptions");
        Intrinsics.checkNotNullParameter(imageCustomizationOptions, "imageCustomizationOptions");
        SampleSizeCalculator sampleSizeCalculator = new SampleSizeCalculator();
        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        boundsOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, boundsOptions);
        // Bytes that do not decode give no size, on which the sample size loop below never ends.
        if (boundsOptions.outWidth <= 0 || boundsOptions.outHeight <= 0) {
            throw new IllegalArgumentException("Unable to decode image bytes");
        }
        Number maxWidth = imageOptimizationOptions.maxWidth;
        int imageSize = boundsOptions.outWidth;
        Number number = maxWidth == null ? Integer.valueOf(imageSize) : maxWidth;
        int definedSize = number.intValue();
        int boundedSize = Math.min(definedSize, imageSize);
        SampleSizeCalculator.SampleSizeInfo sampleSizeInfo = SampleSizeCalculator.calculateSampleSize(boundsOptions.outWidth, boundsOptions.outHeight, boundedSize);

        Matrix sampleSizeMatrix = new Matrix();
        float f = sampleSizeInfo.scale;
        sampleSizeMatrix.postScale(f, f);

        BitmapFactory.Options imageOptions = new BitmapFactory.Options();
        imageOptions.inSampleSize = sampleSizeInfo.sampleSize;
        Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, imageOptions);
        if (image == null) {
            throw new IllegalArgumentException("Unable to decode image bytes");
        }

        Number rotation = imageOptimizationOptions.rotation;
        int width = image.getWidth();
        int widthHeight = image.getHeight();
        float widthRatio = (float) boundedSize / width;
        float originalRatio = image.getWidth() / (float) boundedSize;
        float heightRatio = ((int) ((float) widthHeight / originalRatio)) / (float) widthHeight;

        Matrix matrix = new Matrix();

        matrix.postScale(widthRatio, heightRatio);
        if (rotation != null) {
            matrix.postRotate(rotation.intValue());
        }

        Bitmap optimizedImage = Bitmap.createBitmap(image, 0, 0, width, widthHeight, matrix, true);

        Bitmap bitmap;
        if (invoker != null) {
            Intrinsics.checkNotNullExpressionValue(optimizedImage, "optimizedImage");
            bitmap = invoker.transform(optimizedImage);
        } else if (optimizedImage == null) {
            bitmap = null;
        } else {
            bitmap = optimizedImage;
            if (imageCustomizationOptions.watermarkEnabled) {
                List<String> list = imageCustomizationOptions.watermarks;
                if (list != null && !list.isEmpty()) {
                    bitmap = new WatermarkRenderer().apply(optimizedImage, list, imageCustomizationOptions.watermarkConfig);
                }
            }
        }

        Bitmap.CompressFormat compressFormat = imageOptimizationOptions.format;
        int quality = imageOptimizationOptions.quality;
        ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(compressFormat, quality, arrayOutputStream);

        byte[] byteArray = arrayOutputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "ImageOptimization.compre\u2026redQuality).toByteArray()");
        return byteArray;
    }
}
