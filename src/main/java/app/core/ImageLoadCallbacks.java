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
      this.fragment.presenter.createImage(imageBytes, this.fragment.invoiceImage, true, callback);
   }

   @Override
   public final void onLoadFailed() {
      // Without a listener a close request does nothing.
      if (this.fragment.closeListener != null) {
         this.fragment.closeListener.onClose();
      }

   }
}
