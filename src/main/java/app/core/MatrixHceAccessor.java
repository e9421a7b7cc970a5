package app.core;

import android.content.Context;

import com.insidesecure.hce.MatrixHCE;

/**
 * Hands out the HCE wallet (MatrixHCE) instance, creating it on first use. Where the device has
 * no wallet, the SDK answers with a MatrixHceException.
 */
public final class MatrixHceAccessor {
    public final Context context;
    public final Analytics analytics;

    public MatrixHceAccessor(Context context, Analytics analytics) {
        this.context = context;
        this.analytics = analytics;
    }

    public final MatrixHCE getMatrixHce() {
        try {
            return MatrixHCE.e.b();
        } catch (MatrixHceException notCreated) {
            return MatrixHCE.e.e(context, LogLevel2.INFO, null);
        }
    }
}
