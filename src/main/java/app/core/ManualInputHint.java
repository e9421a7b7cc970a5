/*
 * Shows a delayed snackbar that offers manual entry of the document data. It is posted to the
 * fragment's handler and does nothing unless the fragment is resumed and has both a context and a
 * view. Its action button calls back into the fragment's showManualInput through
 * ManualInputHintClickListener.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.pelmelin.core.utils.LogUtils;
import com.pelmelin.mrz.R;

final class ManualInputHint implements Runnable {

    final MrzScanFragment fragment;

    ManualInputHint(MrzScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Context context = fragment.getContext();
        View view = fragment.getView();

        if (context != null && view != null && fragment.isResumed()) {
            // The duration is given in milliseconds, so the hint stays up for ten seconds.
            Snackbar messageBar = Snackbar.make(view.findViewById(R.id.snackbar_container), R.string.manual_input_hint, 10_000);

            messageBar.setAction(R.string.positive_button, new ManualInputHintClickListener(this));

            View content = messageBar.getView();
            View textView = content.findViewById(R.id.snackbar_text);
            View imageView = content.findViewById(R.id.snackbar_action);
            if (textView instanceof TextView) {
                ((TextView) textView).setMaxLines(2);
            }
            // The action button shows only a styled drawable: its background is replaced and its
            // text label is cleared.
            if (imageView instanceof Button) {
                imageView.setBackgroundResource(R.drawable.snackbar_action_background);
                // Colors from resourcesConfiguration are applied only when it is set; otherwise
                // the drawable keeps its own look.
                if (fragment.resourcesConfiguration != null) {
                    content.setBackgroundColor(fragment.resourcesConfiguration.getBackgroundColor(context));
                    imageView.setBackgroundTintList(fragment.resourcesConfiguration.getIconButtonState(context));
                }
                ((Button) imageView).setText(null);
            }

            messageBar.show();

            LogUtils.i("mrz_scan", "Show manual input hint");
        }
    }
}
