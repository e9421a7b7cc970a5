package app.core;

import android.graphics.Bitmap;
import android.graphics.PointF;

import java.util.List;

/**
 * Crop command of PreviewImageInvoker: cuts the polygon (corner points as fractions 0..1) out of
 * the bitmap with the document detector's perspective crop. An empty polygon keeps the bitmap; a
 * later crop replaces an earlier one.
 */
public final class PreviewImagePointsList implements Command2 {
    public final List<PointF> points;

    public PreviewImagePointsList(List<PointF> points) {
        this.points = points;
    }

    @Override
    public Bitmap execute(Bitmap bitmap) {
        if (points == null || points.size() < 4) {
            return bitmap;
        }
        Bitmap cropped = new ImageWatermarker().processImage(bitmap, points, 0);
        return cropped != null ? cropped : bitmap;
    }

    @Override
    public boolean canCombine(Command2 command) {
        return command instanceof PreviewImagePointsList;
    }

    @Override
    public Command2 combine(Command2 command) {
        return command;
    }
}
