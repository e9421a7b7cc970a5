/*
 * Runs the camera MRZ scanning screen. OCR starts only once the session factory and camera
 * permission are ready, and the screen sizes the preview and wireframe and receives recognized MRZ
 * data through the OCR listener callbacks. Each best reading from the correctness criterion is
 * mapped to a document type and checked against the configured types. Accepted readings become
 * document info, an NFC access key and an MRZResult stored in ReadIDData. Once the configured
 * correctness level or the OCR timeout is reached, the screen routes onward once per scan. Delayed
 * work (OCR start, layout retries, manual input hint) runs on the fragment's handler, and stopOcr
 * clears all of it.
 */
package app.core;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.pelmelin.core.ReadIDData;
import com.pelmelin.core.configuration.DocumentInfo;
import com.pelmelin.core.configuration.DocumentType;
import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.configuration.MRZCorrectnessMode;
import com.pelmelin.core.configuration.MRZResultMode;
import com.pelmelin.core.events.MRZCameraPermissionDeclined;
import com.pelmelin.core.events.MRZCameraPermissionGranted;
import com.pelmelin.core.events.MRZFinished;
import com.pelmelin.core.events.MRZHelpClicked;
import com.pelmelin.core.events.MRZManualInputClicked;
import com.pelmelin.core.events.MRZProcessFinished;
import com.pelmelin.core.events.MRZStarted;
import com.pelmelin.core.events.MRZTorchClicked;
import com.pelmelin.core.fragments.BaseFragment;
import com.pelmelin.core.fragments.Cancel;
import com.pelmelin.core.fragments.Finish;
import com.pelmelin.core.results.EDLNFCAccessKey;
import com.pelmelin.core.results.ErrorCode;
import com.pelmelin.core.results.ICAONFCAccessKey;
import com.pelmelin.core.results.NFCAccessKey;
import com.pelmelin.core.utils.ChipUtils;
import com.pelmelin.core.utils.DocumentTypeUtils;
import com.pelmelin.core.utils.InstructionsUtils;
import com.pelmelin.core.utils.LogUtils;
import com.pelmelin.core.utils.ReflectionUtils;
import com.pelmelin.mrz.R;
import com.pelmelin.mrz.components.MRZAnimationTopic;
import com.pelmelin.mrz.results.MRZResult;

import java.util.LinkedList;
import java.util.List;

import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.ocr.cameramanager.CameraManager;
import nl.galtatia.ocr.engine.OCREngine;
import nl.galtatia.ocr.engine.OCRResult;
import nl.galtatia.ocr.engine.mrz.MRZData;
import nl.galtatia.ocr.engine.mrz.cnis.CNISData;
import nl.galtatia.ocr.engine.mrz.edl.EDLData;
import nl.galtatia.ocr.engine.mrz.edl.EDLFraData;
import nl.galtatia.ocr.engine.mrz.icao.MRVAData;
import nl.galtatia.ocr.engine.mrz.icao.MRVBData;
import nl.galtatia.ocr.engine.mrz.icao.TD1Data;
import nl.galtatia.ocr.engine.mrz.icao.TD2Data;
import nl.galtatia.ocr.engine.mrz.icao.TD3Data;
import nl.galtatia.ocr.engine.mrz.icao.TDData;
import nl.galtatia.ocr.engine.mrz.vehicle.VehicleData;
import nl.galtatia.ocr.engine.mrz.vehicle.VehicleFraData;
import nl.galtatia.ocr.mrzocrview.DefaultCorrectnessCriterion;
import nl.galtatia.ocr.mrzocrview.MRZOCRView;

public class MrzScanFragment extends BaseFragment implements MRZOCRView.OCRListener {

    /**
     * Desired torch state, kept even while ocrView is null. It is saved across recreation and
     * re-applied by startOcr through setTorch.
     */
    boolean torchOn = false;

    private MRZOCRView ocrView;
    private RelativeLayout loadingLayout;
    private RelativeLayout previewLayout;
    private LinearLayout wireframeLayout;
    private TextView hintText;
    private ImageView torchButton;

    /**
     * Latest best MRZ from the correctness criterion. A change of its class restarts the timeout
     * clock, and requestSucceeded rebuilds the result from it.
     */
    private MRZData bestMrzData = null;
    /**
     * Start of the current scan, set in startOcr; while it is 0 no total scan time is reported.
     */
    private long scanStartTime = 0;
    /**
     * Time the MRZ was first seen, set by mrzVisible or when the best MRZ switches class; 0
     * disables both the OCR timeout and the net scan time.
     */
    private long firstMrzSeenTime = 0;
    /**
     * Ensures that only the first result meeting the finish condition is acted on; startOcr
     * re-arms it.
     */
    private boolean resultHandled = false;
    /**
     * Set just before a camera permission request so the next trackFragmentStartedEvent skips
     * MRZStarted; that method clears it.
     */
    protected boolean permissionRequested = false;
    /**
     * Null when mrzConfiguration was absent at initViews, in which case onOCRResult ignores every
     * callback.
     */
    private DefaultCorrectnessCriterion correctnessCriterion;

    @Override
    public String getScreenName() {
        return "mrz_scan";
    }

    @Override
    public Class<? extends Fragment> getBackFragmentClass() {
        // Back target: replay the instructions if they should still be shown, otherwise the
        // document type picker if more than one button is shown, otherwise clear the collected
        // data and cancel. Returns null when either configuration is absent.
        if (configuration != null && mrzConfiguration != null) {
            if (InstructionsUtils.shouldShowInstructions(getContext(), configuration, MRZAnimationTopic.getInstance(), internalDocumentType)) {
                return MrzAnimationFragment.class;
            }
            if (mrzConfiguration.getShownDocumentTypeButtons().size() > 1) {
                return DocumentSelectionFragment.class;
            }
            ReadIDData.clearAllData(false);
            return Cancel.class;
        }
        return null;
    }

    @Override
    public Class<? extends Fragment> getNextFragmentClass() {
        if (mrzConfiguration == null) {
            return null;
        } else if (mrzConfiguration.getMRZResultMode() == MRZResultMode.NONE) {
            if (nfcConfiguration != null) {
                // onOCRResult stores an access key only for document types with a chip, so a
                // chipless scan ends in the no-chip error with no navigation.
                boolean canUseNFC = ReadIDData.getNFCAccessKey() != null;

                if (canUseNFC) {
                    return ReflectionUtils.getFragmentClass(ReflectionUtils.NFCFragment.NFC);
                }
                returnNoChipError();
                return null;
            }
            return Finish.class;
        } else {
            LogUtils.i("mrz_scan", "Show MRZ result");
            return MrzResultFragment.class;
        }
    }

    @Override
    public Bundle getNextFragmentArguments() {
        return getFragmentArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mrz_scan, container, false);

        // Restores the torch state written by onSaveInstanceState; the two key strings must stay
        // identical.
        if (savedInstanceState != null) {
            torchOn = savedInstanceState.getBoolean("instance_state_torch_was_on");
        }

        // Views must be bound here because startOcr, posted from onStart, reads ocrView,
        // loadingLayout and the layout views.
        initViews(view, 0);
        return view;
    }

    @Override
    public void initViews(View view, int flags) {
        super.initViews(view, flags);
        // The progress indicator stays visible until startOcr has a session and hides it.
        showProgress(true);
        loadingLayout = view.findViewById(R.id.loading_layout);
        // The loading overlay starts hidden; startOcr shows it while scanning, and a handled
        // result hides it again.
        loadingLayout.setVisibility(View.GONE);
        ocrView = view.findViewById(R.id.mrz_ocr_view);
        previewLayout = view.findViewById(R.id.preview_layout);
        wireframeLayout = view.findViewById(R.id.wireframe_layout);
        hintText = view.findViewById(R.id.hint_text);

        if (mrzConfiguration != null) {
            // Collects MRZ shapes for each document type that is shown as a button or allowed;
            // addAllowedMrzSizes drops duplicates.
            List<Pair<Integer, Integer>> allowedSizes = new LinkedList<>();
            for (DocumentType documentType : mrzConfiguration.getShownDocumentTypeButtons()) {
                addAllowedMrzSizes(allowedSizes, documentType);
            }
            for (DocumentType documentType : mrzConfiguration.getAllowedDocumentTypes()) {
                addAllowedMrzSizes(allowedSizes, documentType);
            }

            LogUtils.i("mrz_scan", "Allowed MRZ sizes:");
            for (Pair<Integer, Integer> allowedSize : allowedSizes) {
                LogUtils.i("mrz_scan", allowedSize.first + "x" + allowedSize.second);
            }
            ocrView.setAllowedSizes(allowedSizes);

            // Maps the configuration's diligence onto the engine's enum by position, so both enums
            // must declare their constants in the same order. A configuration constant past the
            // engine's last one would throw ArrayIndexOutOfBoundsException.
            ocrView.setDiligence(OCREngine.Diligence.values()[mrzConfiguration.getDiligence().ordinal()]);

            // The three flags choose which checks count toward correctness; the last argument is
            // passed as null.
            correctnessCriterion = new DefaultCorrectnessCriterion(
                    mrzConfiguration.isCheckMRZFieldScoresEnabled(),
                    mrzConfiguration.isCheckMRZCheckDigitsEnabled(),
                    mrzConfiguration.isCheckMRZAssumptionsEnabled(),
                    null);

            ocrView.setTouchToFocusEnabled(mrzConfiguration.isTouchToFocusEnabled());
        }
        ocrView.setFocusAndMeteringViews(new View[]{view.findViewById(R.id.focus_view)});

        Context context = getContext();
        if (context != null) {
            // The hint font is loaded only when the fragment has a context.
            hintText.setTypeface(ResourcesCompat.getFont(context, R.font.readid_ocr_b));
        }

        torchButton = view.findViewById(R.id.torch_button);
        // The torch button is wired and shown only when the camera reports a torch. Otherwise it
        // is hidden, and setTorch only changes the stored state and icon.
        if (ocrView.isTorchAvailable()) {
            torchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trackEvent(new MRZTorchClicked());
                    setTorch(!torchOn);
                }
            });
            torchButton.setVisibility(View.VISIBLE);
        } else {
            torchButton.setVisibility(View.GONE);
        }

        ImageView manualInputButton = view.findViewById(R.id.manual_input_button);
        // Manual input is offered only when it is enabled and the document type has an NFC chip.
        // startOcr uses the same condition before scheduling ManualInputHint.
        if (mrzConfiguration != null && mrzConfiguration.isManualInputEnabled() && internalDocumentType != null && internalDocumentType.hasNFCChip()) {
            manualInputButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trackEvent(new MRZManualInputClicked());
                    showManualInput();
                }
            });
            manualInputButton.setVisibility(View.VISIBLE);
        } else {
            manualInputButton.setVisibility(View.GONE);
        }

        ImageView helpButton = view.findViewById(R.id.help_button);
        if (configuration != null && configuration.isShowInstructionButtonEnabled()) {
            helpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trackEvent(new MRZHelpClicked());
                    LogUtils.i("mrz_scan", "Replay MRZ animation");
                    // Leaving for the help screen counts as canceling this scan, so the cancel
                    // event is sent before navigating.
                    trackFragmentCanceledEvent();
                    nextTo(MrzHelpFragment.class, null, true);
                }
            });
            helpButton.setVisibility(View.VISIBLE);
        } else {
            helpButton.setVisibility(View.GONE);
        }

        // All three icon buttons are tinted from the same state list when a resources
        // configuration exists.
        if (context != null && resourcesConfiguration != null) {
            torchButton.setImageTintList(resourcesConfiguration.getIconButtonState(context));
            manualInputButton.setImageTintList(resourcesConfiguration.getIconButtonState(context));
            helpButton.setImageTintList(resourcesConfiguration.getIconButtonState(context));
        }
    }

    /**
     * Returns the factor that fits the camera preview inside the view without cropping, which is
     * the smaller of the two axis scales. Example: a 1280x720 preview in a 1080x1920 view gives
     * 1080/1280 = 0.84375 and 1920/720 ≈ 2.67, so the result is 0.84375. While either preview side
     * is not positive, it returns 1.
     */
    private float getPreviewScale() {
        int previewWidth = ocrView.getPreviewWidth();
        int previewHeight = ocrView.getPreviewHeight();
        if (previewWidth > 0 && previewHeight > 0) {
            float widthScale = ocrView.getWidth() / (float) previewWidth;
            float heightScale = ocrView.getHeight() / (float) previewHeight;
            return Math.min(widthScale, heightScale);
        } else {
            return 1.0f;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 0) { // request code passed to requestPermissions
            // An empty grantResults, as when the request is interrupted, is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LogUtils.i("mrz_scan", "Camera permission granted");
                trackEvent(new MRZCameraPermissionGranted());
                // A grant reruns the whole startOcr path, which now passes the permission check.
                startOcr();
            } else {
                LogUtils.w("mrz_scan", "Camera permission denied");
                trackEvent(new MRZCameraPermissionDeclined());
                showCameraPermissionPrompt();
            }
        }
    }

    /**
     * Shows one of two dialogs when the camera permission is missing. If a rationale should be
     * shown, the positive button requests the permission again. Otherwise the dialog points to app
     * settings, and its cancel button ends the flow with CAMERA_PERMISSION_DENIED. Does nothing
     * when the fragment is detached.
     */
    private void showCameraPermissionPrompt() {
        Context context = getContext();
        if (context == null || !isAdded()) {
            return;
        }

        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            showCancelDialog(R.string.camera_permission_title, R.string.camera_permission_message, R.string.cancel, R.string.positive_button, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Marks the request so that the next started event is not tracked as a new MRZ
                    // start.
                    permissionRequested = true;
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
                }
            });
            LogUtils.i("mrz_scan", getString(R.string.camera_permission_message));
        } else {
            // Joins the explanation and the settings instruction with a single space.
            String message = String.format("%s %s", getString(R.string.camera_permission_message), getString(R.string.camera_permission_settings_message));

            showDialog(getString(R.string.camera_permission_title), message, R.string.open_settings, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Context context = getActivity();
                    if (context != null) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // Opens this app's own details page in system settings, addressed by its
                        // package URI.
                        Uri uri = Uri.parse("package:" + context.getPackageName());
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }
            }, R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Declining ends the flow: the error is recorded, the cancel event is sent,
                    // the collected data is cleared and the Cancel screen is shown.
                    ReadIDData.setError(ErrorCode.CAMERA_PERMISSION_DENIED);
                    trackFragmentCanceledEvent();
                    ReadIDData.clearAllData(false);
                    backTo(Cancel.class);
                }
            });
            LogUtils.i("mrz_scan", message);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Scanning resumes only while no chip has been read; after a chip read, this branch
        // neither clears data nor restarts OCR.
        if (!ReadIDData.isChipRead()) {
            ReadIDData.clearAllData(false);
            // OCR starts 500 ms later through the handler, so stopOcr in onStop cancels it if the
            // fragment stops first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startOcr();
                }
            }, 500);
        }
    }

    @Override
    public void factoryReady() {
        super.factoryReady();
        // When the session factory reports ready, OCR is attempted again; startOcr does nothing
        // until a session exists.
        startOcr();
    }

    /**
     * Starts scanning only when the session factory needed no restart and a session exists. It
     * then checks the camera permission and either prompts for it or requests it. Only with the
     * permission granted and a bound ocrView does it configure and start the OCR view.
     */
    protected final void startOcr() {
        LogUtils.i("mrz_scan", "Start OCR");
        boolean restartFactory = startReadIDSessionFactory();
        if (!restartFactory && ReadIDData.getReadIDSession() != null) {
            if (loadingLayout != null) {
                loadingLayout.setVisibility(View.VISIBLE);
            }
            showProgress(false);

            // Check permissions
            boolean permissionsGranted = true;
            Context context = getContext();
            if (context != null) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // If a rationale should be shown, the explanatory dialog comes first.
                    // Otherwise the permission is requested directly, and
                    // onRequestPermissionsResult continues with request code 0.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        permissionsGranted = false;
                        showCameraPermissionPrompt();
                    } else {
                        permissionsGranted = false;
                        permissionRequested = true;
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
                        LogUtils.i("mrz_scan", "Requesting camera permission...");
                    }
                }
            } else {
                // Without a context the permission cannot be checked, so scanning does not start.
                permissionsGranted = false;
            }

            if (permissionsGranted && ocrView != null) {
                restartReadIDAnalytics(ReadIDData.getReadIDSession());

                if (mrzConfiguration != null && mrzConfiguration.isManualInputEnabled() && internalDocumentType != null && internalDocumentType.hasNFCChip()) {
                    // Offers manual input after 20 seconds of scanning. stopOcr removes this
                    // callback, and the hint also checks isResumed, so it appears only while the
                    // screen is still active.
                    handler.postDelayed(new ManualInputHint(this), 20000);
                }

                // Clears readings from any previous scan so the new one starts from nothing; the
                // same criterion object is then attached to the view.
                if (correctnessCriterion != null) {
                    correctnessCriterion.reset();
                }
                ocrView.setCorrectnessCriterion(correctnessCriterion);
                ocrView.setListener(this);
                ocrView.setReadIDSession(ReadIDData.getReadIDSession());
                ocrView.start();
                LogUtils.i("mrz_scan", "MRZOCRView started");

                // The preview layout and torch are applied after start; layoutPreview keeps
                // retrying until the preview size is known.
                layoutPreview();
                setTorch(torchOn);

                // Timers and the result guard are reset only on a successful start, so each rerun
                // begins a fresh scan. Total time counts from here, and the first-seen time waits
                // for mrzVisible.
                scanStartTime = System.currentTimeMillis();
                firstMrzSeenTime = 0;
                resultHandled = false;
            }
        }
    }

    /**
     * Leaves scanning for manual entry: the torch is turned off, the criterion is cleared, the
     * cancel event is sent, and the manual input screen opens with this fragment's arguments. It
     * is reached from the button and from the hint's snackbar action.
     */
    protected final void showManualInput() {
        LogUtils.i("mrz_scan", "Show manual input");

        if (ocrView != null) {
            ocrView.setTorchOn(false);
        }
        if (correctnessCriterion != null) {
            correctnessCriterion.reset();
        }
        trackFragmentCanceledEvent();
        nextTo(MrzManualInputFragment.class, getNextFragmentArguments(), false);
    }

    @Override
    public void onStop() {
        super.onStop();
        stopOcr();
    }

    private void stopOcr() {
        LogUtils.i("mrz_scan", "Stop OCR");
        // Removes every pending task on this handler, including the delayed OCR start, layout
        // retries and the manual input hint.
        handler.removeCallbacksAndMessages(null);

        if (ocrView != null) {
            ocrView.stop();
            // The torch is switched off on the view but torchOn is left as is, so the next
            // startOcr restores it.
            ocrView.setTorchOn(false);
            LogUtils.i("mrz_scan", "MRZOCRView stopped");
        }
    }

    /**
     * Stores the state first so it survives while ocrView is null and is saved by
     * onSaveInstanceState; the view and icon are updated only while bound.
     */
    final void setTorch(boolean on) {
        torchOn = on;

        if (ocrView != null) {
            ocrView.setTorchOn(torchOn);
            LogUtils.i("mrz_scan", "Set torch on: " + torchOn);
        }

        if (torchButton != null) {
            if (torchOn) {
                torchButton.setImageResource(R.drawable.torch_on);
            } else {
                torchButton.setImageResource(R.drawable.torch_off);
            }
        }
    }

    /**
     * Sizes the preview container to the camera preview scaled by getPreviewScale, then sizes the
     * wireframe inside it by a per-document ratio of height over width, and fits the hint text.
     * Example: a 1280x720 preview in a 1080x1920 view at scale 0.84375 gives 1080x607.5, rounded
     * to 1080x608. For an ID card (ratio 1.6), 1080*1.6 = 1728 exceeds 608, so the wireframe
     * becomes 608/1.6 = 380 wide and 608 high, each minus twice wireframe_margin.
     */
    protected final void layoutPreview() {
        Context context = getContext();
        // Retries every 100 ms with no limit; the loop ends only when all inputs are present or
        // stopOcr clears the handler.
        if (context == null || !this.isAdded() || wireframeLayout == null || ocrView == null || ocrView.getPreviewWidth() == 0 || ocrView.getPreviewHeight() == 0) {
            // Retry until the views and the camera preview size are available.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    layoutPreview();
                }
            }, 100);
        } else {
            float previewScale = getPreviewScale();
            float previewAspectRatio = (float) ocrView.getPreviewWidth() / (float) ocrView.getPreviewHeight();
            float previewWidth = ocrView.getPreviewWidth() * previewScale;
            float previewHeight = previewWidth / previewAspectRatio;
            // Falls back to sizing from the height when the width-based height would overflow the
            // view.
            if (previewHeight > ocrView.getHeight()) {
                previewHeight = ocrView.getPreviewHeight() * previewScale;
                previewWidth = previewHeight * previewAspectRatio;
            }

            ViewGroup.LayoutParams previewParams = previewLayout.getLayoutParams();
            previewParams.width = Math.round(previewWidth);
            previewParams.height = Math.round(previewHeight);

            // Types not listed, such as PASSPORT, CNIS, DRIVERS_LICENSE_FRA or a null type, use
            // 1.5 with the default hint.
            float mrzAspectRatio = 0.0f;
            String subtitle = null;
            if (super.internalDocumentType == InternalDocumentType.ID_CARD) {
                mrzAspectRatio = 1.6f;
                subtitle = getString(R.string.mrz_hint_id_card);
            } else if (super.internalDocumentType == InternalDocumentType.DRIVERS_LICENSE) {
                mrzAspectRatio = 1.6f;
                subtitle = getString(R.string.mrz_hint_drivers_license);
            } else if (super.internalDocumentType == InternalDocumentType.VEHICLE_REGISTRATION) {
                mrzAspectRatio = 1.5f;;
                subtitle = getString(R.string.mrz_hint_vehicle_registration);
            } else {
                if (super.internalDocumentType == InternalDocumentType.VISA) {
                    mrzAspectRatio = 1.4f;
                    subtitle = getString(R.string.mrz_hint_visa);
                } else {
                    mrzAspectRatio = 1.5f;
                    subtitle = getString(R.string.mrz_hint_default);
                }
            }

            // Starts from the full preview width and shrinks to fit the height when the ratio
            // would make the wireframe too tall.
            float wireframeWidth = previewParams.width;
            float wireframeHeight = wireframeWidth * mrzAspectRatio;
            if (wireframeHeight > previewParams.height) {
                wireframeWidth = previewParams.height / mrzAspectRatio;
                wireframeHeight = previewParams.height;
            }

            // The margin is doubled to take it off both sides; the hint text is then fitted to the
            // wireframe height less that margin once more.
            float margin = 2 * getResources().getDimension(R.dimen.wireframe_margin);
            ViewGroup.LayoutParams wireframeParams = wireframeLayout.getLayoutParams();
            wireframeParams.width = Math.round(wireframeWidth - margin);
            wireframeParams.height = Math.round(wireframeHeight - margin);
            wireframeLayout.setVisibility(View.VISIBLE);

            hintText.setText(subtitle);
            setFittingTextSize(hintText, wireframeParams.height - margin);
            hintText.setVisibility(View.VISIBLE);

            LogUtils.i("mrz_scan", "MRZ preview and wireframe size set");
        }
    }

    @Override
    public void onCameraError(CameraManager.Error error) {
        // Camera errors are only logged; scanning state is left unchanged.
        LogUtils.e("mrz_scan", "Camera error: " + error.name());
    }

    /**
     * Handles each OCR callback by reading the criterion's current best MRZ rather than the passed
     * result. The MRZ subtype decides the document type. Disallowed types roll back state, while
     * allowed ones refresh the stored document info, access key and result on every call.
     * Navigation happens once the configured correctness level or the OCR timeout is met.
     */
    @Override
    public void onOCRResult(OCRResult result) {
        LogUtils.i("mrz_scan", "Got OCR result");
        if (correctnessCriterion != null) {
            MRZData mrzData = correctnessCriterion.getBestMRZData();
            if (mrzData != null) {
                // A best MRZ of a different class than before restarts the first-seen clock, so
                // the timeout counts from the new document's first sighting.
                if (bestMrzData != null && mrzData.getClass() != bestMrzData.getClass()) {
                    firstMrzSeenTime = System.currentTimeMillis();
                }
                bestMrzData = mrzData;

                InternalDocumentType oldType = internalDocumentType;
                DocumentType documentType = null;

                if (mrzData instanceof TD1Data) {
                    internalDocumentType = InternalDocumentType.ID_CARD;
                    documentType = DocumentType.ID_CARD;
                } else if (mrzData instanceof TD2Data || mrzData instanceof MRVAData || mrzData instanceof MRVBData) {
                    // TD2 and both visa formats share one rule: a document code starting with "I"
                    // is an ID card, and anything else is a visa.
                    TDData td2Data = ((TDData) mrzData);
                    if (td2Data.getDocumentCode().startsWith("I")) {
                        internalDocumentType = InternalDocumentType.ID_CARD;
                        documentType = DocumentType.ID_CARD;
                    } else {
                        internalDocumentType = InternalDocumentType.VISA;
                        documentType = DocumentType.VISA;
                    }
                } else if (mrzData instanceof TD3Data) {
                    internalDocumentType = InternalDocumentType.PASSPORT;
                    documentType = DocumentType.PASSPORT;
                } else if (mrzData instanceof EDLFraData) {
                    internalDocumentType = InternalDocumentType.DRIVERS_LICENSE_FRA;
                    documentType = DocumentType.DRIVERS_LICENSE;
                } else if (mrzData instanceof EDLData) {
                    internalDocumentType = InternalDocumentType.DRIVERS_LICENSE;
                    documentType = DocumentType.DRIVERS_LICENSE;
                } else if (mrzData instanceof CNISData) {
                    internalDocumentType = InternalDocumentType.CNIS;
                    documentType = DocumentType.ID_CARD;
                } else if (mrzData instanceof VehicleData) {
                    internalDocumentType = InternalDocumentType.VEHICLE_REGISTRATION;
                    documentType = DocumentType.VEHICLE_REGISTRATION;
                } else {
                    // Unknown MRZ subtypes are ignored, although bestMrzData has already been
                    // updated above.
                    return;
                }

                // A type is accepted if it appears among the shown buttons or the allowed types,
                // the same union used for the allowed MRZ sizes.
                if (mrzConfiguration != null && (mrzConfiguration.getShownDocumentTypeButtons().contains(documentType) || mrzConfiguration.getAllowedDocumentTypes().contains(documentType))) {
                    NFCAccessKey NFCAccessKey = null;
                    DocumentInfo documentInfo = null;

                    if (mrzData instanceof TDData) {
                        TDData tdData = (TDData) mrzData;
                        // ICAO access keys come from the document number, birth date and expiry,
                        // and are created only for chip-bearing types, so a null key leads
                        // getNextFragmentClass to the no-chip error.
                        if (internalDocumentType != null && internalDocumentType.hasNFCChip()) {
                            NFCAccessKey = new ICAONFCAccessKey(tdData.getDocumentNumber(), tdData.getDateOfBirth(), tdData.getDateOfExpiry(), DocumentTypeUtils.parse(internalDocumentType));
                        }
                        documentInfo = new DocumentInfo(tdData.getDocumentCode(), tdData.getIssuingCountry(), tdData.getDateOfBirth(), tdData.getDateOfExpiry());
                    } else if (mrzData instanceof EDLData) {
                        EDLData edlData = (EDLData) mrzData;
                        String documentCode = edlData.getDocumentCode();
                        String issuingCountry;
                        String dob = null;

                        // French licences take the issuing country from their own field and get no
                        // access key. Other licences build the key from edlData.toString() and cut
                        // the country and birth data out of the discretionary data at fixed
                        // positions.
                        if (mrzData instanceof EDLFraData) {
                            issuingCountry = ((EDLFraData) mrzData).getIssuingCountry();
                        } else {
                            if (internalDocumentType != null && internalDocumentType.hasNFCChip()) {
                                NFCAccessKey = new EDLNFCAccessKey(edlData.toString());
                            }
                            issuingCountry = edlData.getDiscretionaryData().substring(0, 3);
                            dob = edlData.getDiscretionaryData().substring(3, 4);
                        }

                        documentInfo = new DocumentInfo(documentCode, issuingCountry, dob);
                    } else if (mrzData instanceof CNISData) {
                        CNISData cnisData = (CNISData) mrzData;
                        String issuingCountry = cnisData.getIssuingCountry();
                        String dob = cnisData.getDateOfBirth();
                        documentInfo = new DocumentInfo(cnisData.getDocumentCode(), issuingCountry, dob, null);
                    } else if (mrzData instanceof VehicleFraData) {
                        VehicleFraData vehicleData = (VehicleFraData) mrzData;
                        String documentCode = vehicleData.getDocumentCode();
                        String issuingCountry = vehicleData.getIssuingCountry();
                        documentInfo = new DocumentInfo(documentCode, issuingCountry, null, null);
                    }

                    // Written on each accepted callback, not only when finishing, so the stored
                    // result tracks the criterion's current best reading.
                    ReadIDData.setDocumentInfo(documentInfo);
                    ReadIDData.setNFCAccessKey(NFCAccessKey);
                    ReadIDData.setResult(new MRZResult(
                            ReadIDData.getReadIDSession(),
                            mrzData, mrzData.getBitmap(),
                            mrzData.getVIZImage(),
                            NFCAccessKey,
                            documentInfo,
                            ChipUtils.getNFCChipSupport(getContext(), documentInfo)));

                    MRZCorrectnessMode mrzCorrectnessMode = mrzConfiguration.getMRZCorrectnessMode();
                    long now = System.currentTimeMillis();
                    // Each correctness mode requires its own criterion state. Independently, a
                    // positive OCR timeout finishes once that many milliseconds have passed since
                    // the MRZ was first seen. Example: with a timeout of 8000, first seen at 1000
                    // and now at 9500, the elapsed 8500 >= 8000, so the scan finishes even if the
                    // criterion is not ready.
                    if ((mrzCorrectnessMode == MRZCorrectnessMode.NONE && correctnessCriterion.isReady(DefaultCorrectnessCriterion.CorrectnessState.SOMETHING))
                            || (mrzCorrectnessMode == MRZCorrectnessMode.ACCESS_CONTROL && correctnessCriterion.isReady(DefaultCorrectnessCriterion.CorrectnessState.ACCESS_CONTROL))
                            || (mrzCorrectnessMode == MRZCorrectnessMode.ADVANCE_PASSENGER_INFORMATION && correctnessCriterion.isReady(DefaultCorrectnessCriterion.CorrectnessState.PASSENGER_NAME_RECORD))
                            || (mrzCorrectnessMode == MRZCorrectnessMode.ALL && correctnessCriterion.isReady(DefaultCorrectnessCriterion.CorrectnessState.FULL))
                            || (mrzConfiguration.getOCRTimeout() > 0 && firstMrzSeenTime != 0 && mrzConfiguration.getOCRTimeout() <= now - firstMrzSeenTime)) {

                        ReadIDData.setInternalDocumentType(internalDocumentType);

                        Bundle arguments = getFragmentArguments();
                        // Total time runs from startOcr and net time from the first sighting; each
                        // is added only when its start is known.
                        if (scanStartTime != 0) {
                            long totalScanTime = now - scanStartTime;
                            arguments.putLong("argument_total_scan_time", totalScanTime);
                        }
                        if (firstMrzSeenTime != 0) {
                            long netScanTime = now - firstMrzSeenTime;
                            arguments.putLong("argument_net_scan_time", netScanTime);
                        }

                        // resultHandled is checked and set under the fragment's lock, so a second
                        // qualifying callback cannot navigate again; stopOcr also drops pending
                        // handler work such as the hint.
                        synchronized (this) {
                            if (!resultHandled) {
                                resultHandled = true;
                                stopOcr();
                                if (loadingLayout != null) {
                                    loadingLayout.setVisibility(View.GONE);
                                }
                                // A successful scan marks the instructions as understood for this
                                // document type, which affects later calls to getBackFragmentClass
                                // and trackFragmentCanceledEvent.
                                InstructionsUtils.storeUserUnderstoodInstructions(getContext(), MRZAnimationTopic.getInstance(), internalDocumentType);
                                ReadIDData.getErrors().clear();

                                if (configuration != null) {
                                    // With credentials, chip types with NFC configured move on.
                                    // Otherwise, if session commit is enabled, an uncommitted
                                    // session is committed asynchronously with progress shown. A
                                    // null connection wrapper or an already committed session ends
                                    // in a session-expired error. Without credentials, the flow
                                    // simply moves on.
                                    if (configuration.getAccessKey() != null || configuration.getOAuthToken() != null) {
                                        if (nfcConfiguration != null && internalDocumentType != null && internalDocumentType.hasNFCChip()) {
                                            trackFragmentSucceededEvent();
                                            nextTo(getNextFragmentClass(), getNextFragmentArguments(), false);
                                        } else if (mrzConfiguration != null && mrzConfiguration.isCommitSessionEnabled()) {
                                            ReadIDSession session = ReadIDData.getReadIDSession();
                                            if (session instanceof Committable && ((Committable) session).getCommitStatus() == Committable.CommitStatus.UNCOMMITTED && connectionListenerWrapper != null) {
                                                showProgress(true);
                                                LogUtils.i("mrz_scan", "Committing ReadIDSession...");
                                                ((Committable) session).commit(connectionListenerWrapper.getCompletionHandler(), connectionListenerWrapper.getErrorHandler());
                                            } else if (connectionListenerWrapper == null) {
                                                LogUtils.e("mrz_scan", "showResult: connectionListenerWrapper == null");
                                                returnSessionExpiredError();
                                            } else {
                                                LogUtils.e("mrz_scan", "showResult: ReadIDSession already committed!");
                                                returnSessionExpiredError();
                                            }
                                        } else {
                                            trackFragmentSucceededEvent();
                                            nextTo(getNextFragmentClass(), getNextFragmentArguments(), false);
                                        }
                                    } else {
                                        trackFragmentSucceededEvent();
                                        nextTo(getNextFragmentClass(), getNextFragmentArguments(), false);
                                    }
                                } else {
                                    // A null configuration ends in the session-expired error
                                    // instead of navigation.
                                    LogUtils.e("mrz_scan", "showResult: configuration == null");
                                    returnSessionExpiredError();
                                }
                            }
                        }
                    }
                } else {
                    // A disallowed type undoes this callback: the previous type is restored, and
                    // the best MRZ, first-seen time and criterion are cleared so scanning starts
                    // over.
                    internalDocumentType = oldType;
                    bestMrzData = null;
                    firstMrzSeenTime = 0;
                    correctnessCriterion.reset();
                    LogUtils.i("mrz_scan", "Not allowed MRZ type: " + documentType);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the key that onCreateView reads back.
        outState.putBoolean("instance_state_torch_was_on", torchOn);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (ocrView != null) {
            // The listener is detached before references are dropped, so the view no longer calls
            // back into this fragment; the null checks elsewhere then skip view work.
            ocrView.setListener(null);
        }
        loadingLayout = null;
        ocrView = null;
        previewLayout = null;
        wireframeLayout = null;
        hintText = null;
        torchButton = null;
    }

    /**
     * Adds the MRZ shapes accepted for one document type, skipping any already present; Pair
     * equality compares both values, so contains finds equal pairs. Example: ID_CARD then VISA
     * yields (3,30), (2,36), (2,44), because VISA's (2,36) equals the pair added for ID_CARD.
     * PASSPORT and VEHICLE_REGISTRATION share (2,44), and unlisted types add nothing.
     */
    private static void addAllowedMrzSizes(List<Pair<Integer, Integer>> allowedSizes, DocumentType documentType) {
        Pair<Integer, Integer> id = new Pair<>(3, 30);
        Pair<Integer, Integer> passeport = new Pair<>(2, 36);
        Pair<Integer, Integer> visa = new Pair<>(2, 36);
        Pair<Integer, Integer> visaMachineReadable = new Pair<>(2, 44);
        Pair<Integer, Integer> dl = new Pair<>(1, 30);

        if (documentType == DocumentType.PASSPORT || documentType == DocumentType.VEHICLE_REGISTRATION) {
            if (!allowedSizes.contains(visaMachineReadable)) {
                allowedSizes.add(visaMachineReadable);
            }
        } else if (documentType == DocumentType.ID_CARD) {
            if (!allowedSizes.contains(id)) {
                allowedSizes.add(id);
            }
            if (!allowedSizes.contains(passeport)) {
                allowedSizes.add(passeport);
            }
        } else if (documentType == DocumentType.DRIVERS_LICENSE) {
            if (!allowedSizes.contains(dl)) {
                allowedSizes.add(dl);
            }
        } else if (documentType == DocumentType.VISA) {
            if (!allowedSizes.contains(visa)) {
                allowedSizes.add(visa);
            }
            if (!allowedSizes.contains(visaMachineReadable)) {
                allowedSizes.add(visaMachineReadable);
            }
        }
    }

    @Override
    public void mrzVisible(boolean visible) {
        if (hintText != null) {
            if (visible) {
                // Only the first sighting per scan is stamped; later toggles leave it alone, so
                // net time and the timeout count from that moment.
                if(firstMrzSeenTime == 0) {
                    firstMrzSeenTime = System.currentTimeMillis();
                    LogUtils.i("mrz_scan", "MRZ seen");
                }
                // The hint is hidden while an MRZ is in view and shown again when it leaves.
                hintText.setVisibility(View.GONE);
            } else {
                hintText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Rebuilds the MRZResult from bestMrzData using the session, access key and document info
     * currently stored in ReadIDData, then reports success and moves on, as the direct path in
     * onOCRResult does.
     */
    @Override
    public void requestSucceeded(ReadIDSession document) {
        super.requestSucceeded(document);

        ReadIDSession readIDSession = ReadIDData.getReadIDSession();

        ReadIDData.setResult(new MRZResult(
                readIDSession,
                bestMrzData, bestMrzData.getBitmap(),
                bestMrzData.getVIZImage(),
                ReadIDData.getNFCAccessKey(),
                ReadIDData.getDocumentInfo(),
                ChipUtils.getNFCChipSupport(getContext(), ReadIDData.getDocumentInfo())));

        trackFragmentSucceededEvent();
        nextTo(getNextFragmentClass(), getNextFragmentArguments(), false);
    }

    @Override
    public
    void trackFragmentStartedEvent() {
        // MRZStarted is skipped once after a permission request; the flag is then cleared for
        // later starts.
        if (!permissionRequested) {
            trackEvent(new MRZStarted());
        }
        permissionRequested = false;

        super.trackFragmentStartedEvent();
    }

    @Override
    public void trackFragmentPausedEvent() {
        trackEvent(new MRZFinished("paused"));

        super.trackFragmentPausedEvent();
    }

    @Override
    public void trackFragmentSucceededEvent() {
        // Maps the current internal type to an analytics label; a null type or a type without a
        // case sends null.
        String documentTypeString = null;
        if (internalDocumentType != null) {
            switch (internalDocumentType) {
                case ID_CARD:
                    documentTypeString = "id_card";
                    break;
                case PASSPORT:
                    documentTypeString = "passport";
                    break;
                case VISA:
                    documentTypeString = "visa";
                    break;
                case DRIVERS_LICENSE:
                    documentTypeString = "drivers_license";
                    break;
                case VEHICLE_REGISTRATION:
                    documentTypeString = "vehicle_registration";
                    break;
                case CNIS:
                    documentTypeString = "cnis";
                    break;
                case DRIVERS_LICENSE_FRA:
                    documentTypeString = "french_drivers_license";
                    break;
            }
        }
        trackEvent(new MRZFinished("succeeded", documentTypeString));

        // The whole process is reported finished here only when no MRZ result screen follows.
        if (mrzConfiguration != null && mrzConfiguration.getMRZResultMode() == MRZResultMode.NONE) {
            trackEvent(new MRZProcessFinished());
        }

        super.trackFragmentSucceededEvent();
    }

    @Override
    public void trackFragmentCanceledEvent() {
        trackEvent(new MRZFinished("canceled"));

        // MRZProcessFinished is sent only when neither the instructions nor the document picker
        // would follow, matching the checks that lead getBackFragmentClass to Cancel.
        if (!InstructionsUtils.shouldShowInstructions(getContext(), configuration, MRZAnimationTopic.getInstance(), internalDocumentType)) {
            if (mrzConfiguration != null && mrzConfiguration.getShownDocumentTypeButtons().size() <= 1) {
                trackEvent(new MRZProcessFinished());
            }
        }

        super.trackFragmentCanceledEvent();
    }
}
