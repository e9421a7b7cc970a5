package app.core;

import android.graphics.Bitmap;

/**
 * com.examplebank.mobile.module.orangeclub.invoice.preview.processing.callback.CreateBitmapCallback:
 * receives the bitmap InvoiceImageMediator.createImage decodes from the optimized image bytes.
 */
public interface CreateBitmapCallback {
    void onBitmapCreated(Bitmap bitmap);
}
