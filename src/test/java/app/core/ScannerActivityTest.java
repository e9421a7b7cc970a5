package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import device.standin.AndroidKeyStoreStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Scanning a QR code or payment form: the SCANNER app shortcut is routed (StartIntentHandler)
 * to ScannerActivity, which checks the camera permission, opens the camera screen
 * (BarcodeScanActivity) for request 117 and hands only its OK result back to its caller.
 */
@RunWith(RobolectricTestRunner.class)
public class ScannerActivityTest {

    private Intent scannerIntent;

    @Before
    public void routeTheShortcut() {
        AndroidKeyStoreStandIn.install();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Intent shortcut = new Intent().putExtra(ActivityHost.EXTRA_SHORTCUT, ShortcutType.SCANNER.getId());
        StartIntentHandler handler = new StartIntentHandler(shortcut);
        assertTrue(handler.matches());
        Intent[] routed = new Intent[1];
        handler.handle(host, new IntentHandler.Listener() {
            @Override
            public void onIntent(Intent intent) {
                routed[0] = intent;
            }

            @Override
            public void onIntents(Intent[] intents) {
                routed[0] = intents[intents.length - 1];
            }

            @Override
            public void onError(CodedException error) {
                throw new AssertionError(error);
            }
        });
        scannerIntent = routed[0];
        assertNotNull(scannerIntent);
        assertEquals(ScannerActivity.class.getName(), scannerIntent.getComponent().getClassName());
    }

    @Test
    public void withTheCameraTheScanIsOpenedAndItsResultHandedBack() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, scannerIntent).setup().get();
        ShadowActivity shadow = shadowOf(scanner);
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertNotNull(camera);
        assertEquals(BarcodeScanActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals(117, camera.requestCode);

        Intent scanned = new Intent().putExtra("qr", "payment-request");
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, scanned);
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertSame(scanned, shadow.getResultIntent());
    }

    @Test
    public void aCancelledScanOrARefusedCameraEndsWithoutResult() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScannerActivity cancelled = Robolectric.buildActivity(ScannerActivity.class, scannerIntent).setup().get();
        ShadowActivity.IntentForResult camera = shadowOf(cancelled).getNextStartedActivityForResult();
        shadowOf(cancelled).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        ScannerActivity refused = Robolectric.buildActivity(ScannerActivity.class, scannerIntent).setup().get();
        // The camera is asked for, not opened.
        assertEquals(android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(refused).getNextStartedActivityForResult().intent.getAction());
        PermissionFragment2 permissions = (PermissionFragment2) refused.getSupportFragmentManager().findFragmentByTag("scannerFragment");
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        permissions.onRequestPermissionsResult(555, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(refused.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).getResultCode());
        assertEquals(null, shadowOf(refused).getNextStartedActivityForResult());
        // Refused for good (no rationale to show): no rationale toast.
        assertEquals(toasts, org.robolectric.shadows.ShadowToast.shownToastCount());

        // Refused once, where the platform asks for a rationale: the rationale toast, then cancelled.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        ScannerActivity again = Robolectric.buildActivity(ScannerActivity.class, scannerIntent).setup().get();
        ((PermissionFragment2) again.getSupportFragmentManager().findFragmentByTag("scannerFragment"))
                .onRequestPermissionsResult(555, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts + 1, org.robolectric.shadows.ShadowToast.shownToastCount());
        assertTrue(again.isFinishing());
    }

    /**
     * The camera screen returns the first code the detector reads (here delivered on another thread,
     * as the detector does); this device has no barcode detector (play-services-vision stand-in),
     * which ends the screen cancelled.
     */
    @Test
    public void cameraScreenReturnsTheFirstCodeReadOrEndsCancelledWithoutADetector() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, scannerIntent).setup().get();
        Intent cameraIntent = shadowOf(scanner).getNextStartedActivityForResult().intent;

        BarcodeScanActivity reading = Robolectric.buildActivity(BarcodeScanActivity.class, cameraIntent).create().get();
        Thread detector = new Thread(() -> {
            reading.onResult("first-code");
            reading.onResult("second-code");
        });
        detector.start();
        detector.join(5000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reading.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reading).getResultCode());
        assertEquals("first-code", shadowOf(reading).getResultIntent().getStringExtra(BarcodeScanActivity.EXTRA_SCAN_RESULT));

        BarcodeScanActivity noDetector = Robolectric.buildActivity(BarcodeScanActivity.class, cameraIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(noDetector.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(noDetector).getResultCode());
    }

    /** Opened from the shortcut, nobody waits for the code: an iDIN QR opens iDIN, another code opens iDEAL with it. */
    @Test
    public void fromTheShortcutAScannedCodeIsActedOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, scannerIntent).setup().get();
        ShadowActivity.IntentForResult camera = shadowOf(scanner).getNextStartedActivityForResult();
        shadowOf(scanner).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra(BarcodeScanActivity.EXTRA_SCAN_RESULT,
                "https://checkout.payments.example/ideal/static/detect/idin_detect_qr?trxid=0030000123456789&random=Xy34ab"));
        Intent idin = shadowOf(scanner).getNextStartedActivity();
        assertEquals(IdinActivity.class.getName(), idin.getComponent().getClassName());
        assertEquals(DetectMode.QR_CODE.ordinal(), idin.getIntExtra("\u04e2\u04e2", -1));
        assertTrue(scanner.isFinishing());

        scanner = Robolectric.buildActivity(ScannerActivity.class, scannerIntent).setup().get();
        camera = shadowOf(scanner).getNextStartedActivityForResult();
        shadowOf(scanner).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra(BarcodeScanActivity.EXTRA_SCAN_RESULT, "https://qr.example/ideal/1234"));
        Intent ideal = shadowOf(scanner).getNextStartedActivity();
        assertEquals(IDealActivity.class.getName(), ideal.getComponent().getClassName());
        StartIDealScheme scheme = ideal.getParcelableExtra(IDealActivity.EXTRA_SCHEME);
        assertTrue(scheme instanceof StartIDealScheme.Qr);
        assertEquals("https://qr.example/ideal/1234", scheme.url);
        assertTrue(scanner.isFinishing());
    }
}
