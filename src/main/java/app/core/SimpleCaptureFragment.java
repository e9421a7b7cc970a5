/*
 * Hosts the document camera. onCreateView stacks the camera view under its polygon overlay and
 * wraps both in a camera host. onViewCreated picks a preview size, builds the controller and runs
 * the queued callbacks. onResume and onPause start and pause the controller and host, and
 * onDestroyView releases the controller. Code that needs the controller before the view exists
 * adds a callback to pendingCallbacks, which runs once the controller is built.
 */
package app.core;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.syvodor.snap.camera.ScanbotCameraView;
import net.syvodor.snap.ui.PolygonView;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

/**
 * The camera part of the invoice capture screen: the scanner's camera view with its polygon
 * overlay. Once the view exists it builds the SnapController and hands it to every callback in
 * pendingCallbacks (InvoiceCaptureFragment adds one while the controller is still null).
 */
public final class SimpleCaptureFragment extends Fragment {

    /**
     * Bundle key for the requested aspect ratio: newInstance writes it and onViewCreated reads it
     * back.
     */
    private static final String ASPECT_RATIO = "ASPECT_RATIO";

    /**
     * Null before onViewCreated and after onDestroyView, which is when callers queue a callback
     * instead.
     */
    SnapController controller;

    final List<ValueCallback<SnapController>> pendingCallbacks = new ArrayList<>();

    private ScanbotCameraHost cameraHost;

    /**
     * The ratio goes into the arguments bundle rather than a field, so it is still there when the
     * system recreates the fragment.
     */
    public static SimpleCaptureFragment newInstance(AspectRatio aspectRatio) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(ASPECT_RATIO, aspectRatio);
        SimpleCaptureFragment fragment = new SimpleCaptureFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        ScanbotCameraView cameraView = new ScanbotCameraView(context);
        PolygonView polygonView = new PolygonView(context);
        // Added first, so the polygon overlay draws on top of the camera image.
        root.addView(cameraView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(polygonView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Built here so the host exists when onViewCreated reads its preview sizes.
        this.cameraHost = new ScanbotCameraHost(cameraView, polygonView);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AspectRatio aspectRatio = (AspectRatio) requireArguments().getSerializable(ASPECT_RATIO);
        // The first preview size of the requested ratio, if the camera offers one.
        for (PreviewSize size : this.cameraHost.getPreviewSizes()) {
            // Compares ratios by cross-multiplying, with no division. For example, a 1920x1080
            // size against 16:9 gives 1920*9 = 17280 and 1080*16 = 17280, a match. If no size
            // matches, no preview size is set here.
            if (size.width * aspectRatio.height == size.height * aspectRatio.width) {
                this.cameraHost.setPreviewSize(size);
                break;
            }
        }
        AudioManager audioManager = (AudioManager) requireContext().getSystemService(Context.AUDIO_SERVICE);
        this.controller = new CaptureController(new ScanConfig(), this.cameraHost, new AudioSnapshot(audioManager), new Handler(Looper.getMainLooper()));
        for (ValueCallback<SnapController> callback : this.pendingCallbacks) {
            callback.accept(this.controller);
        }
        // Cleared after the loop, so a later onViewCreated does not hand a new controller to
        // callbacks that have already run.
        this.pendingCallbacks.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.cameraHost.resume();
        // The host resumes before the controller starts, and onPause undoes these two steps in
        // reverse order.
        this.controller.start();
    }

    @Override
    public void onPause() {
        this.controller.pause();
        this.cameraHost.pause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        this.controller.release();
        // Nulled with the view, so callers queue callbacks again until the next onViewCreated
        // builds a new controller.
        this.controller = null;
        super.onDestroyView();
    }
}
