/*
 * Shows a camera preview and reads barcodes with the Play Services vision API. Each value that is
 * read goes to errorListener.onResult. The detector and camera source are built in onResume and
 * handed to the CameraSourcePreview. The preview calls back onStarted, and a failed start is
 * reported through onError. Unavailable services or an unusable detector end the flow through
 * onComplete. onPause stops and releases the camera, so each resume builds a fresh source.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.MultiDetector;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.brarerix.mobile.module.barcode.R;
import androidx.fragment.app.Fragment;

public class BarcodeScanFragment extends Fragment implements CameraSourcePreview.PreviewListener, BarcodeReadListener {

    private CameraSource cameraSource = null;
    private CameraSourcePreview cameraPreview;
    private BarcodeOverlayView graphicOverlay;

    /**
     * When false, onCreateView returns no view, and onResume then never starts the preview.
     */
    private boolean shouldInflate = true;
    private boolean isPortrait = false;
    public ApprovalCallback errorListener;

    /**
     * Both fields stay unset unless the activity implements both AnalyticsProvider and Sized.
     * Event tracking is skipped while the reporter is null.
     */
    private Analytics statusReporter;
    private int statusCode;

    /**
     * The listener is stored directly on the instance and is not saved in the arguments bundle.
     */
    public static BarcodeScanFragment newInstance(ApprovalCallback errorListener) {
        BarcodeScanFragment scanFragment = new BarcodeScanFragment();
        scanFragment.errorListener = errorListener;
        return scanFragment;
    }

    @Override
    public final void onBarcodeRead(String value) {
        ApprovalCallback errorRelay = errorListener;
        if (errorRelay != null)
            errorRelay.onResult(value);
    }

    @Override
    public final void onStarted(boolean success) {
        if (!success) {
            if (cameraPreview != null)
                cameraPreview.setVisibility(View.GONE);

            // Only a failed start is reported. A successful start needs no action here.
            errorListener.onError(new Exception(getClass().getName() + ": Could not initialize QR scan fragment!"));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        AnalyticsProvider analyticsProvider = getActivity() instanceof AnalyticsProvider ? ((AnalyticsProvider) getActivity()) : null;
        Sized resourceProvider = getActivity() instanceof Sized ? (Sized) getActivity() : null;

        if (analyticsProvider != null && resourceProvider != null) {
            statusReporter = analyticsProvider.getAnalytics();
            statusCode = resourceProvider.size2();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (shouldInflate) {
            View layout = inflater.inflate(R.layout.fragment_barcode_scan, container, false);
            cameraPreview = layout.findViewById(R.id.camera_preview);
            graphicOverlay = layout.findViewById(R.id.barcode_overlay);
            // The fragment registers itself for start results before any preview start, so
            // onStarted sees every outcome.
            cameraPreview.setListener(this);

            return layout;
        }

        return null;
    }

    @Override
    public void onPause() {
        // The preview's source is stopped before this fragment's source is released. After a
        // successful start the two references hold the same CameraSource.
        if (cameraPreview != null && cameraPreview.cameraSource != null)
            cameraPreview.cameraSource.stop();

        if (cameraSource != null)
            cameraSource.release();

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        boolean canInitializeCamera = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getActivity()) == ConnectionResult.SUCCESS;
        if (!canInitializeCamera) {
            if (statusReporter != null)
                statusReporter.trackEvent(R.string.play_services_unavailable, statusCode);

            // Missing Play Services ends the scan through onComplete, not onError, and no camera
            // is built.
            errorListener.onComplete();
            return;
        } else {
            Detector<Barcode> qrDetector = new BarcodeDetector.Builder(getActivity())
                    .build();

            BarcodeProcessorFactory factory = new BarcodeProcessorFactory(this, graphicOverlay);
            // For each barcode the detector tracks, the factory supplies a processor bound to this
            // fragment and the overlay.
            qrDetector.setProcessor(new MultiProcessor.Builder<>(factory).build());

            Detector<Object> qrDetectionProcessor = new MultiDetector.Builder()
                    .add(qrDetector)
                    .build();

            // When the detector is not operational, no camera source is built and the scan ends
            // through onComplete.
            boolean detectorOperational = qrDetectionProcessor.isOperational();
            if (!detectorOperational) {
                if (statusReporter != null)
                    statusReporter.trackEvent(R.string.detector_not_operational, statusCode);

                errorListener.onComplete();
            } else {
                isPortrait = getResources().getBoolean(R.bool.is_portrait);
                if (getActivity() == null)
                    throw new IllegalArgumentException("No context supplied.");

                DisplayMetrics metrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

                // A zero dimension is replaced by 500 pixels, so the requested preview size is
                // never zero.
                if (metrics.heightPixels == 0)
                    metrics.heightPixels = 500;
                if (metrics.widthPixels == 0)
                    metrics.widthPixels = 500;

                // The size is requested in portrait terms. For example, a 1080x2340 display gives
                // width 1080 and height 2340 in portrait. The same display in landscape reports
                // 2340x1080, and the swap still yields 1080 by 2340.
                int height = isPortrait ? metrics.heightPixels : metrics.widthPixels;
                int width = isPortrait ? metrics.widthPixels : metrics.heightPixels;

                cameraSource = new CameraSource.Builder(requireActivity(), qrDetectionProcessor)
                        .setFacing(CameraSource.CAMERA_FACING_BACK)
                        .setRequestedPreviewSize(width, height)
                        .setRequestedFps(40)
                        .setAutoFocusEnabled(true)
                        .build();

                if (statusReporter != null)
                    statusReporter.trackEvent(R.string.scanner_ready, statusCode);
            }
        }

        if (cameraSource != null) {
            try {
                // With no inflated preview the camera is never started.
                if (cameraPreview == null) return;
                cameraPreview.start(cameraSource, graphicOverlay);
            } catch (Exception e) {
                // Clearing the field after release means a later onPause does not release this
                // source again.
                errorListener.onError(e);
                cameraSource.release();
                cameraSource = null;
            }
        }
    }
}
