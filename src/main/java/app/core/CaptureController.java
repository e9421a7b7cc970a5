/*
 * Connects a CameraHost to contour detection, an auto-snap watchdog and audio restore, and fans
 * camera events out to its listeners. The constructor registers the open and picture callbacks,
 * builds the first frame handler with initDetection, then the AutoSnapTimerImpl over it, and last
 * the ScanStateImpl. Each onSnap from the timer rebuilds detection, turning the flash on first
 * when flashOn is set. start, pause and release forward to the timer, and release also drops all
 * listeners.
 */
package app.core;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import net.syvodor.snap.camera.AutoSnappingController;

import org.json.JSONException;

final class CaptureController implements SnapController {
    final CameraHost camera;
    final List<Listener> listeners = new ArrayList<>();
    ScanStateImpl scanState;
    boolean flashOn;
    private final ScanConfig config;
    private final Handler handler;
    private final AudioSnapshot audio;
    private AutoSnapTimer timer;
    private FrameHandler frameHandler;
    private SensitivityControl sensitivity;

    CaptureController(ScanConfig scanConfig, CameraHost cameraHost, AudioSnapshot audioSnapshot,
                      final Handler handler) {
        this.config = scanConfig;
        this.camera = cameraHost;
        this.audio = audioSnapshot;
        this.handler = handler;
        cameraHost.setOpenListener(new CameraHost.OpenListener() {
            @Override
            public void onOpened() {
                // scanState is assigned only at the end of the constructor, so this callback needs
                // the camera to open after construction has finished.
                scanState.setBusy(true);
                for (Listener listener : listeners) {
                    listener.onCameraOpened();
                }
            }
        });

        cameraHost.addPictureCallback(new CameraHost.PictureListener() {
            @Override
            public void onPicture(byte[] bytes, int orientation) {
                for (Listener listener : listeners) {
                    listener.onPicture(bytes, orientation);
                }
            }
        });

        // Must run before the timer is built, because the timer takes the frameHandler this call
        // creates.
        initDetection();

        timer = new AutoSnapTimerImpl(camera, frameHandler, handler, new TimerConfig());
        timer.addListener(new AutoSnapTimer.Listener() {
            @Override
            public void onSnap() {
                if (flashOn) {
                    camera.enableFlash();
                }
                // Replaces frameHandler and sensitivity with newly built instances.
                initDetection();
            }
        });

        scanState = new ScanStateImpl(camera);
    }

    @Override
    public void start() {
        timer.start();
    }

    @Override
    public void pause() {
        timer.pause();
    }

    @Override
    public void release() {
        timer.stop();
        listeners.clear();
    }

    @Override
    public void restoreAudio() {
        // Puts back the audio settings saved in the snapshot; stops at the first missing value.
        try {
            AudioSnapshot result = this.audio;

            result.audioManager.setMode(result.values.getInt("mode"));
            result.audioManager.setRingerMode(result.values.getInt("ringermode"));
            int[] streams = result.streams;
            int count = streams.length;

            for (int index = 0; index < count; ++index) {
                int stream = streams[index];
                // Flags 0 asks for no volume UI or sound to accompany the change.
                result.audioManager.setStreamVolume(stream,
                    result.values.getInt("stream_" + stream), 0);
            }
        } catch (
            JSONException ignored) {
            ;
        }
    }

    @Override
    public void captureWithoutFlash() {
        camera.takePicture(false);
    }

    @Override
    public void resetScanState() {
        scanState.reset();
    }

    @Override
    public void applySensitivity() {
        // Passes 0.66 to the SensitivityControl built by the most recent initDetection call.
        sensitivity.setSensitivity(0.66F);
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    void initDetection() {
        // Each call makes a new contour handler, adds the camera's polygon handler, then adds a
        // handler that marks scanState busy unless the result is OK and forwards the frame to the
        // listeners.
        frameHandler = new ContourFrameAdapter(camera.getContext());
        frameHandler.addResultHandler(camera.createDetectionHandler());
        frameHandler.addResultHandler(new DetectionResultHandler() {
            @Override
            public boolean handleFrame(DetectionFrame detectionFrame) {
                scanState.setBusy(!detectionFrame.result().equals(DetectionFrame.Result.OK));
                for (Listener listener : listeners) {
                    listener.onDetection(detectionFrame);
                }
                return false;
            }
        });

        // The casts need camera to be a ScanbotCameraHost and frameHandler to be a
        // ContourFrameAdapter; any other implementation throws ClassCastException here.
        this.sensitivity = new AutoSnapSensitivity(AutoSnappingController.attach(
            ((ScanbotCameraHost) camera).view, ((ContourFrameAdapter) frameHandler).detector));
    }
}
