/*
 * Shows a newly created bitmap in the preview fragment's image view, which it reaches through the
 * ImageLoadCallbacks that started the decode. It resets the rotation first so that earlier quarter
 * turns do not carry over to the new image.
 */
package app.core;

import android.graphics.Bitmap;

final class BitmapSetCallback implements CreateBitmapCallback {
   final ImageLoadCallbacks imageLoadCallbacks;

   BitmapSetCallback(ImageLoadCallbacks imageLoadCallbacks) {
      this.imageLoadCallbacks = imageLoadCallbacks;
   }

   @Override
   public final void onBitmapCreated(Bitmap bitmap) {
      this.imageLoadCallbacks.fragment.imageView.setRotation(0.0F);
      this.imageLoadCallbacks.fragment.imageView.setImageBitmap(bitmap);
   }
}
