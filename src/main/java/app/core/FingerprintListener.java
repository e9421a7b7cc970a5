/*
 * Adapts the pin entry view's fingerprint click listener to a one-method callback, forwarding each
 * click to the object given at construction.
 */
package app.core;

public final class FingerprintListener implements PinEntryView.OnFingerprintClickListener {
    final FingerprintCallback callback;
    final int mode = 3;

    public interface FingerprintCallback {
        void onFingerprintClick();
    }

    public FingerprintListener(FingerprintCallback fingerprintCallback) {
        this.callback = fingerprintCallback;
    }

    @Override
    public final void onClick() {
        this.callback.onFingerprintClick();
    }
}
