// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk;

import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import com.jallelor.sdk.cameray.Orientation;
import com.jallelor.sdk.capture.LaunchCallback;
import com.jallelor.sdk.core.exception.JalleLorException;
import com.jallelor.sdk.ui.activity.JalleLorLandscapeActivity;
import com.jallelor.sdk.ui.activity.JalleLorPortraitActivity;
import com.jallelor.sdk.ui.activity.JalleLorReverseLandscapeActivity;
import com.jallelor.sdk.ui.activity.JalleLorReversePortraitActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class JalleLor {
    static final AtomicBoolean captureActive = new AtomicBoolean(false);
    static Object captureManager;
    private static final EventDispatcher eventDispatcher = new EventDispatcher();

    private JalleLor() {
    }

    // Starts a capture against the endpoint with the token; the screen is opened on the main thread.
    public static void launch(Context context, String endpoint, String token, LaunchCallback callback) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new LaunchRunnable(context, endpoint, token, callback));
    }

    // The app's listener is told how the captures it starts go.
    public static void addListener(Listener listener) {
        eventDispatcher.addListener(listener, false);
    }

    public static void removeListener(Listener listener) {
        eventDispatcher.removeListener(listener);
    }

    // Where the capture screen reports its events.
    public static Listener dispatcher() {
        return eventDispatcher;
    }

    // Opens the capture screen for the display's orientation with the endpoint and token, then tells the callback.
    static void _lambda$launch$0(Context context, String endpoint, String token, LaunchCallback callback) {
        captureActive.set(true);
        eventDispatcher.clearLastEvent();
        int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        Class<?> screen;
        switch (Orientation.findByDegrees(rotation * 90)) {
            case LANDSCAPE:
                screen = JalleLorLandscapeActivity.class;
                break;
            case REVERSE_PORTRAIT:
                screen = JalleLorReversePortraitActivity.class;
                break;
            case REVERSE_LANDSCAPE:
                screen = JalleLorReverseLandscapeActivity.class;
                break;
            default:
                screen = JalleLorPortraitActivity.class;
        }
        Intent intent = new Intent(context, screen).putExtra("endpoint", endpoint).putExtra("token", token);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (callback != null) {
            callback.onLaunched();
        }
    }

    public interface Listener {
        void onCancelled();

        void onConnected();

        void onConnecting();

        void onError(JalleLorException exception);

        void onFailure(FailureResult failureResult);

        void onProcessing(double progress, String message);

        void onSuccess(SuccessResult successResult);
    }

    public static class SuccessResult {
        public final String token;
        public final Object extras;

        public SuccessResult(String token, Object extras) {
            this.token = token;
            this.extras = extras;
        }
    }

    public static class FailureResult {
        public final String token;
        public final String reason;
        public final String feedbackCode;
        public final Object extras;

        public FailureResult(String token, String reason, String feedbackCode, Object extras) {
            this.token = token;
            this.reason = reason;
            this.feedbackCode = feedbackCode;
            this.extras = extras;
        }
    }
}
