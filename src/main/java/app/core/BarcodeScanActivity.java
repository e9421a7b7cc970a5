package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.brarerix.mobile.R;

/**
 * Shows the camera preview of BarcodeScanFragment and returns the first code read: RESULT_OK with
 * the raw value under {@link #EXTRA_SCAN_RESULT}. A camera that cannot start, or a device that
 * cannot scan (no Play Services detector), ends the screen with RESULT_CANCELED.
 */
public final class BarcodeScanActivity extends AppCompatActivity implements ApprovalCallback {

    /** The raw value of the code read. */
    public static final String EXTRA_SCAN_RESULT = "scanResult";

    private static final String FRAGMENT_TAG = "barcodeScanFragment";

    private boolean finished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.barcode_scan_container);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.barcode_scan_container, BarcodeScanFragment.newInstance(this), FRAGMENT_TAG)
                    .commit();
        } else {
            // The fragment restored by the manager lost its listener with the old activity.
            BarcodeScanFragment fragment = (BarcodeScanFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            if (fragment != null) {
                fragment.errorListener = this;
            }
        }
    }

    /** Called from the detector's thread; only the first code counts. */
    @Override
    public void onResult(String result) {
        runOnUiThread(() -> finishWith(Activity.RESULT_OK, new Intent().putExtra(EXTRA_SCAN_RESULT, result)));
    }

    @Override
    public void onError(Exception exception) {
        runOnUiThread(() -> finishWith(Activity.RESULT_CANCELED, null));
    }

    @Override
    public void onComplete() {
        runOnUiThread(() -> finishWith(Activity.RESULT_CANCELED, null));
    }

    private void finishWith(int resultCode, Intent data) {
        if (finished) {
            return;
        }
        finished = true;
        setResult(resultCode, data);
        finish();
    }
}
