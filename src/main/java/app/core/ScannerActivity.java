package app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGSecureActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import androidx.fragment.app.FragmentTransaction;

/**
 * Hosts a PermissionFragment2 that checks the camera permission; once it is granted, the scan activity
 * starts, and only its OK result is handed back to this screen's caller.
 */
public class ScannerActivity extends INGSecureActivity implements PermissionFragment2.PermissionCallbacks {
    private PermissionFragment2 scannerFragment;

    @Override
    public final void showLoading() {
        // Any call here ends the screen with result 0, the canceled code.
        setResult(0);
        finish();
    }

    @Override
    public final void onRationaleRequired(String str) {
        // Only a camera rationale shows the toast, but every rationale cancels and finishes.
        if ("android.permission.CAMERA".equals(str)) {
            TextViewHelper.showToast(this, 0, getString(R.string.scanner_camera_permission_rationale), 0);
        }
        setResult(0);
        finish();
    }

    @Override
    public final void onCreateSecure(Bundle bundle) {
        super.onCreateSecure(bundle);
        // Portrait is forced only below API 26; newer versions keep the manifest orientation.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(1);
        }
        // On first creation the fragment is added. After recreation the fragment manager restores
        // it, so it is looked up by the same tag instead of adding a second copy.
        if (bundle == null) {
            this.scannerFragment = PermissionFragment2.newInstance();
            FragmentTransaction fragmentManagerBridge = getSupportFragmentManager().beginTransaction();
            fragmentManagerBridge.add(0, this.scannerFragment, "scannerFragment");
            fragmentManagerBridge.commit();
            return;
        }
        this.scannerFragment = (PermissionFragment2) getSupportFragmentManager().findFragmentByTag("scannerFragment");
    }

    @Override
    public final void onGranted(String str) {
        if ("android.permission.CAMERA".equals(str)) {
            // Request code 117 must match the check in onActivityResult.
            startActivityForResult(ScannerIntentFactory.createIntent(this), 117);
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Only an OK (-1) result for 117 is forwarded. Every other result still finishes with the
        // result left unset.
        if (i == 117 && i2 == -1) {
            setResult(-1, intent);
            // Opened with no caller waiting for the code (the app shortcut): the code is acted on.
            if (getCallingActivity() == null && intent != null && actOn(intent.getStringExtra(BarcodeScanActivity.EXTRA_SCAN_RESULT))) {
                return;
            }
        } else {
            super.onActivityResult(i, i2, intent);
        }
        finish();
    }

    /**
     * A scanned code as its link says: an iDIN QR opens iDIN, a shared payment request's link goes
     * where the launcher's step for it (PaymentRequestLinkMatcher) sends it, any other code is an
     * iDEAL QR. True while the screen stays (the iDEAL start ends it itself).
     */
    private boolean actOn(String code) {
        if (code == null) {
            return false;
        }
        Uri uri = Uri.parse(code);
        if (IdinReturnHandler.qrDetectEndpoint.matches(uri)) {
            Intent idin = new IdinReturnHandler(this).matchWithIntent(new Intent(Intent.ACTION_VIEW, uri));
            if (idin != null) {
                PaymentLauncher.startIDinActivity(this, idin.getStringExtra(ActivityHost.EXTRA_IDIN_TRANSACTION_ID), idin.getStringExtra(ActivityHost.EXTRA_IDIN_REFERENCE));
            }
            return false;
        }
        Intent paymentRequest = new PaymentRequestLinkMatcher(this).match(new Intent(Intent.ACTION_VIEW, uri));
        if (paymentRequest != null) {
            startActivity(paymentRequest);
            return false;
        }
        PaymentLauncher.startIDealActivity(this, new StartIDealScheme.Qr(code));
        return true;
    }

    @Override
    public final void onStartSecure() {
        super.onStartSecure();
        PermissionFragment2 scannerFragment = this.scannerFragment;
        PermissionHelper permissionHelper = new PermissionHelper();
        // scannerFragment must have been set in onCreateSecure. Callbacks and checker are wired
        // before the check below uses them.
        scannerFragment.callbacks = this;
        scannerFragment.permissionChecker = permissionHelper;
        Activity activity = new WeakReference<Activity>(this).get();
        if (activity == null && !scannerFragment.isAdded()) {
            return;
        }
        // Permissions already held are reported right away; the rest are requested through the fragment.
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i <= 0; i++) {
            String str = new String[]{"android.permission.CAMERA"}[0];
            if (scannerFragment.permissionChecker.checkPermission(activity, str) == 0) {
                scannerFragment.callbacks.onGranted(str);
            } else {
                arrayList.add(str);
            }
        }
        if (arrayList.isEmpty()) {
            return;
        }
        scannerFragment.permissionChecker.requestPermissions(scannerFragment, (String[]) arrayList.toArray(new String[arrayList.size()]));
    }
}
