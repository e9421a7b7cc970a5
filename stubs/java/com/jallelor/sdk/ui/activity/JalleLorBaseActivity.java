// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.jallelor.sdk.JalleLor;
import com.jallelor.sdk.cameray.Orientation;
import com.jallelor.sdk.core.exception.JalleLorException;
import com.jallelor.sdk.state.import_.State;
import com.jallelor.sdk.state.import_.StateHolder;
import com.jallelor.sdk.state.super_.Mode;
import com.jallelor.sdk.ui.views.LivenessDebugOverlay;
import com.jallelor.sdk.ui.views.ScanlineView;
import com.jallelor.sdk.ui.views.ShapesView;

// The capture screen: the overlay views, the message line and the debug switch, driven by the
// SDK's states through a StateHolder. The SDK's camera and liveness core is not part of this
// stand-in: on a device without a camera the capture ends in the SDK's error; back cancels it.
// Each outcome goes to the app's listeners through JalleLor's event dispatcher.
public class JalleLorBaseActivity extends Activity implements LivenessActivityView {
    boolean debugOverlay;
    private final StateHolder stateHolder = new StateHolder(this);
    private TextView message;
    private ScanlineView scanline;
    private LivenessDebugOverlay overlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.addView(new ShapesView(this, null));
        scanline = new ScanlineView(this);
        root.addView(scanline);
        overlay = new LivenessDebugOverlay(this);
        root.addView(overlay);
        message = new TextView(this);
        root.addView(message);
        Switch debugSwitch = new Switch(this);
        debugSwitch.setOnCheckedChangeListener(new BaseActivityCheckedListener(this));
        root.addView(debugSwitch);
        setContentView(root);
        onCaptureStarted();
        if (Camera.getNumberOfCameras() == 0) {
            stateHolder.setState(new State.ErrorState(new JalleLorException("camera", "No camera on this device")));
        }
    }

    @Override
    public void onBackPressed() {
        onCaptureCancelled();
    }

    @Override
    public void showResult(Mode mode, boolean success) {
        showMessage(mode + (success ? ": ok" : ": failed"));
    }

    @Override
    public void showMessage(String text) {
        message.setText(text);
    }

    @Override
    public void setFlashing(boolean flashing) {
        getWindow().getDecorView().setKeepScreenOn(flashing);
    }

    @Override
    public void onCaptureStarted() {
        JalleLor.dispatcher().onConnecting();
    }

    @Override
    public void setProgress(double progress) {
        JalleLor.dispatcher().onProcessing(progress, String.valueOf(message.getText()));
    }

    @Override
    public void showPreview(Bitmap bitmap) {
        getWindow().getDecorView().setBackground(new android.graphics.drawable.BitmapDrawable(getResources(), bitmap));
    }

    @Override
    public void onCaptureCancelled() {
        JalleLor.dispatcher().onCancelled();
        scanline.post(new BaseActivityRunnable5(this));
    }

    @Override
    public void onCaptureFinished() {
        scanline.cancelAnimation();
        scanline.post(new BaseActivityRunnable1(this));
    }

    @Override
    public LivenessDebugOverlay getDebugOverlay() {
        return overlay;
    }

    @Override
    public Orientation getOrientation() {
        return Orientation.findByDegrees(getWindowManager().getDefaultDisplay().getRotation() * 90);
    }

    @Override
    public void visitProgress(State.ProgressState state) {
        setProgress(state.getFraction());
    }

    @Override
    public void visitComplete(State.CompleteState state) {
        onCaptureFinished();
    }

    @Override
    public void visitStatus(State.StatusState state) {
        showMessage(String.valueOf(state.getStatus()));
    }

    @Override
    public void visitDelegating(State.DelegatingState state) {
        if (state.getInner().isSuccess()) {
            JalleLor.dispatcher().onSuccess(new JalleLor.SuccessResult(state.getInner().getToken(), null));
        } else {
            JalleLor.dispatcher().onFailure(new JalleLor.FailureResult(state.getInner().getToken(), null, null, null));
        }
        onCaptureFinished();
    }

    @Override
    public void visitEmpty(State.EmptyState state) {
    }

    @Override
    public void visitValue(State.ValueState state) {
        setProgress(state.getAmount());
    }

    @Override
    public void visitText(State.TextState state) {
        showMessage(state.getText());
    }

    @Override
    public void visitError(State.ErrorState state) {
        showMessage(state.getError().getMessage());
        JalleLor.dispatcher().onError(state.getError());
        onCaptureFinished();
    }

    @Override
    public void visitState(State state) {
        if (debugOverlay) {
            overlay.requestRedraw();
        }
    }

    static void _lambda$x6NB1ttkMYhpXmsjYhzUZt6eCHo(JalleLorBaseActivity activity, CompoundButton button, boolean checked) {
        activity.debugOverlay = checked;
    }

    static void _lambda$7gXI17aZFKrdwxV9KWIcTGIgwf4(JalleLorBaseActivity activity) {
        activity.finish();
    }

    static void _lambda$M1e4YrrjvZUV6U391hy_EgeASow(JalleLorBaseActivity activity) {
        activity.getWindow().getDecorView().invalidate();
    }

    static void _lambda$a2ufJsxIBRbKRoqGc8B5yeUque8(JalleLorBaseActivity activity) {
        activity.recreate();
    }

    static void _lambda$vlShLWIE9qFGdjKUKnI3gZqC39U(JalleLorBaseActivity activity) {
        activity.onBackPressed();
    }

    static void _lambda$zUDRaNTm5vqSpz4OTQ8Qfa2H0O0(JalleLorBaseActivity activity) {
        activity.finish();
    }
}
