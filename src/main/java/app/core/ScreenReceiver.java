package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Listens, while the MiSnap overlay fragment is resumed, for the local "UI_FRAGMENT_BROADCASTER"
 * messages of the capture screen and hands them to the overlay view. Message 40017 (the picture
 * was taken) hides the hints and redraws the view. The static flags record whether a receiver is
 * registered and whether the overlay is active; MisnapFragment clears them in onPause.
 */
public final class ScreenReceiver {
    static final int MESSAGE_PICTURE_TAKEN = 40017;

    public static boolean registered;
    public static boolean active;

    public final Context context;
    public MiSnapView snapView;
    public final BroadcastReceiver broadcastReceiver;

    public ScreenReceiver(Context context, MiSnapView snapView) {
        this.context = context;
        this.snapView = snapView;
        active = true;
        this.broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                MiSnapView view = ScreenReceiver.this.snapView;
                if (!active || view == null || intent == null) {
                    return;
                }
                int messageId = intent.getIntExtra("UI_FRAGMENT_BROADCAST_MESSAGE_ID", 0);
                if (messageId == MESSAGE_PICTURE_TAKEN) {
                    view.hideHintViews(true);
                    view.postInvalidate();
                }
            }
        };
    }
}
