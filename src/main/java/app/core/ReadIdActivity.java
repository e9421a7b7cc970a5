package app.core;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import nl.galtatia.ocr.cameramanager.CameraManager;
import nl.galtatia.ocr.engine.OCRResult;
import nl.galtatia.ocr.mrzocrview.MRZOCRView;

/**
 * Scans the machine readable zone of the identity document with the camera, the step before the
 * chip is read (started by FragmentNfcLauncher for request 45345). The result goes back to
 * PassportScanFragment: RESULT_OK with the MrzData under "ocrResult", RESULT_CANCELED when the
 * camera cannot be used, or {@link #RESULT_USER_CANCELLED} when the user leaves the screen.
 */
public final class ReadIdActivity extends AppCompatActivity implements MRZOCRView.OCRListener {

    /** Result code of a scan the user left; PassportScanFragment reports it as cancelled. */
    static final int RESULT_USER_CANCELLED = 36842;

    private static final String EXTRA_DOCUMENT_TYPE = "documentType";
    private static final int REQUEST_CAMERA = 1;

    private MRZOCRView ocrView;
    private boolean finishing;

    /** The intent that starts a scan of the given kind of document. */
    public static Intent createIntent(Activity activity, DocumentType3 documentType) {
        return new Intent(activity, ReadIdActivity.class).putExtra(EXTRA_DOCUMENT_TYPE, documentType);
    }

    /**
     * Hands over the ReadID session that the scan is logged into. It is kept until the scan ends
     * (ScanResultDelegate discards it).
     */
    public static void setSession(ReadIdSession session) {
        SessionHolder2.setSession(session);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ocrView = new MRZOCRView(this);
        ocrView.setListener(this);
        ReadIdSession session = SessionHolder2.getSession();
        if (session != null) {
            ocrView.setReadIDSession(session.getSession());
        }
        setContentView(ocrView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            ocrView.start();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    protected void onPause() {
        ocrView.stop();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // Without the camera there is nothing to scan with; onResume starts the view otherwise.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            finishWithResult(Activity.RESULT_CANCELED, null);
        }
    }

    @Override
    public void onBackPressed() {
        finishWithResult(RESULT_USER_CANCELLED, null);
    }

    /** Called on the OCR thread. */
    @Override
    public void onCameraError(CameraManager.Error error) {
        runOnUiThread(() -> finishWithResult(Activity.RESULT_CANCELED, null));
    }

    /** The view itself shows whether an MRZ is in sight. */
    @Override
    public void mrzVisible(boolean visible) {
    }

    /**
     * Called on the OCR thread. A result the document access key cannot be built from (all of
     * MrzData's fields null) is skipped and scanning goes on.
     */
    @Override
    public void onOCRResult(OCRResult result) {
        final MrzData mrzData = new MrzData(result);
        if (mrzData.documentNumber == null && mrzData.dateOfBirth == null && mrzData.dateOfExpiry == null) {
            return;
        }
        runOnUiThread(() -> finishWithResult(Activity.RESULT_OK, mrzData));
    }

    /** Ends the scan once; later results of the still running OCR loop are dropped. */
    private void finishWithResult(int resultCode, MrzData mrzData) {
        if (finishing) {
            return;
        }
        finishing = true;
        ocrView.stop();
        new ScanResultDelegate(this).finishWithResult(resultCode, mrzData);
    }
}
