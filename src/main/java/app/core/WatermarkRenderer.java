package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

/**
 * Draws watermark text lines over the bottom-left corner of a copy of an image (used by
 * InvoiceImageOptimizer; the first commit called it ImageWatermarker, a name main uses for the
 * document detector).
 */
public final class WatermarkRenderer {

    public Bitmap apply(Bitmap image, List<String> lines, Paint paint) {
        Bitmap result = image.copy(Bitmap.Config.ARGB_8888, true);
        Paint textPaint = paint;
        if (textPaint == null) {
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(Color.argb(160, 255, 255, 255));
            textPaint.setShadowLayer(2f, 1f, 1f, Color.argb(160, 0, 0, 0));
            textPaint.setTextSize(Math.max(12f, result.getWidth() / 40f));
        }
        Canvas canvas = new Canvas(result);
        float lineHeight = textPaint.getFontSpacing();
        float margin = lineHeight / 2f;
        float y = result.getHeight() - margin - lineHeight * (lines.size() - 1);
        for (String line : lines) {
            canvas.drawText(line, margin, y, textPaint);
            y += lineHeight;
        }
        return result;
    }
}
