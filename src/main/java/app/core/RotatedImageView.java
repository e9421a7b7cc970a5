/*
 * Fits a rotated drawable wholly inside the view. onMeasure sizes the view to the aspect of the
 * drawable's rotated bounding box, and onDraw scales the view so that box fills the measured size.
 * Both first call computeRotatedBounds, which refreshes the shared contentWidth and contentHeight
 * fields. When it returns false, plain ImageView behaviour applies.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RotatedImageView extends ImageView {
   private final float[] matrixValues;
   private double contentWidth;
   private double contentHeight;

   public RotatedImageView(Context context) {
      super(context);
      this.matrixValues = new float[9];
   }

   public RotatedImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.matrixValues = new float[9];
   }

   public RotatedImageView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      this.matrixValues = new float[9];
   }

   // Computes the bounding box of the drawable when rotated by the view's rotation.
   private boolean computeRotatedBounds() {
      Drawable drawable = this.getDrawable();
      if (drawable == null) {
         return false;
      } else {
         int width = drawable.getIntrinsicWidth();
         int height = drawable.getIntrinsicHeight();
         // Drawables without an intrinsic size report -1 and fall back to ImageView handling; this
         // check also keeps the box sides positive for the later divisions.
         if (width > 0 && height > 0) {
            float imageDegrees = this.getRotation();
            double imageRadians = (double)(imageDegrees / 180.0F) * Math.PI;
            // Example: a 100x200 drawable at 90 degrees gives a box 200 wide and 100 high; at 45
            // degrees both sides come to about 212.
            this.contentWidth = Math.abs(Math.sin(imageRadians)) * (double)height + Math.abs(Math.cos(imageRadians)) * (double)width;
            this.contentHeight = Math.abs(Math.cos(imageRadians)) * (double)height + Math.abs(Math.sin(imageRadians)) * (double)width;
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   protected void onDraw(Canvas canvas) {
      if (this.computeRotatedBounds()) {
         double width = (double)this.getMeasuredWidth();
         double height = (double)this.getMeasuredHeight();
         double horizontalScale;
         horizontalScale = width / this.contentWidth;
         double verticalScale;
         verticalScale = height / this.contentHeight;
         // For a 400x400 view and a 200x100 box the ratios are 2 and 4; taking the smaller, 2,
         // keeps the whole box visible.
         double scale = Math.min(horizontalScale, verticalScale);
         // Entries 0 and 4 are the x and y scale that the image matrix already applies to the
         // drawable.
         this.getImageMatrix().getValues(this.matrixValues);
         float matrixHorizontal = this.matrixValues[0];
         float matrixVertical = this.matrixValues[4];
         // Compensate for the scaling already applied by the image matrix
         this.setScaleX((float)scale / matrixHorizontal);
         this.setScaleY((float)scale / matrixVertical);
      }

      super.onDraw(canvas);
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      if (this.computeRotatedBounds()) {
         double aspect = this.contentWidth / this.contentHeight;
         int measuredWidth = Math.min(ImageView.getDefaultSize(2147483647, widthMeasureSpec), this.getMaxWidth());
         int measuredHeight = Math.min(ImageView.getDefaultSize(2147483647, heightMeasureSpec), this.getMaxHeight());
         // With 400x400 available and an aspect of 2, width stays min(400, 800) = 400 and height
         // becomes min(400, 200) = 200.
         int calculatedWidth = (int)Math.min(measuredWidth, (double)measuredHeight * aspect);
         int calculatedHeight = (int)Math.min(measuredHeight, (double)measuredWidth / aspect);
         this.setMeasuredDimension(calculatedWidth, calculatedHeight);
      } else {
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }
   }

   @Override
   public void setRotation(float rotation) {
      super.setRotation(rotation);
      // A new rotation changes the box aspect, so measuring must run again.
      this.requestLayout();
   }
}
