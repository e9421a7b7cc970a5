package app.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turn command of PreviewImageInvoker: rotates the bitmap by degrees (multiples of 90); two turns
 * combine into one.
 */
public final class PreviewImageInvokerPoints implements Command2 {
    public final int degrees;

    public PreviewImageInvokerPoints(int degrees) {
        this.degrees = degrees;
    }

    @Override
    public Bitmap execute(Bitmap bitmap) {
        if (degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    public boolean canCombine(Command2 command) {
        return command instanceof PreviewImageInvokerPoints;
    }

    @Override
    public Command2 combine(Command2 command) {
        return new PreviewImageInvokerPoints((degrees + ((PreviewImageInvokerPoints) command).degrees) % 360);
    }
}
