package app.core;

import android.view.View;

/** The click listener ScanDialogBinding attaches to its action button: forwards the click to the binding. */
public final class ScanClickListener implements View.OnClickListener {

    public interface Listener {
        void onClick();
    }

    private final Listener listener;

    public ScanClickListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick();
    }
}
