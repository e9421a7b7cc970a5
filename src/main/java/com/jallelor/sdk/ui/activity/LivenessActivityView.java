/*
 * Defines the callbacks a liveness capture screen provides as a State.StateVisitor: showing a
 * mode's result, messages, flashing, progress and preview bitmaps, marking capture start,
 * cancellation and finish, and supplying its debug overlay and orientation.
 */
package com.jallelor.sdk.ui.activity;

import android.graphics.Bitmap;

import com.jallelor.sdk.cameray.Orientation;
import com.jallelor.sdk.state.import_.State;
import com.jallelor.sdk.state.super_.Mode;
import com.jallelor.sdk.ui.views.LivenessDebugOverlay;

public interface LivenessActivityView extends State.StateVisitor {

    void showResult(Mode mode, boolean success);
    void showMessage(String message);
    void setFlashing(boolean flashing);
    void onCaptureStarted();
    void setProgress(double progress);
    void showPreview(Bitmap bitmap);
    void onCaptureCancelled();
    void onCaptureFinished();

    LivenessDebugOverlay getDebugOverlay();
    Orientation getOrientation();
}
