/*
 * Span that measures and draws its characters in the icon font with a fixed colour, resolved from
 * a colour resource once at construction.
 */
package app.core;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

@Deprecated
public final class FontSpan extends MetricAffectingSpan
{
   private final Typeface typeface;
   private final int color;

   public FontSpan(Context context, int colorRes)
   {
      this.typeface = FontLoader.getIconFont(context);
      this.color = context.getResources().getColor(colorRes);
   }

   private void applyStyle(Paint paint)
   {
      Typeface oldTypeface = paint.getTypeface();
      int oldStyle = oldTypeface != null ? oldTypeface.getStyle() : 0;
      int fakeStyle = this.typeface.getStyle();
      paint.setFlags(paint.getFlags() | 128);
      paint.setFakeBoldText(false);
      // When the underlying typeface's style has bit 2 set and the icon typeface's style lacks it,
      // the text is skewed instead; fake bold is always turned off.
      if ((oldStyle & ~fakeStyle & 2) != 0)
      {
         paint.setTextSkewX(-0.25F);
      }
      paint.setColor(color);
      paint.setTypeface(this.typeface);
   }

   public final void updateDrawState(TextPaint drawState)
   {
      this.applyStyle(drawState);
   }

   public final void updateMeasureState(TextPaint paint)
   {
      this.applyStyle(paint);
   }
}
