/*
 * Rewrites a ProgressBar's styled progress and indeterminate drawables so that any bitmap inside
 * them is drawn as a horizontally repeating image in a rounded rectangle. init reads both
 * drawables from the view's attributes, sends the indeterminate one through tileIndeterminate and
 * the progress one through tileDrawable, and installs the results on the bar. tileDrawable
 * recurses through wrapped and layered drawables, and the first bitmap it meets is kept for
 * getBitmap.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.graphics.drawable.WrappedDrawable;

class ProgressDrawableHelper {
   private static final int[] INDETERMINATE_ATTRS = new int[]{16843067, 16843068};
   /**
    * Holds only the first bitmap found; later bitmaps never replace it, and it stays null if no
    * bitmap is met.
    */
   private Bitmap cachedBitmap;
   private final ProgressBar progressBar;

   ProgressDrawableHelper(ProgressBar progressBar) {
      this.progressBar = progressBar;
   }

   /**
    * Returns a new drawable for layer and bitmap inputs, the same wrapper with its inner drawable
    * replaced for a WrappedDrawable, and any other drawable unchanged.
    */
   private Drawable tileDrawable(Drawable drawable, boolean clip) {
      if (drawable instanceof WrappedDrawable) {
         Drawable inner = ((WrappedDrawable)drawable).getWrappedDrawable();
         if (inner != null) {
            ((WrappedDrawable)drawable).setWrappedDrawable(this.tileDrawable(inner, clip));
         }
      } else if (drawable instanceof LayerDrawable) {
         LayerDrawable layers = (LayerDrawable)drawable;
         int count = layers.getNumberOfLayers();
         Drawable[] tiled = new Drawable[count];

         for(int layer = 0; layer < count; ++layer) {
            int id = layers.getId(layer);
            Drawable layerDrawable = layers.getDrawable(layer);
            // only the progress and secondary progress layers get clipped
            boolean clipLayer;
            // A layer whose id is either of these two values is clipped; every other layer,
            // including one with no id, is tiled without clipping.
            if (id != 16908301 && id != 16908303) {
               clipLayer = false;
            } else {
               clipLayer = true;
            }

            tiled[layer] = this.tileDrawable(layerDrawable, clipLayer);
         }

         // A LayerDrawable built from an array carries no ids, so the loop below copies them back
         // by index to keep lookups by id working.
         LayerDrawable result = new LayerDrawable(tiled);

         for(int layer = 0; layer < count; ++layer) {
            result.setId(layer, layers.getId(layer));
         }

         drawable = result;
      } else if (drawable instanceof BitmapDrawable) {
         BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
         Bitmap bitmap = bitmapDrawable.getBitmap();
         if (this.cachedBitmap == null) {
            this.cachedBitmap = bitmap;
         }

         ShapeDrawable shapeDrawable = new ShapeDrawable(this.createTileShape());
         // REPEAT tiles the bitmap along the x axis, while CLAMP stretches its edge pixels
         // vertically. The color filter is copied so that a tint on the original bitmap survives.
         BitmapShader shader = new BitmapShader(bitmap, TileMode.REPEAT, TileMode.CLAMP);
         shapeDrawable.getPaint().setShader(shader);
         shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
         if (clip) {
            // Wrapping in a ClipDrawable lets the drawable's level decide how much of the tiled
            // image is shown.
            drawable = new ClipDrawable(shapeDrawable, 3, 1);
         } else {
            drawable = shapeDrawable;
         }
      }

      return drawable;
   }

   private Shape createTileShape() {
      // Eight equal radii round all four corners by 5 pixels; the null inner arguments give a
      // solid shape.
      return new RoundRectShape(new float[]{5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F}, null, null);
   }

   /**
    * Only an AnimationDrawable is rebuilt, frame by frame, keeping the original durations and
    * one-shot flag; anything else is returned as is.
    */
   private Drawable tileIndeterminate(Drawable drawable) {
      Drawable result = drawable;
      if (drawable instanceof AnimationDrawable) {
         AnimationDrawable animation = (AnimationDrawable)drawable;
         int frameCount = animation.getNumberOfFrames();
         result = new AnimationDrawable();
         ((AnimationDrawable)result).setOneShot(animation.isOneShot());

         for(int frame = 0; frame < frameCount; ++frame) {
            Drawable tiledFrame = this.tileDrawable(animation.getFrame(frame), true);
            // 10000 is the top of the Drawable level range, so each clipped frame is drawn in
            // full.
            tiledFrame.setLevel(10000);
            ((AnimationDrawable)result).addFrame(tiledFrame, animation.getDuration(frame));
         }

         result.setLevel(10000);
      }

      return result;
   }

   Bitmap getBitmap() {
      return this.cachedBitmap;
   }

   void init(AttributeSet attrs, int defStyleAttr) {
      Context context = this.progressBar.getContext();
      // Index 0 of the resolved array is used as the indeterminate drawable and index 1 as the
      // progress drawable.
      StyledAttributes attributes = new StyledAttributes(context, context.obtainStyledAttributes(attrs, INDETERMINATE_ATTRS, defStyleAttr, 0));
      Drawable indeterminate = attributes.getDrawableIfKnown(0);
      if (indeterminate != null) {
         this.progressBar.setIndeterminateDrawable(this.tileIndeterminate(indeterminate));
      }

      Drawable progress = attributes.getDrawableIfKnown(1);
      if (progress != null) {
         this.progressBar.setProgressDrawable(this.tileDrawable(progress, false));
      }

      // The typed array is recycled only after both drawables have been read from it.
      attributes.typedArray.recycle();
   }
}
