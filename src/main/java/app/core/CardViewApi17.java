/*
 * Installs a RoundRectDrawable helper that draws rounded rectangles straight through
 * Canvas.drawRoundRect.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

class CardViewApi17 extends RoundRectDrawableDelegate {
    @Override // app.core.RoundRectDrawableDelegate
    public void initStatic() {
        // Assigns a static field, so the helper applies to every RoundRectDrawable from then on;
        // the same radius serves both corner axes.
        RoundRectDrawable.roundRectHelper = new RoundRectDrawable.RoundRectHelper() {
            @Override // app.core.RoundRectDrawable.RoundRectHelper
            public void drawRoundRect(Canvas canvas, RectF rectF, float radius, Paint paint) {
                canvas.drawRoundRect(rectF, radius, radius, paint);
            }
        };
    }
}
