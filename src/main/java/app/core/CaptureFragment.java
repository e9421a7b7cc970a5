/*
 * Base fragment that runs one capture session. On resume it registers a local broadcast receiver
 * and itself on the default EventBus. It then parses the job settings JSON from the hosting
 * activity's intent, builds the capture settings and camera manager from it, and signals start. On
 * pause it tears all of that down. Broadcast message ids route to retake, controller setup,
 * capture start or error handling, while bus events carry analysis warnings, capture triggers,
 * side changes and terminating codes, which end in finishWithCode. A finished frame becomes a
 * result intent, with the session metadata embedded, that is posted as an IntentPayload.
 */
package app.core;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CaptureFragment extends Fragment
{
    private static final String TAG = CaptureFragment.class.getName();
    /**
     * Static, so every instance shares it. It is set true when processParams succeeds and reset by
     * deinit, so each resume after a pause parses the parameters again.
     */
    static boolean paramsValid = false;
    /**
     * Created in createManagersThatDependOnParameters and null until parameters have been checked,
     * which is why several handlers test it before use.
     */
    public MiSnapCameraManager cameraMgr;
    /**
     * Built by processParams from the intent's job settings. The capture, reporting and result
     * methods read it and assume parameters were checked first.
     */
    public CameraCaptureSettings camParamsMgr;
    /**
     * Rebuilt on every init with wrap-content width and match-parent height, centred both ways.
     */
    FrameLayout.LayoutParams layoutParams;
    /**
     * Replaced wholesale by each AnalysisResult event, and cleared on resume and for fixed-capture
     * final frames. It is serialized into both the metadata and the result intent.
     */
    public List<AnalysisResult.ImageWarning> mWarnings = new ArrayList<>();
    /**
     * The raw job settings parsed in processParams. They are handed to the camera manager and
     * copied into the tracker's parameter map when metadata is built.
     */
    public JSONObject miSnapParams;
    /**
     * Camera preferences for the side chosen at setup. When it is null, buildReturnIntent adds no
     * width or height extras.
     */
    private CaptureSettingsHolder settingsHolder;
    // Receives the local "MISNAP_BROADCASTER" broadcasts
    private BroadcastReceiver receiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // A null argument ends handling early, before any field of the intent is read.
            if (context == null || intent == null)
            {
                return;
            }

            // The filter registered in init already limits the action, so this check guards the
            // same action string a second time.
            if (!intent.getAction().equals("MISNAP_BROADCASTER"))
            {
                return;
            }

            // A missing id defaults to 0, which matches no case and falls to the default branch.
            int messageId = intent.getIntExtra("MISNAP_BROADCAST_MESSAGE_ID", 0);
            switch (messageId)
            {
                case 50000:
                    notifyRetake();
                    break;

                case 50001:
                    initializeController();
                    break;

                case 50002:
                    startCapture();
                    break;

                case 50003:
                    // Answers with a camera message on the application context instead of acting
                    // inside this fragment.
                    CaptureBroadcaster.sendCameraMessage(
                            requireActivity().getApplicationContext(),
                            20003);
                    break;

                case 50011:
                    // A null first parameter is reported as "Cancelled", so the error path always
                    // receives a non-null message.
                    String error = intent.getStringExtra("MISNAP_BROADCAST_MESSAGE_PARAM1");
                    if (error != null)
                    {
                        handleErrorState(error);
                    }
                    else
                    {
                        handleErrorState("Cancelled");
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Maps warnings to their enum constant names, keeping list order. buildReturnIntent calls it
     * after the warnings have been ordered.
     */
    private ArrayList<String> warningNames(ArrayList<AnalysisResult.ImageWarning> warnings)
    {
        ArrayList<String> warningStrings = new ArrayList<>();
        for (AnalysisResult.ImageWarning warning : warnings)
        {
            warningStrings.add(warning.name());
        }
        return warningStrings;
    }

    /**
     * JSON counterpart of warningNames, used for the Warnings extra in the tracker. An empty list
     * gives an empty array.
     */
    private JSONArray warningsToJson(List<AnalysisResult.ImageWarning> warnings)
    {
        JSONArray arr = new JSONArray();
        for (AnalysisResult.ImageWarning warning : warnings)
        {
            arr.put(warning.name());
        }
        return arr;
    }

    private void resetSession()
    {
        // Only calls the tracker singleton's accessor; nothing is cleared here.
        EventTracker.getInstance();
    }

    private void finishWithCode(int result, String resultCode)
    {
        // The event is posted while this fragment is still registered. deinit then stops and
        // releases the camera and removes both listeners.
        EventBus.getDefault().post(new ErrorInfo(result, resultCode));

        deinit();
    }

    private void startCapture()
    {
        // Logs an entry timed relative to the log's start: SA for fixed capture, SS otherwise,
        // with -1 as the third value.
        if (camParamsMgr.isCaptureFixed())
        {
            EntryLog log = EventTracker.getInstance().log;
            log.entries.add(new EntryLog.Entry("SA", System.currentTimeMillis() - log.timestamp, -1));
        }
        else
        {
            EntryLog log = EventTracker.getInstance().log;
            log.entries.add(new EntryLog.Entry("SS", System.currentTimeMillis() - log.timestamp, -1));
        }

        // Posts the capture mode paired with the default mode constant.
        EventBus.getDefault().post(new IntPair(camParamsMgr.getCaptureMode(), CaptureConstants.DEFAULT_MODE));
    }

    private void notifyRetake()
    {
        CaptureBroadcaster.sendCameraMessage(
                requireActivity().getApplicationContext(),
                20001);
    }

    /**
     * Any status other than DEFAULT_MODE, such as CAMERA_REQUEST_CODE after a parse failure,
     * becomes an error CodeMessage. This fragment's own CodeMessage handler then ends the session
     * through finishWithCode.
     */
    private void checkParams()
    {
        int statusCheck = processParams();

        if (statusCheck == CaptureConstants.DEFAULT_MODE)
        {
            paramsValid = true;
        }
        else
        {
            handleErrorState("RESULT_ERROR_INTENT_PARAMETERS");
        }
    }

    private void notifyStart()
    {
        CaptureBroadcaster.sendCameraMessage(
                requireActivity().getApplicationContext(),
                20000);
    }

    /**
     * @deprecated Use buildMibiData(String) instead.
     */
    @Deprecated
    protected String buildMibiData(Context context, String result)
    {
        // The context argument is ignored; the call goes to the single-argument form.
        return buildMibiData(result);
    }

    /**
     * Fills the tracker singleton's extras, parameter and defaults maps with settings, device
     * capabilities, versions, orientation, result code and warnings, then serializes the tracker.
     * A failure while gathering returns a JSON object with a single Error key, or plain text if
     * that object cannot be built.
     */
    protected String buildMibiData(String result)
    {
        EventTracker tracker = EventTracker.getInstance();

        // Return an error description if the camera or parameters are missing
        if ((cameraMgr == null) || (camParamsMgr == null))
        {
            // Reached when this is called before processParams has succeeded.
            JSONObject jsonError = new JSONObject();
            try
            {
                jsonError.put("Error", "MiSnap SDK error: Context or Camera Mgr or Parameters object is null");
                return jsonError.toString();
            }
            catch (JSONException e)
            {
                return "MiSnap SDK error: Context or Camera Mgr or Parameters object is null";
            }
        }

        try
        {
            // Parses the same intent extra that processParams read. Any failure here or below
            // lands in the generic error branch.
            JSONObject jobSettings = new JSONObject(this.requireActivity()
                    .getIntent()
                    .getStringExtra("misnap.miteksystems.com.JobSettings"));
            CaptureSettings miSnapSettings = new CaptureSettings(jobSettings);

            String appVersion = miSnapSettings.getAppVersion();
            // An empty app version is left out of the extras.
            if (appVersion.length() > 0)
            {
                tracker.extras.put("AppVersion", appVersion);
            }

            // Pre-Capture Settings
            tracker.extras.put("Autocapture", camParamsMgr.isCaptureFixed() ? "1" : "0");

            String docType = camParamsMgr.getDocumentTypeName();
            tracker.extras.put("Document", docType);

            // A fresh holder is built here, keyed on the same front-camera choice, rather than
            // reusing settingsHolder.
            CaptureSettingsHolder cameraSettings =
                    new CaptureSettingsHolder(
                            requireActivity().getApplicationContext(),
                            camParamsMgr.getUseFrontCamera());

            boolean supportsFlash = (cameraSettings.settings.getBoolean(cameraSettings.appContext,
                    "PREF_TORCH_SUPPORTED_KEY"));
            // Torch is NA when unsupported; otherwise it is ON or OFF from the live camera state.
            if (!supportsFlash)
            {
                tracker.extras.put("Torch", "NA");
            }
            else
            {
                if (cameraMgr != null)
                {
                    tracker.extras.put("Torch", cameraMgr.isTorchOn() ? "ON" : "OFF");
                }
            }

            // Fixed capture reports preview dimensions and other capture reports picture
            // dimensions, the same split buildReturnIntent uses.
            String holder = camParamsMgr.isCaptureFixed() ?
                    cameraSettings.settings.getString(cameraSettings.appContext, "PREF_PREVIEW_WIDTH_KEY") :
                    cameraSettings.settings.getString(cameraSettings.appContext, "PREF_PICTURE_WIDTH_KEY");
            tracker.extras.put("ImageWidth", holder);
            tracker.extras.put("ImageHeight", camParamsMgr.isCaptureFixed() ?
                    cameraSettings.settings.getString(cameraSettings.appContext, "PREF_PREVIEW_HEIGHT_KEY") :
                    cameraSettings.settings.getString(cameraSettings.appContext, "PREF_PICTURE_HEIGHT_KEY"));
            tracker.extras.put("1080p",
                    String.valueOf(cameraSettings.settings.getBoolean(cameraSettings.appContext, "PREF_HIGH_RES_SUPPORTED")));
            tracker.extras.put("720p",
                    String.valueOf(cameraSettings.settings.getBoolean(cameraSettings.appContext, "PREF_LOW_RES_SUPPORTED_KEY")));
            tracker.extras.put("AutoFocus",
                    String.valueOf(cameraSettings.settings.getBoolean(cameraSettings.appContext, "PREF_AUTO_FOCUS_SUPPORTED_KEY")));
            tracker.extras.put("ContVideoFocus",
                    String.valueOf(cameraSettings.settings.getBoolean(cameraSettings.appContext, "PREF_VIDEO_FOCUS_SUPPORTED_KEY")));
            tracker.extras.put("ContPictureFocus",
                    String.valueOf(cameraSettings.settings.getBoolean(cameraSettings.appContext, "PREF_PICTURE_FOCUS_SUPPORTED_KEY")));

            // Version Info
            tracker.extras.put("MiSnapVersion", this.requireActivity().getString(ResourceIds.StyleIds.styleId));
            tracker.extras.put("SDKVersion", "MiSnap " + this.requireActivity().getString(ResourceIds.StyleIds.styleId));

            // Device Info
            switch (CaptureBroadcaster.getCaptureOrientation(this.requireActivity()))
            {
                case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                    tracker.extras.put("Orientation", "LAND_LEFT");
                    break;

                case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                    tracker.extras.put("Orientation", "LAND_RIGHT");
                    break;

                case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                    tracker.extras.put("Orientation", "PORTRAIT_NORMAL");
                    break;

                case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                    tracker.extras.put("Orientation", "PORTRAIT_UPSIDE_DOWN");
                    break;
            }
            // The caller's result code is stored with the session settings, so the metadata says
            // how the session ended.
            tracker.extras.put("MiSnapResultCode", result);

            JSONArray arr = warningsToJson(mWarnings);
            tracker.extras.put("Warnings", arr.toString());

            // The MD version wins over the MIP version. When both are empty, no ServerVersion is
            // recorded.
            if (!"".equals(camParamsMgr.getMDVersion()))
            {
                tracker.extras.put("ServerVersion", camParamsMgr.getMDVersion());
            }
            else if (!"".equals(camParamsMgr.getMIPVersion()))
            {
                tracker.extras.put("ServerVersion", camParamsMgr.getMIPVersion());
            }

            if (miSnapParams != null)
            {
                JSONObject params = new JSONObject(miSnapParams.toString());
                EventTracker.copyInto(tracker.paramsMap, params);

                // Remove non-essential data
                tracker.paramsMap.remove("RequiredMaxImageSize");
                tracker.paramsMap.remove("CameraViewFinderMinVericalFill");
                tracker.paramsMap.remove("TutorialBrandNewUserDuration");
                tracker.paramsMap.remove("SecurityResult");
                tracker.paramsMap.remove("AppVersion");
            }

            // Defaults are merged only when the settings class provides a defaults object.
            JSONObject defaults = CaptureSettings.getDefaults();
            if (defaults != null)
            {
                EventTracker.copyInto(tracker.defaultsMap, defaults);
            }
        }
        catch (Exception e)
        {
            JSONObject jsonError = new JSONObject();
            try
            {
                jsonError.put("Error", "Error preparing the MIBI data");
                return jsonError.toString();
            }
            catch (JSONException je)
            {
                return "Error preparing the MIBI data";
            }
        }

        try
        {
            // Serialization sits outside the main try, so its failure returns the exception
            // message instead of the generic Error JSON.
            return tracker.toJson();
        }
        catch (AppException e)
        {
            return e.getMessage();
        }
    }

    /**
     * Always adds the metadata and result code. The picture, quality, ordered warnings, optional
     * dimensions and corners are added only when a picture is supplied.
     */
    public Intent buildReturnIntent(int cropType, byte[] picture, String result, int[][] fourCorners)
    {
        Intent captureStats = new Intent();

        String mibiData = buildMibiData(this.requireActivity(), result);

        if (picture != null)
        {
            BitmapUtils utils = new BitmapUtils();
            // The metadata string is embedded into the image bytes and is also sent separately as
            // the MIBI_DATA extra.
            picture = utils.embedMetadata(picture, mibiData);
            if (this.settingsHolder != null)
            {
                if (camParamsMgr.isCaptureFixed())
                {
                    captureStats.putExtra(
                            "com.miteksystems.misnap.HEIGHT",
                            this.settingsHolder.settings.getString(this.settingsHolder.appContext,
                                    "PREF_PREVIEW_HEIGHT_KEY"));
                    captureStats.putExtra(
                            "com.miteksystems.misnap.WIDTH",
                            this.settingsHolder.settings.getString(this.settingsHolder.appContext,
                                    "PREF_PREVIEW_WIDTH_KEY"));
                }
                else
                {
                    captureStats.putExtra(
                            "com.miteksystems.misnap.HEIGHT",
                            this.settingsHolder.settings.getString(this.settingsHolder.appContext,
                                    "PREF_PICTURE_HEIGHT_KEY"));
                    captureStats.putExtra(
                            "com.miteksystems.misnap.WIDTH",
                            this.settingsHolder.settings.getString(this.settingsHolder.appContext,
                                    "PREF_PICTURE_WIDTH_KEY"));
                }
            }

            captureStats.putExtra("com.miteksystems.misnap.PICTURE", picture);
            captureStats.putExtra(
                    "com.miteksystems.misnap.QUALITY",
                    camParamsMgr.getImageQuality());
            captureStats.putStringArrayListExtra(
                    "MiSnapResultWarnings",
                    warningNames(AnalysisResult.orderWarnings(mWarnings)));
            // fourCorners needs at least four rows, each holding at least an x and a y. For
            // example, {{0,0},{100,0},{100,60},{0,60}} becomes four Points in that same order.
            if (fourCorners != null)
            {
                ArrayList<Point> points = new ArrayList<>();
                points.add(new Point(fourCorners[0][0], fourCorners[0][1]));
                points.add(new Point(fourCorners[1][0], fourCorners[1][1]));
                points.add(new Point(fourCorners[2][0], fourCorners[2][1]));
                points.add(new Point(fourCorners[3][0], fourCorners[3][1]));
                captureStats.putParcelableArrayListExtra("com.miteksystems.misnap.FourCorners", points);
            }
        }

        captureStats.putExtra("com.miteksystems.misnap.MIBI_DATA", mibiData);
        captureStats.putExtra("com.miteksystems.misnap.ResultCode", result);
        return captureStats;
    }

    // Should only be called *after* param check
    protected void createManagersThatDependOnParameters()
    {
        // OBTAIN WHETHER TO USE BACKFACING OR FRONTFACING CAMERA AND SET A GLOBAL VARIABLE TO THAT INFO
        CaptureSettings settings = this.camParamsMgr;
        // Stores the front-camera setting in the broadcaster's static request code. It is read
        // through getClampedInt with bounds 0 and 1 and a default resolved for the document type.
        CaptureBroadcaster.sRequestCode = settings.getClampedInt("MiSnapUseFrontCamera", 0, 1,
                CameraCaptureSettings.resolveValue("MiSnapUseFrontCamera", settings.documentType));

        // Kept so buildReturnIntent can add width and height extras.
        settingsHolder = new CaptureSettingsHolder(
                requireActivity().getApplicationContext(),
                camParamsMgr.getUseFrontCamera());

        CameraController2 controller2 = null;
        FrameLoaderParameters frameLoaderParameters = camParamsMgr.getFrameLoaderParameters();
        // Frame loader parameters replace the live camera with a file-based source and set the
        // requested orientation. Generator 0 builds a PreviewSourceBase and 1 a ReplayPreview. In
        // both, the boolean argument is true when the front-camera setting is 0.
        if (frameLoaderParameters != null)
        {
            requireActivity().setRequestedOrientation(frameLoaderParameters.orientation);

            if (frameLoaderParameters.generator == 0)
            {
                CaptureSettings frontCameraSettings = this.camParamsMgr;
                controller2 = new PreviewSourceBase(
                        requireActivity(),
                        frameLoaderParameters.path,
                        frameLoaderParameters.fileType,
                        frameLoaderParameters.fileLocation,
                        frontCameraSettings.getClampedInt("MiSnapUseFrontCamera", 0, 1,
                                CameraCaptureSettings.resolveValue("MiSnapUseFrontCamera", frontCameraSettings.documentType)) == 0,
                        frameLoaderParameters.orientation);
            }
            else if (frameLoaderParameters.generator == 1)
            {
                CaptureSettings frontCameraSettings = this.camParamsMgr;
                controller2 = new ReplayPreview(
                        requireActivity(),
                        frameLoaderParameters.path,
                        frameLoaderParameters.fileType,
                        frameLoaderParameters.fileLocation,
                        frontCameraSettings.getClampedInt("MiSnapUseFrontCamera", 0, 1,
                                CameraCaptureSettings.resolveValue("MiSnapUseFrontCamera", frontCameraSettings.documentType)) == 0,
                        frameLoaderParameters.orientation);
            }
        }
        else
        {
            // Without frame loader parameters, the live camera controller is built from the
            // capture settings.
            controller2 = new CameraController(
                    requireActivity().getApplicationContext(),
                    camParamsMgr);
        }

        // The manager receives the controller chosen above and the raw job parameters.
        cameraMgr = new MiSnapCameraManager(
                requireActivity(),
                controller2,
                miSnapParams);
    }

    // Releases the camera and unregisters the listeners
    public void deinit()
    {
        // Capture is stopped and the manager's receiver removed before the camera is released.
        // Clearing the flag keeps a second deinit from unregistering it again.
        if (cameraMgr != null)
        {
            cameraMgr.stop();
            if (cameraMgr.broadcastReceiver != null && cameraMgr.receiverRegistered.get())
            {
                LocalBroadcastManager.getInstance(cameraMgr.context).unregisterReceiver(cameraMgr.broadcastReceiver);
                cameraMgr.receiverRegistered.set(false);
            }
            cameraMgr.release();
        }

        // The check lets deinit run more than once, for example from finishWithCode and then from
        // onPause.
        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }

        if (receiver != null)
        {
            LocalBroadcastManager.getInstance(requireActivity().getApplicationContext()).unregisterReceiver(receiver);
        }

        // Clearing the static flag forces checkParams on the next resume, which rebuilds the
        // settings and the camera manager.
        paramsValid = false;
    }

    public CameraCaptureSettings getSettingsObj()
    {
        return camParamsMgr;
    }

    public void handleErrorState(String errorMessage)
    {
        // Code 5 makes onEvent(CodeMessage) use the message text itself as the result code.
        CodeMessage msg = new CodeMessage(5, errorMessage);
        EventBus.getDefault().post(msg);
    }

    /**
     * Runs on every resume before checkParams, so an error CodeMessage posted during the parameter
     * check reaches this fragment's own handler.
     */
    public void init()
    {
        IntentFilter filter = new IntentFilter();
        filter.addAction("MISNAP_BROADCASTER");
        LocalBroadcastManager.getInstance(requireActivity().getApplicationContext()).registerReceiver(receiver, filter);

        // setup the event bus
        EventBus.getDefault().register(this);

        layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

        resetSession();
    }

    /**
     * Called when the controller-setup broadcast id arrives; subclasses implement it.
     */
    public abstract void initializeController();

    // For when the resource layout / configuration changes
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // Listeners are told of the change first. The camera manager is then told, but only if it
        // exists, since it stays null until parameters have been checked.
        CaptureBroadcaster.sendCameraMessage(
                requireActivity().getApplicationContext(),
                20012);

        if (cameraMgr != null)
        {
            cameraMgr.updateOrientation();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(ResourceIds.LayoutIds.layoutId, container, false);
    }

    // Listen for analysis results
    @Subscribe
    public void onEvent(AnalysisResult result)
    {
        // Stores the complement of the reported warnings. For example, with ALL_WARNINGS {A,B,C}
        // and result.warnings {B}, mWarnings becomes {A,C}.
        List<AnalysisResult.ImageWarning> warnings = new ArrayList<>(AnalysisResult.ALL_WARNINGS);
        warnings.removeAll(result.warnings);
        mWarnings = warnings;
    }

    @Subscribe
    public void onEvent(OptionFlags flags)
    {
        if (cameraMgr != null)
        {
            // When enabled, a capture is scheduled at once. When disabled, the frame listener is
            // detached and the capture runnable is posted with no delay.
            if (flags.enabled)
            {
                cameraMgr.pendingCapture = true;
                cameraMgr.scheduleCapture(0);
            }
            else
            {
                cameraMgr.frameSource.setFrameListener(null);

                if (cameraMgr.handler != null)
                {
                    cameraMgr.handler.postDelayed(cameraMgr.captureRunnable, 0);
                }
            }
        }
    }

    // Show which side we are working on (e.g. front/back)
    @Subscribe
    public void onEvent(CounterHolder holder)
    {
        // Only side 1 adds an MF log entry; every count is passed to the camera manager.
        if (holder.count == 1)
        {
            EntryLog log = EventTracker.getInstance().log;
            log.entries.add(new EntryLog.Entry("MF", System.currentTimeMillis() - log.timestamp, -1));
        }

        cameraMgr.setCaptureSide(holder.count);
    }

    // On any events intended to destroy this activity
    @Subscribe
    public void onEvent(CodeMessage codeMessage)
    {
        // Kept for codes 1 through 4, which only log, and for codes with no case.
        String resultCode = "Cancelled";

        switch (codeMessage.code)
        {
            case 1:
            {
                // A help-button message logs HB before the TB entry, so both appear.
                if ("help_button".equals(codeMessage.message))
                {
                    EntryLog helpLog = EventTracker.getInstance().log;
                    helpLog.entries.add(new EntryLog.Entry("HB", System.currentTimeMillis() - helpLog.timestamp, -1));
                }
                EntryLog log = EventTracker.getInstance().log;
                log.entries.add(new EntryLog.Entry("TB", System.currentTimeMillis() - log.timestamp, -1));
                break;
            }

            case 0:
                // Code 0 means success, and the result code is named after the capture mode.
                resultCode = (camParamsMgr.isCaptureFixed() ?
                        "SuccessVideo" :
                        "SuccessStillCamera");
                break;

            case 2:
            {
                EntryLog log = EventTracker.getInstance().log;
                log.entries.add(new EntryLog.Entry("TB", System.currentTimeMillis() - log.timestamp, -1));
                break;
            }

            case 3:
            {
                EntryLog log = EventTracker.getInstance().log;
                log.entries.add(new EntryLog.Entry("MF", System.currentTimeMillis() - log.timestamp, -1));
                break;
            }

            case 4:
            {
                EntryLog log = EventTracker.getInstance().log;
                log.entries.add(new EntryLog.Entry("C", System.currentTimeMillis() - log.timestamp, -1));
                break;
            }

            case 5:
                resultCode = codeMessage.message;
                break;
        }

        // Every code, known or not, ends the session with result 20.
        finishWithCode(20, resultCode);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Because teardown happens on pause, every resume repeats init, the parameter check and
        // camera setup.
        deinit();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        this.init();

        // Check for parameter issues
        if (!paramsValid)
        {
            // paramsValid is static, so this runs on the first resume and again after each deinit.
            checkParams();
        }

        notifyStart();
        // Warnings left over from an earlier session are discarded.
        mWarnings.clear();
    }

    public void processFinalFrameMessage(byte[] result, int[][] fourcorners)
    {
        String resultStatus = "SuccessStillCamera";
        // Fixed capture clears warnings before reporting, so its result intent and metadata list
        // none.
        if (camParamsMgr.isCaptureFixed())
        {
            mWarnings.clear();
            resultStatus = "SuccessVideo";
        }

        Intent mIntent = buildReturnIntent(
                Activity.RESULT_OK,
                result,
                resultStatus,
                fourcorners);

        // The result intent goes out over the bus instead of being set on the activity here.
        EventBus.getDefault().post(new IntentPayload(mIntent));
    }

    /**
     * Returns DEFAULT_MODE on success. A missing or malformed job settings extra, or an empty
     * document type name, returns CAMERA_REQUEST_CODE before any manager is created.
     */
    protected int processParams()
    {
        try
        {
            String stringBundle = this.requireActivity().getIntent().getStringExtra("misnap.miteksystems.com.JobSettings");
            miSnapParams = new JSONObject(stringBundle);
            camParamsMgr = new CameraCaptureSettings(miSnapParams);

            if (camParamsMgr.getDocumentTypeName().isEmpty())
            {
                throw new IllegalArgumentException();
            }
        }
        catch (Exception e)
        {
            return CaptureConstants.CAMERA_REQUEST_CODE;
        }

        createManagersThatDependOnParameters();

        // With frame loader parameters their orientation is used again, repeating the call made
        // during manager setup. Otherwise setting 0 gives sensor landscape, 1 or 2 give sensor
        // portrait, and anything else gives unspecified.
        if (Build.VERSION.SDK_INT >= 9)
        {
            if (camParamsMgr.getFrameLoaderParameters() != null)
            {
                this.requireActivity().setRequestedOrientation(camParamsMgr.getFrameLoaderParameters().orientation);
            }
            else if (camParamsMgr.getOrientation() == 0)
            {
                this.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
            else if ((camParamsMgr.getOrientation() == 1) ||
                    (camParamsMgr.getOrientation() == 2))
            {
                this.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
            else
            {
                this.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }

        return CaptureConstants.DEFAULT_MODE;
    }
}
