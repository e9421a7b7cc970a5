/*
 * Ends the scan activity with result code i, attaching the MRZ data as the "ocrResult" extra only
 * when it is present, after clearing the shared SessionHolder2 session.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

final class ScanResultDelegate extends BasePresenter implements ScanResultCallback {
    public final void finishWithResult(int i, MrzData mrzData) {
        Intent intent = new Intent();
        if (mrzData != null) {
            intent.putExtra("ocrResult", mrzData);
        }
        SessionHolder2.discard();
        ((Activity) this.activity).setResult(i, intent);
        ((Activity) this.activity).finish();
    }

    ScanResultDelegate(FragmentActivity activity) {
        super(activity);
    }
}
