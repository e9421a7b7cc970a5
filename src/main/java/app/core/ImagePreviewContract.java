package app.core;

/** The invoice image preview page (ImagePreviewFragment) as its pager drives it. */
public interface ImagePreviewContract {
    void rotateImage(int degrees);

    void loadImage(InvoiceCapturedImage image);
}
