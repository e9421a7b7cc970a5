/*
 * Sizes the camera container, the document frame overlay and the hint text to fit an MRZOCRView's
 * camera preview. updateLayout reads each view through a weak reference. If the overlay or preview
 * is gone, or the preview still reports a zero dimension, it posts a LayoutRetry. That retry calls
 * updateLayout again after 100 ms and repeats until the preview has a size. Holding weak
 * references lets the views be collected while a retry is still pending.
 */
package app.core;

import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarerix.mobile.module.idnfcmeans.R;

import java.lang.ref.WeakReference;

import nl.galtatia.ocr.mrzocrview.MRZOCRView;

public final class PreviewLayoutHelper {
    /**
     * Returns the smaller of the two view-to-preview ratios, so preview content scaled by it fits
     * the view on both axes. For example, a 1080x1920 view over a 1280x720 preview gives 0.84375
     * and 2.67, and 0.84375 is returned. If either preview dimension is not positive, the result
     * is 1.
     */
    private static float computeScale(MRZOCRView preview) {
        int mPreviewWidth = preview.getPreviewWidth();
        int mPreviewHeight = preview.getPreviewHeight();
        float scaleX = 1.0f;
        float scaleY = 1.0f;
        if (!(mPreviewWidth <= 0 || mPreviewHeight <= 0)) {
            scaleX = (float) preview.getWidth() / mPreviewWidth;
            scaleY = (float) preview.getHeight() / mPreviewHeight;
        }
        return scaleX < scaleY ? scaleX : scaleY;
    }

    public static void updateLayout(WeakReference<Resources> resourcesRef, DocumentType3 documentType, WeakReference<LinearLayout> overlayRef, WeakReference<MRZOCRView> previewRef, WeakReference<TextView> hintRef, WeakReference<RelativeLayout> containerRef) {
        Resources resources = resourcesRef.get();
        LinearLayout overlayView = overlayRef.get();
        MRZOCRView preview = previewRef.get();
        TextView textView = hintRef.get();
        RelativeLayout cameraContainer = containerRef.get();
        // A missing overlay or preview, or a zero preview dimension, leads to a retry. A missing
        // Resources, hint or container instead skips the whole layout below without retrying.
        if (overlayView == null || preview == null || preview.getPreviewWidth() == 0 || preview.getPreviewHeight() == 0) {
            // the preview has no size yet, try again shortly
            new Handler().postDelayed(new LayoutRetry(resourcesRef, documentType, overlayRef, previewRef, hintRef, containerRef), 100);
            return;
        }
        if (!(resources == null || textView == null || cameraContainer == null)) {
            float aspect = ((float) preview.getPreviewWidth()) / ((float) preview.getPreviewHeight());
            // The container width is the preview width times the fit scale, and its height follows
            // the preview aspect. With a 1280x720 preview in a 1080x1920 view, the width is 1080
            // and the height is 1080/1.778 = 607.5, rounded to 608.
            int containerWidth = (int) ((((float) preview.getPreviewWidth()) * computeScale(preview)) + 0.5f);
            int containerHeight = (int) ((((float) containerWidth) / aspect) + 0.5f);
            // When the aspect-derived height exceeds the view height, the height is fitted first
            // and the width is recomputed from it, so the box stays within the view vertically.
            if (containerHeight > preview.getHeight()) {
                containerHeight = (int) ((((float) preview.getPreviewHeight()) * computeScale(preview)) + 0.5f);
                containerWidth = (int) ((((float) containerHeight) * aspect) + 0.5f);
            }
            ViewGroup.LayoutParams layoutParams = cameraContainer.getLayoutParams();
            layoutParams.width = containerWidth;
            layoutParams.height = containerHeight;
            // the document frame keeps a fixed 1.4 aspect ratio
            int frameWidth = (int) ((((float) preview.getPreviewWidth()) * computeScale(preview)) + 0.5f);
            // With the same preview and view, frameWidth is 1080 and frameHeight is 1080/1.4 =
            // 771.4, rounded to 771.
            int frameHeight = (int) ((((float) frameWidth) / 1.4f) + 0.5f);
            if (frameHeight > preview.getHeight()) {
                frameHeight = (int) ((((float) preview.getPreviewHeight()) * computeScale(preview)) + 0.5f);
                frameWidth = (int) ((((float) frameHeight) * 1.4f) + 0.5f);
            }
            float margin = resources.getDimension(R.dimen.frame_margin);
            ViewGroup.LayoutParams layoutParams2 = overlayView.getLayoutParams();
            float doubleMargin = margin * 2.0f;
            // The overlay is the frame shrunk by the frame_margin dimension on every side, so it
            // is two margins smaller in each direction.
            layoutParams2.width = (int) (((float) frameWidth) - doubleMargin + 0.5f);
            layoutParams2.height = (int) (((float) frameHeight) - doubleMargin + 0.5f);
            overlayView.setVisibility(View.VISIBLE);
            textView.setText(documentType == DocumentType3.PASSPORT ? R.string.hint_passport : R.string.hint_id_card);
            // The text size is the frame width divided by 32 for passports or 25 otherwise, then
            // by scaledDensity because setTextSize takes sp. A 1080 px frame at scaledDensity 3
            // gives 11.25 sp for a passport.
            textView.setTextSize(((float) frameWidth) / (documentType == DocumentType3.PASSPORT ? 32.0f : 25.0f) / resources.getDisplayMetrics().scaledDensity);
        }
    }


    /**
     * Re-enters updateLayout with the same weak references and document type, so each attempt
     * works with whichever views still exist.
     */
    static final class LayoutRetry implements Runnable {
        private final WeakReference<Resources> resources;
        private final DocumentType3 documentType;
        private final WeakReference<LinearLayout> frame;
        private final WeakReference<MRZOCRView> preview;
        private final WeakReference<TextView> title;
        private final WeakReference<RelativeLayout> bottomView;

        LayoutRetry(WeakReference<Resources> resources, DocumentType3 documentType,
                    WeakReference<LinearLayout> frame, WeakReference<MRZOCRView> preview,
                    WeakReference<TextView> title, WeakReference<RelativeLayout> bottomView) {
            this.resources = resources;
            this.documentType = documentType;
            this.frame = frame;
            this.preview = preview;
            this.title = title;
            this.bottomView = bottomView;
        }

        @Override
        public void run() {
            PreviewLayoutHelper.updateLayout(this.resources, this.documentType, this.frame, this.preview, this.title, this.bottomView);
        }
    }
}
