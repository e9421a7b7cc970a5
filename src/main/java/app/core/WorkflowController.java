/*
 * Runs a camera-capture workflow for a FragmentActivity as an integer state machine. The
 * constructor reads a job-settings JSON string from the launching intent and builds the settings
 * helpers. goToState then requests camera permission, picks and adds a controller fragment, arms
 * timeouts, or finishes the activity. EventBus subscriber methods take events from the capture
 * fragments (mode changes, errors, barcode data, corners, the final result intent) and feed them
 * back into goToState. The public handler field must be assigned before processing starts, because
 * timeouts, error handling and result delivery all post to it or cancel work on it.
 */
package app.core;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.miteksystems.misnap.misnapworkflow_UX2.R;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkflowController {
    private static final String stateMachineTag = "com.miteksystems.misnap.misnapworkflow_UX2.workflow.UxStateMachine";

    // Workflow states
    private static final int UX_INITIAL = 1;
    /**
     * State codes are not contiguous; a value that goToState does not list only updates state and
     * does nothing else.
     */
    private static final int STATE_PERMISSION_GRANTED = 2;
    private static final int STATE_CAMERA_READY = 5;
    private static final int STATE_PROCESSING = 6;
    private static final int STATE_TIMEOUT = 7;
    private static final int STATE_RETRY = 8;
    private static final int STATE_FINISHED = 12;
    private static final int STATE_BARCODE_READY = 13;
    private static final int STATE_CREDITCARD = 14;

    /**
     * Request code sent with every camera permission request, so the permission result can be
     * matched to it.
     */
    private static final int CAMERA_PERMISSION_REQUEST = 1;

    public Context appContext;
    public ScoreTracker overlayHelper;
    public SpeechFeedback statusHelper;

    /**
     * Filled by the BarcodeResultEvent subscriber and copied into the final result intent when the
     * document is a barcode type.
     */
    private byte[] barcodeRawData;
    public CameraCaptureSettings captureSettings;
    private byte[] pictureData;
    private String pdf417Data;
    private MiSnapConfig settings;
    private MiSnapParams settingsHelper;
    /**
     * Capture mode read from the job settings at construction; the error handler writes it back
     * through setCaptureMode.
     */
    private int captureMode;

    /**
     * Last four-corner coordinates received in an AnalysisResult; replaced on every such event.
     */
    public int[][] regionCoords;

    public Intent intent;
    /**
     * Cleared on entering STATE_PROCESSING and set once a result intent is accepted; TimeoutTask
     * and the error handler check it so a late timeout or error does not override a delivered
     * result.
     */
    public boolean resultSent;
    /**
     * Held weakly so this controller does not keep the activity from being collected.
     */
    public WeakReference<FragmentActivity> activityRef;
    /**
     * Parsed job settings; setCaptureMode edits it and writes it back into the intent extra as a
     * string.
     */
    private JSONObject jobJson;


    /**
     * goToState assigns this before switching, so it holds the most recently requested state even
     * when a case moves on to another one.
     */
    public int state = UX_INITIAL;
    private DocumentType documentType;



    /**
     * Four key values passed to CharBlockMixer.mixBlock by unscramble.
     */
    private static char cipherKeyZ = 42347;
    private static char cipherKeyW = 59087;
    private static char cipherKeyD = 3171;
    private static char cipherKeyB = 30954;



    /**
     * Takes the application context, the intent and a weak activity reference, resets the shared
     * EventTracker and capture defaults, then parses the job settings. If the settings extra is
     * missing, it returns before settings, captureSettings, documentType and overlayHelper are
     * assigned. A JSONException is swallowed and leaves any later fields unassigned in the same
     * way.
     */
    public WorkflowController(FragmentActivity activity) {

        /*
         * Get our context in our activity
         */
        appContext = activity.getApplicationContext();

        intent = activity.getIntent();
        activityRef = new WeakReference<>(activity);

        EventTracker tracker = EventTracker.getInstance();
        // Reset the tracker, clear its log entries and stamp the start time, so each workflow's
        // analytics start empty.
        tracker.reset();
        EntryLog session = tracker.log;
        session.entries.clear();
        session.timestamp = System.currentTimeMillis();


        CaptureSettings.resetDefaults();

        // Drop out early if we have no job info
        if(JobIntentCheck.isJobSettingsMissing(intent)){
            return;
        }

        // populate forwarding data
        String jobString = intent.getStringExtra("misnap.miteksystems.com.JobSettings");
        try {
            jobJson = new JSONObject(jobString);

            settings = new MiSnapConfig(jobJson);
            captureSettings = new CameraCaptureSettings(jobJson);
            settingsHelper = new MiSnapParams(jobJson);
            documentType = new DocumentType(settings.getDocumentTypeName());
            captureMode = captureSettings.getCaptureMode();
            overlayHelper = new ScoreTracker(documentType);
            // Runs last because it reads the settings object built just above.
            applyLocaleOverride();
        } catch (JSONException ignored) {}
    }

    // This method overrides the locale with the MiSnapOverrideLocale job setting.
    public void applyLocaleOverride() {

        // Grab the parameter just like any other
        String overrideLocaleName = settings.getStringSetting("MiSnapOverrideLocale", "");
        // When the setting is absent the default is returned and nothing changes; otherwise both
        // the JVM default locale and the app resources are switched, so strings resolved
        // afterwards use it.
        if (!overrideLocaleName.isEmpty()) {
            Locale myLocale = new Locale(overrideLocaleName);

            // Update the locale.
            Locale.setDefault(myLocale);
            Configuration configuration = appContext.getResources().getConfiguration();
            configuration.locale = myLocale;
            // setLayoutDirection exists only from API 17, so older devices keep their layout
            // direction.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                configuration.setLayoutDirection(myLocale);
            }

            appContext.getResources().updateConfiguration(configuration,
                    appContext.getResources().getDisplayMetrics());
        }
    }

    /**
     * Cases can chain by calling goToState again with a new state. For example, a CREDIT_CARD
     * document starting at UX_INITIAL goes to PERMISSION_GRANTED and then to CREDITCARD, skipping
     * the camera permission check. Every case returns after acting.
     */
    public void goToState(int targetState) {
        state = targetState;
        switch (state) {
            case UX_INITIAL: {
                if (documentType.type.equals("CREDIT_CARD")) {
                    state = STATE_PERMISSION_GRANTED;
                    goToState(state);
                    return;
                }
                // Without camera permission, the method either shows a rationale dialog whose
                // dismissal fires the system request, or requests directly. Either way it returns
                // without advancing, so the workflow waits for the permission result.
                if (ContextCompat.checkSelfPermission(activityRef.get(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activityRef.get(), Manifest.permission.CAMERA)) {
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activityRef.get())

                                .setTitle(R.string.camera_permission_title)
                                .setMessage(R.string.camera_permission_message)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(final DialogInterface dialog) {
                                        // Opens up system defined android permissions dialog
                                        ActivityCompat.requestPermissions(activityRef.get(),
                                                new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);

                                    }
                                })
                                .setPositiveButton(android.R.string.ok, null);
                        AlertDialog alertDialog = alertBuilder.create();
                        alertDialog.show();
                    } else {
                        // Opens up system defined android permissions dialog
                        ActivityCompat.requestPermissions(activityRef.get(), new String[]{Manifest.permission.CAMERA},
                                CAMERA_PERMISSION_REQUEST);
                    }
                } else {
                    goToState(STATE_PERMISSION_GRANTED);
                }
                return;
            }
            case STATE_PERMISSION_GRANTED: {
                if (documentType.type.equals("CREDIT_CARD")) {
                    state = STATE_CREDITCARD;
                    goToState(state);
                } else {
                    // Fall back to capture mode 1 when the device check fails
                    if (!ContextChecker.isSupported(appContext)) {
                        setCaptureMode(1);
                    }
                    state = STATE_CAMERA_READY;
                    goToState(state);
                }
                return;
            }

            case STATE_CREDITCARD: {

                showFragment("MISNAP_CREDIT_CARD_CONTROLLER");
                return;
            }

            case STATE_CAMERA_READY: {
                // Determine which PROCESSING state to go to, based on client settings //

                if (settingsHelper.getRequestOcr() == 1 || settingsHelper.getRequestOcr() == 2) {

                    showFragment("MISNAP_EXTRACTION_CONTROLLER");
                } else if (documentType.type.startsWith("ID_CARD_BACK")) {

                    showFragment("MISNAP_HYBRID_BARCODE_CONTROLLER");
                } else {

                    showFragment("MISNAP_CONTROLLER");
                }
                return;
            }

            case STATE_PROCESSING: {
                // Entering processing clears the result and overlay flags so that a retry starts
                // fresh.
                timeoutRunning = true;
                resultSent = false;
                overlayShown = false;
                // Start the automatic timeout only when it is enabled
                if (captureSettings.isCaptureFixed()) {
                    // Set initial timeout
                    int timeout = timeoutCount == 0 ? settings.getInitialTimeout() :
                            settings.getRetryTimeout();
                    timeoutTask = new TimeoutTask();
                    handler.postDelayed(timeoutTask, timeout);
                }
                // Added only when no fragment has this tag, so re-entering processing does not
                // stack overlays.
                FragmentHelper.addIfAbsent(R.id.fragment_container, "MISNAP_OVERLAY_TAG",
                        activityRef.get().getSupportFragmentManager(), new MisnapFragment());
                return;
            }

            case STATE_TIMEOUT: {

                // The limit is clamped to 0..9001 and defaults per document type. With a limit of
                // 3, the fourth timeout cancels the pending task, sets a RESULT_CANCELED result
                // and finishes.
                timeoutCount++;
                if (timeoutCount > settings.getClampedInt("MiSnapMaxTimeouts", 0, 9001,
                        MiSnapConfig.getDefaultValue("MiSnapMaxTimeouts", settings.documentType))) {
                    handler.removeCallbacks(timeoutTask);
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("com.miteksystems.misnap.ResultCode", "RESULT_ERROR_MAX_TIMEOUTS_REACHED");
                    activityRef.get().setResult(Activity.RESULT_CANCELED, resultIntent);
                    goToState(STATE_FINISHED);
                } else {

                    // Below the limit, CodeMessage(2) is posted and a state fragment for the
                    // document type is added on top.
                    EventBus.getDefault().post(new CodeMessage(2));

                    FragmentHelper.add(R.id.fragment_container, "", activityRef.get().getSupportFragmentManager(),
                            StateFragment.StateFragmentFactory.create(documentType));
                }
                return;
            }

            case STATE_RETRY: {
                // The pending timeout is cancelled first so it cannot fire while the retry screen
                // is shown.
                handler.removeCallbacks(timeoutTask);
                FragmentHelper.add(R.id.fragment_container, "", activityRef.get().getSupportFragmentManager(),
                        StateFragment.StateFragmentFactory.create(documentType));
                return;
            }
            case STATE_BARCODE_READY: {
                showFragment("MISNAP_BARCODE_CONTROLLER");
                return;
            }

            case STATE_FINISHED: {
                activityRef.get().finish();
                return;
            }

        }
    }

    /**
     * Posted to the handler with the timeout delay; it does nothing once a result has been sent.
     */
    final class TimeoutTask implements Runnable {
        @Override
        public void run() {
            if (!resultSent) {
                goToState(STATE_TIMEOUT);
            }
        }
    }

    /**
     * Posted two seconds after a non-barcode result is accepted; it broadcasts CodeMessage(0).
     */
    final class ResultTask implements Runnable {
        @Override
        public void run() {
            EventBus.getDefault().post(new CodeMessage(0));
        }
    }

    /**
     * Maps a tag to a fully qualified class name and instantiates it through Instantiator. An
     * unknown tag, or a null instance, finishes the activity instead of adding a fragment.
     */
    private void showFragment(String tag) {
        Fragment fragment = null;
        switch (tag)
        {
            case "MISNAP_CONTROLLER":
                fragment = Instantiator.newInstance2("com.miteksystems.misnapcontroller.MiSnapFragment");
                break;

            case "MISNAP_EXTRACTION_CONTROLLER":
                fragment = Instantiator.newInstance2("com.miteksystems.misnapextractioncontroller.MiSnapExtractionFragment");
                break;

            case "MISNAP_HYBRID_BARCODE_CONTROLLER":
                fragment = Instantiator.newInstance2("com.miteksystems.misnaphybridcontroller.MiSnapHybridFragment");
                break;

            case "MISNAP_BARCODE_CONTROLLER":
                fragment = Instantiator.newInstance2("com.miteksystems.misnap.barcode.BarcodeFragment");
                break;
            case "MISNAP_CREDIT_CARD_CONTROLLER":
                fragment = Instantiator.newInstance2("com.miteksystems.creditcardcontroller.CreditCardFragment");
                break;
        }

        if (fragment != null){
            FragmentHelper.add(R.id.fragment_container,"",
                    activityRef.get().getSupportFragmentManager(), fragment);
        } else {
            goToState(STATE_FINISHED);
        }
    }

    /**
     * Changes the capture mode, overriding the job setting.
     * @param mode New capture mode
     * @return true if succeeded.
     */
    private boolean setCaptureMode(int mode){
        try {
            // The mode is stored as a string and the JSON is written back into the intent, so
            // later reads of the extra (such as the result handler's) see the override.
            // captureSettings is rebuilt because it was built from the JSON. On failure it returns
            // false and leaves the intent unchanged.
            jobJson.put("MiSnapCaptureMode",
                    String.valueOf(mode));
        } catch (JSONException e) {
            return false;
        }
        intent.putExtra("misnap.miteksystems.com.JobSettings", jobJson.toString());
        captureSettings = new CameraCaptureSettings(jobJson);
        return true;
    }

    @Subscribe
    public void onEvent(LabeledValue pt) {
        float complexToFloat = TypedValue.complexToFloat(0);
        if (pt.label.equals(unscramble(new char[]{},
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3).intern())) return;
        pt.label.equals("SET");
    }

    private boolean timeoutRunning;

    @Subscribe
    public void onEvent(IntPair pm) {
        // The current mode is the fixed value when one is set, otherwise the MiSnapCaptureMode
        // setting clamped to 1..2. For example, if the current mode is 2 and pm.first is 1, the
        // job settings switch to mode 1; processing always starts.
        int currentMode;
        if (captureSettings.fixedCaptureMode) {
            currentMode = captureSettings.fixedCaptureValue;
        } else {
            currentMode = captureSettings
                    .getClampedInt("MiSnapCaptureMode",
                            1,
                            2,
                            CameraCaptureSettings.resolveValue("MiSnapCaptureMode", captureSettings.documentType));
        }
        if (currentMode != pm.first) {
            setCaptureMode(pm.first);
        }
        goToState(STATE_PROCESSING);
    }

    @Subscribe
    public void onEvent(ErrorInfo error) {
        // Stops timeout handling and clears everything posted to the handler, including a pending
        // ResultTask.
        timeoutRunning = false;
        handler.removeCallbacksAndMessages(null);
        // Before any result, an error whose code is not -1 ends the workflow only when its message
        // starts with RESULT_ERROR; that message becomes the cancel result code, and other
        // messages are ignored.
        if (error.code != -1 && !resultSent) {
            if (error.message.startsWith("RESULT_ERROR")) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("com.miteksystems.misnap.ResultCode", error.message);
                activityRef.get().setResult(Activity.RESULT_CANCELED, resultIntent);
                goToState(STATE_FINISHED);
            }
            return;
        }

        // Code -1 or a result already sent: count the retry
        retryCount++;
        if (retryCount > 0) {
            goToState(STATE_FINISHED);
            return;
        }
        setCaptureMode(captureMode);
        goToState(STATE_PERMISSION_GRANTED);
    }

    private int timeoutCount;
    private int retryCount;

    private boolean overlayShown;
    private TimeoutTask timeoutTask;
    public Handler handler;

    @Subscribe
    public void onEvent(BarcodeResultEvent ot) {

        // Stored until a result intent arrives, then attached to it for barcode documents.
        pdf417Data = ot.intent.getStringExtra("com.miteksystems.misnap.PDF417");

        barcodeRawData = ot.intent.getByteArrayExtra("com.miteksystems.misnap.BARCODE_RAW_DATA");

    }


    @Subscribe
    public void onEvent(AnalysisResult r) {

        regionCoords = r.fourCorners;

    }

    /**
     * Delivered on the main thread because it changes fragments and the activity result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntHolder pn) {
        if (pn.value == 1) {
            // Barcode documents cannot fall back to mode 1, so they finish with
            // RESULT_ERROR_CAMERA_NOT_SUFFICIENT.
            if (documentType.isBarcode()) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("com.miteksystems.misnap.ResultCode", "RESULT_ERROR_CAMERA_NOT_SUFFICIENT");
                activityRef.get().setResult(Activity.RESULT_CANCELED, resultIntent);
                goToState(STATE_FINISHED);
                return;
            }
            setCaptureMode(1);
            // The overlay is removed first, because processing re-adds it only when it is absent.
            FragmentHelper.removeByTag("MISNAP_OVERLAY_TAG", activityRef.get().getSupportFragmentManager());
            goToState(STATE_PROCESSING);
        }
    }

    // Decodes the scrambled characters two at a time and keeps the first maxLength chars
    private static String unscramble(char[] scrambled, int maxLength) {

        // Each pair is copied out, mixed in place by CharBlockMixer.mixBlock with the four static
        // keys, and written back at the same positions; the string is then cut to maxLength chars.
        char[] descrambled = new char[scrambled.length];

        for (int i = 0; i < scrambled.length; i += 2) {

            char[] pair = new char[2];

            pair[0] = (char) scrambled[i]; // Even char
            pair[1] = (char) scrambled[i + 1]; // Odd char

            CharBlockMixer.mixBlock(pair, cipherKeyW, cipherKeyD, cipherKeyZ, cipherKeyB);

            descrambled[i] = pair[0]; // Even char
            descrambled[i + 1] = pair[1]; // Odd char

        }

        return new String(descrambled, 0, maxLength);

    }

    @Subscribe
    public void onEvent(IntentPayload pq) {
        // Results count only during processing, except for barcode documents, which are accepted
        // in any state.
        if (state != STATE_PROCESSING && !documentType.isBarcode()) return;
        resultSent = true;

        if (documentType.isBarcode()) {
            // Attach the barcode data received earlier
            pq.intent.putExtra("com.miteksystems.misnap.PDF417", pdf417Data);
            pq.intent.putExtra("com.miteksystems.misnap.BARCODE_RAW_DATA", barcodeRawData);
            pq.intent.putExtra("com.miteksystems.misnap.ResultCode", "SuccessPDF417");
        }

        try {
            // Re-read from the intent rather than the field, so a capture mode changed by
            // setCaptureMode is what the tracker records.
            String jobString = intent.getStringExtra("misnap.miteksystems.com.JobSettings");
            JSONObject jobJson = new JSONObject(jobString);

            // MiBi Data
            MiSnapConfig settings = new MiSnapConfig(jobJson);
            EventTracker tracker = EventTracker.getInstance();

            tracker.properties.put("MiSnapTrackGlare", String.valueOf(settings.getTrackGlare()));
            tracker.properties.put("MiSnapFailoverType", String.valueOf(settings.getFailoverType()));

            // Any exception while building this skips only the analytics extra; the result is
            // still delivered.
            pq.intent.putExtra("com.miteksystems.misnap.MIBI_DATA", tracker.toJson());
        } catch (Exception ignored){
            // Problem with forwarded parameters, don't collect MiBi data
            ignored.getMessage();
        }

        pictureData = pq.intent.getByteArrayExtra("com.miteksystems.misnap.PICTURE");
        // The result intent becomes the activity's RESULT_OK result before the activity finishes.
        activityRef.get().setResult(Activity.RESULT_OK, pq.intent);

        // Barcode documents finish at once; other documents wait for ResultTask, which fires after
        // 2000 ms.
        if (documentType.isBarcode()) {
            goToState(STATE_FINISHED);
        } else
            handler.postDelayed(new ResultTask(), 1000 * 2);

    }
}
