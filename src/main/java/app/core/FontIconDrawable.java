/*
 * Drawable that renders one character of a typeface as a filled outline, scaled uniformly to fit
 * its bounds minus an inset and centred there. onBoundsChange builds and places the outline path.
 * draw only rotates the canvas about the bounds centre and fills that path. updateColor derives
 * the paint colour from a fixed colour or a ColorStateList, plus an optional alpha override.
 * Builder gathers the values for the package-private constructor.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * A <code>Drawable</code> that draws a single font icon glyph, scaled to fit its bounds.
 * <p/>
 * The bounds can be shrunk by an inset, and the canvas can be rotated before the icon is drawn.
 */
@Deprecated
public final class FontIconDrawable extends Drawable
{
   private final char[] text = new char[]{'\0'};
   private final Paint paint;
   private final Rect bounds = new Rect();
   private final Matrix matrix;
   private final Path path;
   private final RectF textRect = new RectF();
   /**
    * Reported as both intrinsic width and height; -1 means no intrinsic size.
    */
   private int size = -1;
   /**
    * A negative value keeps the colour's own alpha; 0 to 255 replaces it in updateColor.
    */
   private int alpha = -1;
   private ColorStateList colors;
   private int color = -16777216;
   private int inset = 0;
   /**
    * Last colour pushed into the paint; updateColor compares against it so it invalidates only on
    * a real change.
    */
   private int currentColor = -16777216;
   private float rotation;

   private Typeface typeface;

   public FontIconDrawable(Typeface typeface, char icon)
   {
      this(typeface);
      this.text[0] = icon;
      this.color = -40448;
      this.size = 268;
      this.updateColor();
   }

   public FontIconDrawable(Typeface typeface, char icon, int color)
   {
      this(typeface);
      this.text[0] = icon;
      this.color = color;
      this.updateColor();
   }

   FontIconDrawable(int alpha, int color, ColorStateList colorStateList, char icon, int size, int inset,
                    float rotation, Typeface typeface)
   {
      this(typeface);
      this.alpha = alpha;
      this.color = color;
      this.colors = colorStateList;
      this.text[0] = icon;
      this.size = size;
      this.inset = inset;
      this.rotation = rotation;
      this.updateColor();
   }

   public FontIconDrawable(Typeface typeface, char icon, ColorStateList colorStateList)
   {
      this(typeface);
      this.text[0] = icon;
      this.colors = colorStateList;
      this.updateColor();
   }

   private FontIconDrawable(Typeface typeface)
   {
      this.typeface = typeface;
      this.paint = new Paint();
      this.paint.setAntiAlias(true);
      this.paint.setTypeface(typeface);
      this.matrix = new Matrix();
      this.path = new Path();
   }

   private void updateColor()
   {
      // A state list is looked up for the current drawable state, falling back to the previous
      // colour; without a list the fixed colour is used.
      int newColor = this.colors != null ? this.colors.getColorForState(this.getState(), this.currentColor)
         : this.color;
      if (this.alpha >= 0)
      {
         // Keeps the low 24 RGB bits and puts alpha in the top byte, so alpha 128 gives roughly
         // half opacity whatever the colour's own alpha was.
         newColor = newColor & 16777215 | this.alpha << 24;
      }

      if (newColor != this.currentColor)
      {
         this.currentColor = newColor;
         this.paint.setColor(newColor);
         this.invalidateSelf();
      }

   }

   public final void draw(Canvas canvas)
   {
      canvas.save();
      canvas.rotate(this.rotation, this.bounds.exactCenterX(), this.bounds.exactCenterY());
      canvas.drawPath(this.path, this.paint);
      canvas.restore();
   }

   public final int getIntrinsicHeight()
   {
      return this.size;
   }

   public final int getIntrinsicWidth()
   {
      return this.size;
   }

   public final int getOpacity()
   {
      return -3;
   }

   public final boolean isStateful()
   {
      return this.colors != null && this.colors.isStateful();
   }

   protected final void onBoundsChange(Rect bounds)
   {
      super.onBoundsChange(bounds);
      this.bounds.set(this.getBounds());
      this.bounds.inset(this.inset, this.inset);
      // Outline of the glyph at the origin at the paint's current text size; only its proportions
      // matter, because it is rescaled below.
      this.paint.getTextPath(this.text, 0, 1, 0.0F, 0.0F, this.path);
      this.path.computeBounds(this.textRect, false);
      float errX = this.textRect.centerX();
      float errY = this.textRect.centerY();
      this.path.moveTo(errX, errY);
      this.path.lineTo(errX + 0.001F, errY + 0.001F);
      float boundsW = (float)this.bounds.width();
      float boundsH = (float)this.bounds.height();
      // Scaling both axes by the tighter ratio keeps the aspect ratio: a 20x20 glyph in 100x50
      // bounds scales by min(5, 2.5) = 2.5 to 50x50.
      float scaleFactor = Math.min(boundsW / this.textRect.width(), boundsH / this.textRect.height());
      this.matrix.setScale(scaleFactor, scaleFactor);
      this.path.transform(this.matrix);
      this.path.computeBounds(this.textRect, false);
      float left = (float)this.bounds.left;
      float top = (float)this.bounds.top;
      float rectLeft = this.textRect.left;
      float deltaLeft = Math.abs(boundsW - this.textRect.width());
      float rectTop = this.textRect.top;
      float deltaTop = Math.abs(boundsH - this.textRect.height());
      // Moves the scaled outline to the bounds' top-left, then by half the leftover space: in that
      // example the 50 px of spare width shifts it 25 px right, centring it.
      this.path.offset(left - rectLeft + deltaLeft * 0.5F, top - rectTop + deltaTop * 0.5F);
      this.invalidateSelf();
   }

   protected final boolean onStateChange(int[] state)
   {
      if (this.colors != null)
      {
         this.updateColor();
         // Returning true tells the framework the appearance may have changed; without a state
         // list nothing depends on state.
         return true;
      }
      else
      {
         return false;
      }
   }

   public final void setAlpha(int alpha)
   {
      // Masks to 0..255, so 300 becomes 44, and skips the update when the value is unchanged.
      alpha = alpha & 255;
      if (this.alpha != alpha)
      {
         this.alpha = alpha;
         this.updateColor();
      }

   }

   public final void setColorFilter(ColorFilter colorFilter)
   {
      this.paint.setColorFilter(colorFilter);
   }

   /**
    * Collects the properties of a {@link FontIconDrawable} before creating it.
    */
   @Deprecated
   public static class Builder
   {
      public final Resources resources;
      /**
       * alpha and rotation have no setters here, so built drawables get -1 (no alpha override) and
       * 0.
       */
      private int alpha = -1;
      public ColorStateList colors;
      public char icon;
      public int size = -1;
      public int inset;
      public int color;
      private float rotation;
      public Typeface typeface;

      public Builder(Resources resources)
      {
         this.resources = resources;
         this.typeface = FontLoader.getIconFont(resources);
      }

      public final FontIconDrawable build()
      {
         return new FontIconDrawable(this.alpha, this.color, this.colors, this.icon, this.size, this.inset,
            this.rotation, this.typeface);
      }
   }
}
