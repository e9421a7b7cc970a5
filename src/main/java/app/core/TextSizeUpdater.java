/*
 * Runnable posted by PinHeaderView.onSizeChanged that applies one text size to the error title,
 * error body and message views. The size is set in raw pixels, unit 0, matching the dimension read
 * from the text appearance.
 */
package app.core;

import android.widget.TextView;

import com.brarerix.mobile.tpa.widget.pin.R;

final class TextSizeUpdater implements Runnable {
    final PinHeaderView header;
    final float textSize;

    @Override
    public final void run() {
        ((TextView) this.header.findCachedView(R.id.tvErrorTitle)).setTextSize(0, this.textSize);
        ((TextView) this.header.findCachedView(R.id.tvErrorBody)).setTextSize(0, this.textSize);
        ((TextView) this.header.findCachedView(R.id.tvMessage)).setTextSize(0, this.textSize);
    }

    TextSizeUpdater(PinHeaderView header, float textSize) {
        this.header = header;
        this.textSize = textSize;
    }
}
