/*
 * Uploads a captured invoice as a chain of asynchronous service calls: it creates an invoice with
 * status "incomplete", attaches each captured image one at a time, then sets the status to "open".
 * Each call's listener starts the next step, so imageList is consumed from the front and
 * invoiceItem is replaced by each server reply. isRunning is set false on a failed call, a missing
 * id, an interruption and after the final status update. isInterrupted is checked only between
 * steps, never while a call is in flight. The optional callback receives progress counts and the
 * closing messages.
 */
package app.core;

import android.graphics.PointF;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

public final class UploadInvoicesTask {
    /**
     * This class only ever sets it to false when the chain ends; it is not set to true here.
     */
    public boolean isRunning;
    /**
     * Read at each uploadInvoice step; setting it stops the chain before the next image or the
     * final status update, not during a call.
     */
    public boolean isInterrupted;
    public InvoiceItem invoiceItem;
    /**
     * Images still to upload, in order; index 0 is removed only after its upload succeeds, so a
     * failure leaves it at the front.
     */
    public ArrayList<InvoiceCapturedImage> imageList;
    public UploadStatusCallback callback;
    final InvoiceUploadService invoiceService;
    final InvoiceImageMediator invoiceImageMediator;

    public UploadInvoicesTask(InvoiceUploadService invoiceService,
                              InvoiceImageMediator invoiceImageMediator) {
        this.invoiceService = invoiceService;
        this.invoiceImageMediator = invoiceImageMediator;
        this.imageList = new ArrayList<InvoiceCapturedImage>();
    }

    /**
     * Lets the image step report one success or failure back into uploadInvoice's chain.
     */
    public interface Callback<T>
    {
        void onSuccess(T result);
        void onFailure();
    }

    /**
     * Starts the chain by showing the total image count and asking for an invoice with status
     * "incomplete"; on success the returned item is stored and uploadInvoice begins attaching
     * images, and on failure loading is hidden and isRunning cleared.
     */
    public final void createInvoiceWithStatusIncomplete() {
        // Copied to a local so the null check and the call use the same reference even if the
        // field changes in between.
        final UploadStatusCallback callback = this.callback;
        if (callback != null) {
            callback.showProgressCount(imageList.size());
        }
        final InvoiceCreateRequest request = new InvoiceCreateRequest("incomplete");
        invoiceService.createInvoice(request, new InvoiceUploadService.InvoiceResponseListener() {
            @Override public final void onResult(InvoiceItem invoiceItem, BaseException exception) {
                if (exception != null) {
                    final UploadStatusCallback callback = UploadInvoicesTask.this.callback;
                    if (callback != null) {
                        callback.hideLoading();
                    }
                    UploadInvoicesTask.this.isRunning = false;
                } else {
                    UploadInvoicesTask.this.invoiceItem = invoiceItem;
                    UploadInvoicesTask.this.uploadInvoice();
                }
            }
        });
    }

    /**
     * Runs once per image and once more at the end, because each successful upload removes the
     * head image and calls this method again; with three images it runs four times, reporting 3,
     * 2, then 1 before the status update.
     */
    public final void uploadInvoice() {
        if (this.isInterrupted) {
            this.isRunning = false;
            return;
        }
        final InvoiceItem invoiceItem = this.invoiceItem;
        String id;
        if (invoiceItem != null) {
            id = invoiceItem.id;
        }
        else {
            id = null;
        }
        // the invoice has to be created before images can be attached
        if (id == null) {
            final UploadStatusCallback callback = this.callback;
            if (callback != null) {
                callback.hideLoading();
            }
            this.isRunning = false;
            return;
        }
        // upload the first remaining image, then continue with the rest
        if (!this.imageList.isEmpty()) {
            final UploadStatusCallback callback3 = this.callback;
            if (callback3 != null) {
                // The count includes the image about to be uploaded.
                callback3.showProgressCount(this.imageList.size());
            }
            final InvoiceCapturedImage invoiceCapturedImage = this.imageList.get(0);
            final Callback<InvoiceItem> callback4 = new Callback<InvoiceItem>() {
                @Override
                public final void onFailure() {
                    final UploadStatusCallback callback = UploadInvoicesTask.this.callback;
                    if (callback != null) {
                        callback.hideLoading();
                    }
                    UploadInvoicesTask.this.isRunning = false;
                }
                @Override
                public final void onSuccess(final InvoiceItem result) {
                    UploadInvoicesTask.this.invoiceItem = result;
                    // The head image is removed only here, after the server accepted it, and the
                    // returned item becomes the base for the next request.
                    UploadInvoicesTask.this.imageList.remove(0);
                    UploadInvoicesTask.this.uploadInvoice();
                }
            };
            final LoadImageCallback loadImageCallback = new LoadImageCallback() {
                @Override
                public final void onLoadFailed() {
                    callback4.onFailure();
                }

                @Override
                public final void onImageLoaded(byte[] bytes) {
                    // Null bytes fail the same way as a load failure.
                    if (bytes != null) {
                        final PreviewImageInvoker previewImageInvoker = new PreviewImageInvoker(new ArrayList<>());
                        final InvoiceCapturedImage capturedImageData = invoiceCapturedImage;
                        final ImageOptimizationOptions.Builder builder = new ImageOptimizationOptions.Builder();
                        // Each image is compressed with quality 50 and maxSize 1024 before it is
                        // encoded.
                        builder.quality = 50;
                        builder.maxSize = 1024;
                        final ImageOptimizationOptions build = new ImageOptimizationOptions(builder);

                        final ImageCustomizationOptions imageOptimizationRequest = new ImageCustomizationOptions(true, capturedImageData.cropArea);
                        // The rotation and then the crop points are added to the invoker, and the
                        // crop area is also passed in the customization options.
                        previewImageInvoker.addPoints(new PreviewImageInvokerPoints(capturedImageData.rotation));

                        final List<PointF> points = capturedImageData.cropArea;
                        previewImageInvoker.addPoints(new PreviewImagePointsList(points));
                        final byte[] optimizeAndCompress;
                        try {
                            optimizeAndCompress = InvoiceImageOptimizer.optimizeAndCompress(bytes, previewImageInvoker, build, imageOptimizationRequest);
                        } catch (IllegalArgumentException e) {
                            // Bytes that do not decode as an image fail like a file that cannot be read.
                            callback4.onFailure();
                            return;
                        }
                        final UploadInvoicesTask uploadInvoicesTask = UploadInvoicesTask.this;
                        final InvoiceItem invoiceItem = uploadInvoicesTask.invoiceItem;
                        if (invoiceItem != null) {
                            final InvoiceRequest invoiceRequest = new InvoiceRequest(invoiceItem);
                            // Flag 2 is Base64.NO_WRAP, so the encoded image contains no line
                            // breaks.
                            final InvoiceRequestDocument invoiceDocument = new InvoiceRequestDocument(Base64.encodeToString(optimizeAndCompress, 2));
                            final ArrayList<InvoiceRequestDocument> documents = invoiceRequest.documents;
                            ArrayList<InvoiceRequestDocument> list = documents;
                            // A request built from the item may already carry documents; the new
                            // image is appended to them, or to a new list when there are none.
                            if (documents == null) {
                                list = new ArrayList<InvoiceRequestDocument>();
                            }
                            list.add(invoiceDocument);
                            invoiceRequest.documents = list;
                            // The upload uses the id of the item that was current when the image
                            // loaded, and its reply goes through callback4, which either continues
                            // or stops the chain.
                            uploadInvoicesTask.invoiceService.uploadDocument(invoiceItem.id, invoiceRequest, new InvoiceUploadService.InvoiceResponseListener() {
                                @Override
                                public final void onResult(final InvoiceItem invoiceItem, BaseException basExc) {
                                    if (basExc != null) {
                                        callback4.onFailure();
                                    }
                                    else {
                                        callback4.onSuccess(invoiceItem);
                                    }
                                }
                            });
                        }
                    }
                    else {
                        callback4.onFailure();
                    }
                }
            };
            // Loading is asynchronous, so the method returns here and the chain continues in the
            // listeners.
            invoiceImageMediator.loadImageFromUri(invoiceCapturedImage, loadImageCallback);
            return;
        }
        // Reached only once imageList is empty; the interrupt and id checks are repeated before
        // the status update.
        if (this.isInterrupted) {
            this.isRunning = false;
            return;
        }
        String id4;
        final InvoiceItem invoiceItem3 = this.invoiceItem;
        if (invoiceItem3 != null) {
            id4 = invoiceItem3.id;
        }
        else {
            id4 = null;
        }
        if (id4 == null) {
            final UploadStatusCallback callback5 = this.callback;
            if (callback5 != null) {
                callback5.hideLoading();
            }
            this.isRunning = false;
            return;
        }
        // all images are uploaded, set the invoice status to "open"
        final InvoiceItem invoiceItem4 = this.invoiceItem;
        if (invoiceItem4 != null) {
            final String invoiceId = invoiceItem4.id;
            if (invoiceId != null) {
                // Sends the parsed numeric id with status "open"; Long.parseLong throws
                // NumberFormatException if the id is not a decimal number.
                invoiceService.uploadDocument(invoiceId, new InvoiceRequest(Long.parseLong(invoiceId), null, null, "open", null, null, null, null, null, null, false, null, null, 8182), new InvoiceUploadService.InvoiceResponseListener() {
                    @Override
                    public final void onResult(final InvoiceItem invoiceItem, final BaseException ex) {
                        // On error only the loading indicator is hidden; on success the returned
                        // invoice id is passed to showErrorMessage. In both cases isRunning is
                        // then cleared, which ends the chain.
                        if (ex != null) {
                            final UploadStatusCallback callback = UploadInvoicesTask.this.callback;
                            if (callback != null) {
                                callback.hideLoading();
                            }
                        }
                        else {
                            final UploadStatusCallback callback2 = UploadInvoicesTask.this.callback;
                            if (callback2 != null) {
                                String id = invoiceItem.id;
                                callback2.showErrorMessage(id);
                            }
                        }
                        UploadInvoicesTask.this.isRunning = false;
                    }
                });
            }
        }
    }
}
