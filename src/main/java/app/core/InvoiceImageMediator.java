/*
 * Supplies captured invoice images as bytes and as bitmaps for preview. Loading decrypts through
 * the file manager when the image is flagged encrypted and otherwise reads the file directly;
 * either way the outcome reaches a LoadImageCallback as onImageLoaded or onLoadFailed. createImage
 * runs the bytes through the optimizer with fixed quality and size plus the image's own rotation
 * and crop area, then decodes the result for a CreateBitmapCallback. The nested
 * DecryptImageCallbackImpl adapts the file manager's decrypt callback to the load callback so both
 * paths report the same way.
 */
package app.core;

import android.graphics.BitmapFactory;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv={1,4,0}, d2={"Lcom/examplebank/mobile/module/orangeclub/invoice/preview/processing/InvoiceImageMediator;", "", "", "degrees", "Lcom/examplebank/mobile/module/capture/invoice/InvoiceCapturedImage;", "invoiceCapturedImage", "getImageRotation", "(ILcom/examplebank/mobile/module/capture/invoice/InvoiceCapturedImage;)I", "Lcom/examplebank/mobile/module/orangeclub/invoice/preview/processing/callback/LoadImageCallback;", "callback", "", "loadImageFromUri", "(Lcom/examplebank/mobile/module/capture/invoice/InvoiceCapturedImage;Lcom/examplebank/mobile/module/orangeclub/invoice/preview/processing/callback/LoadImageCallback;)V", "", "imageBytes", "Lcom/examplebank/mobile/module/orangeclub/invoice/preview/processing/callback/CreateBitmapCallback;", "createImage", "([BLcom/examplebank/mobile/module/capture/invoice/InvoiceCapturedImage;Lcom/examplebank/mobile/module/orangeclub/invoice/preview/processing/callback/CreateBitmapCallback;)V", "", "croppingEnabled", "([BLcom/examplebank/mobile/module/capture/invoice/InvoiceCapturedImage;ZLcom/examplebank/mobile/module/orangeclub/invoice/preview/processing/callback/CreateBitmapCallback;)V", "bytes", "Lcom/examplebank/mobile/module/orangeclub/invoice/interaction/PreviewImageInvoker;", "previewImageInvoker", "createFinalImage", "([BLcom/examplebank/mobile/module/capture/invoice/InvoiceCapturedImage;Lcom/examplebank/mobile/module/orangeclub/invoice/interaction/PreviewImageInvoker;)[B", "rotateImageAtPosition", "(Lcom/examplebank/mobile/module/capture/invoice/InvoiceCapturedImage;)V", "removeFiles", "()Z", "Lcom/examplebank/mobile/module/orangeclub/invoice/InvoiceImageOptimizer;", "invoiceImageOptimizer", "Lcom/examplebank/mobile/module/orangeclub/invoice/InvoiceImageOptimizer;", "Lcom/examplebank/mobile/module/capture/invoice/processing/InvoiceFileManagerImpl;", "invoiceFileManager", "Lcom/examplebank/mobile/module/capture/invoice/processing/InvoiceFileManagerImpl;", "<init>", "(Lcom/examplebank/mobile/module/capture/invoice/processing/InvoiceFileManagerImpl;Lcom/examplebank/mobile/module/orangeclub/invoice/InvoiceImageOptimizer;)V", "DecryptImageCallback", "ExampleBank-OrangeClub_release"}, d1="")
public final class InvoiceImageMediator
{
  public final InvoiceFileManagerImpl invoiceFileManager;
  public final InvoiceImageOptimizer invoiceImageOptimizer;
  
  public InvoiceImageMediator(InvoiceFileManagerImpl invoiceFileManager, InvoiceImageOptimizer invoiceImageOptimizer)
  {
    Intrinsics.checkParameterIsNotNull(invoiceFileManager, "invoiceFileManager");
    Intrinsics.checkParameterIsNotNull(invoiceImageOptimizer, "invoiceImageOptimizer");
    this.invoiceFileManager = invoiceFileManager;
    this.invoiceImageOptimizer = invoiceImageOptimizer;
  }
  
  public final void loadImageFromUri(InvoiceCapturedImage invoiceCapturedImage, LoadImageCallback callback)
  {
    Intrinsics.checkParameterIsNotNull(invoiceCapturedImage, "invoiceCapturedImage");
    Intrinsics.checkParameterIsNotNull(callback, "callback");
    // Encrypted images are handed to the file manager together with their URI and encryption
    // options; the result arrives through the adapter rather than being returned here.
    if (invoiceCapturedImage.encrypted)
    {
      invoiceFileManager.decryptImage(new DecryptImageCallbackImpl(callback), invoiceCapturedImage.uri, invoiceCapturedImage.encryptionOptions);
      return;
    }
    // Unencrypted images are read synchronously from their URI; a null result fails the check on
    // the next line with an exception instead of reaching the callback.
    byte[] bytes = invoiceFileManager.readImageBytes(invoiceCapturedImage.uri);
    Intrinsics.checkExpressionValueIsNotNull(bytes, "bytes");
    boolean empty;
    // A zero-length read counts as a failure: empty bytes call onLoadFailed, while any non-empty
    // array is passed on unchanged.
    if (bytes.length == 0) {
      empty = true;
    } else {
      empty = false;
    }
    if ((empty ^ true)) {
      callback.onImageLoaded(bytes);
    } else {
      callback.onLoadFailed();
    }
  }
  
  // Optimizes the image bytes and decodes the result into a bitmap.
  public final void createImage(byte[] imageBytes, InvoiceCapturedImage invoiceCapturedImage, boolean croppingEnabled, CreateBitmapCallback callback)
  {
    Intrinsics.checkParameterIsNotNull(imageBytes, "imageBytes");
    Intrinsics.checkParameterIsNotNull(invoiceCapturedImage, "invoiceCapturedImage");
    Intrinsics.checkParameterIsNotNull(callback, "callback");
    // Fixed settings of quality 75 and maximum size 1024 are combined with the image's stored
    // rotation.
    ImageOptimizationOptions.Builder builder = new ImageOptimizationOptions.Builder((byte) 0);
    builder.quality = 75;
    builder.maxSize = 1024;
    // The cast reads rotation and crop area from the CapturedImage supertype of
    // InvoiceCapturedImage.
    builder.rotation = ((CapturedImage) invoiceCapturedImage).rotation;
    ImageOptimizationOptions options = new ImageOptimizationOptions(builder, (byte) 0);
    Intrinsics.checkExpressionValueIsNotNull(options, "ImageOptimizationOptions\u2026\n                .build()");
    // The crop area is always passed along; croppingEnabled decides whether the optimizer applies
    // it. The second argument is passed as null.
    byte[] optimized = InvoiceImageOptimizer.optimizeAndCompress(imageBytes, null, options, new ImageCustomizationOptions(croppingEnabled, ((CapturedImage) invoiceCapturedImage).cropArea));
    // BitmapFactory.decodeByteArray returns null when the bytes cannot be decoded, so
    // onBitmapCreated can receive null.
    callback.onBitmapCreated(BitmapFactory.decodeByteArray(optimized, 0, optimized.length));
  }
  
  // Adapts the file manager's decrypt callback to a LoadImageCallback, mapping onSuccess to
  // onImageLoaded with the decrypted bytes and onFailure to onLoadFailed.
  @Metadata(mv={1,4,0}, d2={"Lcom/examplebank/mobile/module/orangeclub/invoice/preview/processing/InvoiceImageMediator$DecryptImageCallback;", "Lcom/examplebank/mobile/module/capture/invoice/processing/DecryptImageCallback;", "", "decryptedImageBytes", "", "onSuccess", "([B)V", "onFailure", "()V", "Lcom/examplebank/mobile/module/orangeclub/invoice/preview/processing/callback/LoadImageCallback;", "callback", "Lcom/examplebank/mobile/module/orangeclub/invoice/preview/processing/callback/LoadImageCallback;", "<init>", "(Lcom/examplebank/mobile/module/orangeclub/invoice/preview/processing/callback/LoadImageCallback;)V", "ExampleBank-OrangeClub_release"}, d1="")
  static final class DecryptImageCallbackImpl
    implements DecryptImageCallback
  {
    private final LoadImageCallback callback;
    
    public DecryptImageCallbackImpl(LoadImageCallback callback)
    {
      Intrinsics.checkParameterIsNotNull(callback, "callback");
      this.callback = callback;
    }
    
    @Override
    public final void onFailure()
    {
      callback.onLoadFailed();
    }
    
    @Override
    public final void onSuccess(byte[] decryptedImageBytes)
    {
      // Unlike the unencrypted path, decrypted bytes are forwarded without an empty-array check.
      Intrinsics.checkParameterIsNotNull(decryptedImageBytes, "decryptedImageBytes");
      callback.onImageLoaded(decryptedImageBytes);
    }
  }
}
