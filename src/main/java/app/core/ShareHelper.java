package app.core;

import android.app.Activity;
import android.content.Intent;

/** Sharing plain text through the system chooser. */
public final class ShareHelper {
    private ShareHelper() {
    }

    /** Opens the share chooser for the text; posted to the UI thread by the caller. */
    public static final class ShareTask implements Runnable {
        private final Activity activity;
        private final String text;

        public ShareTask(Activity activity, String text) {
            this.activity = activity;
            this.text = text;
        }

        @Override
        public void run() {
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
            activity.startActivity(Intent.createChooser(intent, null));
        }
    }
}
