package app.core;

/**
 * Turns a loaded image into a bitmap and forwards close requests to the fragment's listener.
 */
final class ImageLoadCallbacks implements LoadImageCallback {
   final ImagePreviewFragment fragment;

   ImageLoadCallbacks(ImagePreviewFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onImageLoaded(byte[] imageBytes) {
      BitmapSetCallback callback = new BitmapSetCallback(this);
      // Reads invoiceImage when the bytes arrive, not when the load began.
      try {
         this.fragment.presenter.createImage(imageBytes, this.fragment.invoiceImage, true, callback);
      } catch (IllegalArgumentException e) {
         // Bytes that do not decode as an image fail like a file that cannot be read.
         this.onLoadFailed();
      }
   }

   @Override
   public final void onLoadFailed() {
      // Without a listener a close request does nothing.
      if (this.fragment.closeListener != null) {
         this.fragment.closeListener.onClose();
      }

   }
}
