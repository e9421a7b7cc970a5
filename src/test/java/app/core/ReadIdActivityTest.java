package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import nl.galtatia.ocr.engine.OCRResult;
import nl.galtatia.ocr.mrzocrview.DefaultCorrectnessCriterion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Scanning the MRZ of a passport or ID card: the scan screen (ReadIdActivity, started by the
 * NFC step's launcher for request 45345) gets OCR results from its MRZ view on the OCR thread and
 * hands the document access data back as MrzData. The camera and the native recognizer are the
 * device: here an OCRResult made for the test is delivered as the MRZ view delivers it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadIdActivityTest {
    /** The ICAO 9303 specimen passport (TD3). */
    static final String[] PASSPORT = {
            "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<",
            "L898902C36UTO7408122F1204159ZE184226B<<<<<10"};
    /** The ICAO 9303 specimen ID card (TD1). */
    static final String[] ID_CARD = {
            "I<UTOD231458907<<<<<<<<<<<<<<<",
            "7408122F1204159UTO<<<<<<<<<<<6",
            "ERIKSSON<<ANNA<MARIA<<<<<<<<<<"};

    static OCRResult ocr(String... lines) {
        int[][] scores = new int[lines.length][];
        for (int i = 0; i < lines.length; i++) {
            scores[i] = new int[lines[i].length()];
            java.util.Arrays.fill(scores[i], 100);
        }
        return new OCRResult(lines, scores, null, null, null);
    }

    private static ActivityController<ReadIdActivity> startScan(DocumentType3 type, boolean cameraGranted) {
        if (cameraGranted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = ReadIdActivity.createIntent(caller, type);
        return Robolectric.buildActivity(ReadIdActivity.class, intent).setup();
    }

    /** Delivers a result on another thread, as the OCR loop does, and lets the main thread run. */
    private static void deliverFromOcrThread(ReadIdActivity activity, OCRResult result) throws InterruptedException {
        Thread ocrThread = new Thread(() -> activity.onOCRResult(result));
        ocrThread.start();
        ocrThread.join(5000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scannedPassportMrzIsHandedBackAsDocumentAccessData() throws Exception {
        ReadIdActivity.setSession(new ReadIdSession(null));
        ReadIdActivity activity = startScan(DocumentType3.PASSPORT, true).get();
        deliverFromOcrThread(activity, ocr(PASSPORT));

        assertTrue(activity.isFinishing());
        // The scan's end (ScanResultDelegate) drops the session it was logged into.
        assertNull(SessionHolder2.getSession());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        MrzData data = shadow.getResultIntent().getParcelableExtra("ocrResult");
        assertNotNull(data);
        assertEquals("L898902C3", data.documentNumber);
        assertEquals("740812", data.dateOfBirth);
        assertEquals("120415", data.dateOfExpiry);
    }

    @Test
    public void scanScreenEndsWithoutDataWhenTheCameraIsRefusedOrTheUserLeaves() {
        ReadIdActivity refused = startScan(DocumentType3.ID_CARD, false).get();
        refused.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        assertTrue(refused.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).getResultCode());
        assertNull(shadowOf(refused).getResultIntent().getExtras());

        ReadIdActivity left = startScan(DocumentType3.ID_CARD, true).get();
        left.onBackPressed();
        assertTrue(left.isFinishing());
        assertEquals(ReadIdActivity.RESULT_USER_CANCELLED, shadowOf(left).getResultCode());
    }

    @Test
    public void resultsWithoutAccessDataAreSkippedAndOnlyTheFirstResultCounts() throws Exception {
        ReadIdActivity activity = startScan(DocumentType3.ID_CARD, true).get();
        // Two lines of 30 characters are no ICAO document: no access data, scanning goes on.
        deliverFromOcrThread(activity, ocr("I<UTOD231458907<<<<<<<<<<<<<<<", "7408122F1204159UTO<<<<<<<<<<<6"));
        assertFalse(activity.isFinishing());

        deliverFromOcrThread(activity, ocr(ID_CARD));
        deliverFromOcrThread(activity, ocr(PASSPORT));
        MrzData data = shadowOf(activity).getResultIntent().getParcelableExtra("ocrResult");
        assertEquals("D23145890", data.documentNumber);
        assertEquals("740812", data.dateOfBirth);
        assertEquals("120415", data.dateOfExpiry);
    }

    /** The MRZ view passes on only results its correctness criterion accepts: check digits count. */
    @Test
    public void mrzViewAcceptsOnlyResultsWithCorrectCheckDigits() {
        assertTrue(new DefaultCorrectnessCriterion().isCorrect(ocr(PASSPORT)));
        assertTrue(new DefaultCorrectnessCriterion().isCorrect(ocr(ID_CARD)));
        // Document number check digit 6 -> 5.
        assertFalse(new DefaultCorrectnessCriterion().isCorrect(ocr(PASSPORT[0],
                "L898902C35UTO7408122F1204159ZE184226B<<<<<10")));
        // Date of birth check digit 2 -> 3.
        assertFalse(new DefaultCorrectnessCriterion().isCorrect(ocr(PASSPORT[0],
                "L898902C36UTO7408123F1204159ZE184226B<<<<<10")));
        // Composite check digit 6 -> 4.
        assertFalse(new DefaultCorrectnessCriterion().isCorrect(ocr(ID_CARD[0],
                "7408122F1204159UTO<<<<<<<<<<<4", ID_CARD[2])));
    }
}
