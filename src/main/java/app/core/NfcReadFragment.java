/*
 * Runs the NFC chip reading screen: it checks that NFC is on and the chip is supported, builds a
 * ReadRequest from the stored access key and settings, starts an NfcReader and reacts to its
 * ReadListener2 callbacks. A ViewSwitcher holds two phases, child 0 for the animation and child 1
 * for scanning, and displayedChild tracks which one is shown. Callbacks set shared flags that
 * onSessionFinished reads to either finish the session or show an error and retry. A finished
 * session is either committed for remote verification or handled locally, and both paths then load
 * the face and signature images and navigate once both are settled.
 */
package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.pelmelin.core.ReadIDData;
import com.pelmelin.core.activities.BaseActivity;
import com.pelmelin.core.configuration.AccessControlOption;
import com.pelmelin.core.configuration.DocumentInfo;
import com.pelmelin.core.configuration.ExtendedLengthAPDUPreference;
import com.pelmelin.core.configuration.MRZResultMode;
import com.pelmelin.core.configuration.NFCConfiguration;
import com.pelmelin.core.configuration.NFCResultMode;
import com.pelmelin.core.events.NFCAnimationFinished;
import com.pelmelin.core.events.NFCAnimationStarted;
import com.pelmelin.core.events.NFCDisabled;
import com.pelmelin.core.events.NFCEnabled;
import com.pelmelin.core.events.NFCFinished;
import com.pelmelin.core.events.NFCProcessFinished;
import com.pelmelin.core.events.NFCReadProcessFinished;
import com.pelmelin.core.events.NFCReadProcessStarted;
import com.pelmelin.core.events.NFCSkipClicked;
import com.pelmelin.core.events.NFCStarted;
import com.pelmelin.core.events.NFCTagFound;
import com.pelmelin.core.events.NFCVerificationProcessFinished;
import com.pelmelin.core.events.NFCVerificationProcessStarted;
import com.pelmelin.core.fragments.BaseAnimationFragment;
import com.pelmelin.core.fragments.Cancel;
import com.pelmelin.core.fragments.Finish;
import com.pelmelin.core.interfaces.AnimationTopic;
import com.pelmelin.core.results.CANNFCAccessKey;
import com.pelmelin.core.results.EDLNFCAccessKey;
import com.pelmelin.core.results.ErrorCode;
import com.pelmelin.core.results.ICAONFCAccessKey;
import com.pelmelin.core.results.NFCAccessKey;
import com.pelmelin.core.results.NFCChipSupport;
import com.pelmelin.core.utils.ChipUtils;
import com.pelmelin.core.utils.FormatUtils;
import com.pelmelin.core.utils.InstructionsUtils;
import com.pelmelin.core.utils.LogUtils;
import com.pelmelin.core.utils.ReflectionUtils;
import com.pelmelin.nfc.R;
import com.pelmelin.nfc.results.NFCResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nl.galtatia.cert.TrustedCertStore;
import nl.galtatia.mrtd.model.AccessControlStatus;
import nl.galtatia.mrtd.model.AccessControlType;
import nl.galtatia.mrtd.model.DocumentContent;
import nl.galtatia.mrtd.model.DocumentType;
import nl.galtatia.mrtd.model.Image;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.model.VerificationStatus;
import nl.galtatia.mrtd.util.Completable;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import org.jmrtd.AccessKeySpec;
import org.jmrtd.BACKey;
import org.jmrtd.PACEKeySpec;

/**
 * Implements ReadListener2 so the reader started in startReader reports back to this instance.
 * onCreateView calls setRetainInstance, which keeps the fields below across configuration changes
 * while the views are rebuilt.
 */
public class NfcReadFragment extends BaseAnimationFragment implements ReadListener2 {

    /**
     * Determinate while data is read and indeterminate when updateProgress gets a max of 0. It is
     * null between onDestroyView and the next initViews, so every use checks for null.
     */
    ProgressBar progressBar;
    /**
     * Used to switch between animation phase and scanning phase.
     */
    ViewSwitcher viewSwitcher;
    /**
     * Title text of the screen.
     */
    TextView titleText;
    /**
     * Instructions shown while waiting for the document in the scanning phase.
     */
    InstructionCarouselView instructionsView;
    /**
     * Status text shown with the progress bar while reading.
     */
    TextView statusText;
    /**
     * Error text that will be shown when a communication error has occurred.
     */
    TextView errorText;
    /**
     * Text that allows the user to skip the chip reading.
     */
    TextView skipText;
    /**
     * Progress indicator shown while the session is being prepared or sent.
     */
    private ProgressBar progressOverlay;
    /**
     * 0 means the animation view and 1 the scanning view. It is set in onCreateView from saved
     * state or from whether instructions should be shown, and after that only switchView changes
     * it. Many analytics and navigation decisions branch on it.
     */
    int displayedChild = 0;
    /**
     * Set by onTagDiscovered and reset at every startReader, so after a retry it tells whether a
     * new tag has been seen. It chooses the title, the screen name and whether a cancel also
     * counts as a canceled read.
     */
    boolean chipDetected = false;
    /**
     * Blocks repeated next requests for a short moment.
     */
    boolean nextRequested = false;
    /**
     * Set when BAC or PACE reports insufficient credentials and cleared by any successful BAC or
     * PACE. This flag and wrongDocument are both reset before each reading attempt in startReader,
     * and onSessionFinished reads them.
     */
    private boolean accessControlFailed = false;
    /**
     * Set when the chip could not select the expected application. In onSessionFinished it takes
     * precedence over accessControlFailed.
     */
    private boolean wrongDocument = false;
    /**
     * faceDone and signatureDone mark each image as settled, whether it was loaded, is absent or
     * is not needed. The result is stored and navigation happens only when both are true; onStop
     * resets both.
     */
    private boolean faceDone = false;
    private boolean signatureDone = false;
    /**
     * Makes sure that when both image requests fail, only one error dialog is shown. The retry
     * button clears it before requesting both images again.
     */
    boolean imageErrorHandled = false;
    /**
     * Number of reading attempts that have been started.
     */
    int skipAttempts = 0;
    /**
     * Set only by onSkipClicked. A skipped read gets no verification errors and no image fetching,
     * and getNextFragmentClass then returns Cancel.class.
     */
    private boolean skipped = false;
    /**
     * Set at most once, by cancelReading. Once it is true, the success and failure analytics
     * events in the callbacks are no longer sent.
     */
    private boolean canceled = false;
    /**
     * Set when the user chose to try reading despite the chip support warning.
     */
    private boolean chipSupportChecked = false;
    /**
     * The running reader. Every place that stops it also sets it to null, so stop is called at
     * most once for each reader that was started.
     */
    private NfcReader reader;
    private Bitmap faceBitmap;
    private Bitmap signatureBitmap;
    /**
     * Registered in onStart for adapter state changes and unregistered in onStop.
     * unregisterNfcReceiver also runs before each new registration, so two receivers never exist
     * at the same time.
     */
    private BroadcastReceiver nfcStateReceiver;

    public NfcReadFragment() {
    }

    /**
     * Builds the read request from the stored access key, the document info and the NFC configuration.
     */
    private ReadRequest createReadRequest() {
        // Both configurations are required and a null one throws. The caller in startReader runs
        // this on the UI thread without catching the exception.
        if (configuration == null) {
            throw new IllegalStateException("Unable to create MRTDReadRequest, because of Configuration is null!");
        }

        if (nfcConfiguration == null) {
            throw new IllegalStateException("Unable to create MRTDReadRequest, because of NFCConfiguration is null!");
        }

        // Retrieve SharedPreferences object
        Context context = getContext();
        // Without a context SharedPreferences stays null, and the flags, timeout and block size
        // read from preferences below keep their defaults.
        SharedPreferences sharedPreferences = null;
        if (context != null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        }

        // Derive the access key from the stored NFC access key
        NFCAccessKey nfcAccessKey = ReadIDData.getNFCAccessKey();
        AccessKeySpec accessKey;
        DocumentType documentType;
        DocumentInfo documentInfo = ReadIDData.getDocumentInfo();
        // The access key type decides both the key spec and the chip document type. A CAN key
        // gives a PACE CAN key, with the EU driving licence type only when its own document type
        // is DRIVERS_LICENSE. An ICAO key gives a BAC key built from the document number and
        // dates. An EDL key gives a BAC-style spec built from its MRZ.
        if (nfcAccessKey instanceof CANNFCAccessKey) {
            CANNFCAccessKey canNFCAccessKey = (CANNFCAccessKey) nfcAccessKey;
            if (canNFCAccessKey.getDocumentType() == com.pelmelin.core.configuration.DocumentType.DRIVERS_LICENSE) {
                documentType = DocumentType.EU_EDL;
            } else {
                documentType = DocumentType.ICAO_MRTD;
            }
            accessKey = PACEKeySpec.createCANKey(canNFCAccessKey.getCAN());
        } else if (nfcAccessKey instanceof ICAONFCAccessKey) {
            ICAONFCAccessKey icaonfcAccessKey = (ICAONFCAccessKey) nfcAccessKey;
            // Each occurrence of this resource string in the dates is replaced by the MRZ filler
            // '<' before the BAC key is built.
            String mrzFill = getString(R.StringRes.aZ);
            documentType = DocumentType.ICAO_MRTD;
            accessKey = new BACKey(icaonfcAccessKey.getDocumentNumber(),
                    icaonfcAccessKey.getDateOfBirth().replace(mrzFill, "<"),
                    icaonfcAccessKey.getDateOfExpiry().replace(mrzFill, "<"));
        } else if (nfcAccessKey instanceof EDLNFCAccessKey) {
            EDLNFCAccessKey edlnfcAccessKey = (EDLNFCAccessKey) nfcAccessKey;
            documentType = DocumentType.EU_EDL;
            accessKey = new BacAccessKeySpec(edlnfcAccessKey.getMRZ());
        } else {
            // Any other NFCAccessKey subtype ends here, and so does a null key, because instanceof
            // is false for null.
            throw new IllegalStateException("Unable to create MRTDReadRequest, because of unknown NFCAccessKey!");
        }

        ReaderConfig readerConfig = new ReaderConfig(context);

        // Document info is optional. Without it the reader config still receives a document type,
        // with all identifying fields passed as null.
        if (documentType == DocumentType.EU_EDL) {
            if (documentInfo != null) {
                readerConfig.setEuEdlDocument(documentInfo.getDocumentCode(), documentInfo.getIssuingCountry(), documentInfo.getEDLVersion());
            } else {
                readerConfig.setEuEdlDocument((String) null, (String) null, (String) null);
            }
        } else {
            // Sets ICAO Mrtd document
            if (documentInfo != null) {
                readerConfig.setIcaoDocument(documentInfo.getDocumentCode(), documentInfo.getIssuingCountry(), documentInfo.getDateOfBirth(), documentInfo.getDateOfExpiry());
            } else {
                readerConfig.setIcaoDocument(null, null, null, null);
            }
        }
        // Each configured access control option maps to the AuthPreference of the same name.
        // Anything else, including AUTO, maps to AuthPreference.AUTO.
        AccessControlOption acOption = nfcConfiguration != null ? nfcConfiguration.getAccessControlOption() : AccessControlOption.AUTO;
        ReaderConfig.AuthPreference preference;
        switch (acOption) {
            case BAC_PREFERRED:
                preference = ReaderConfig.AuthPreference.BAC_PREFERRED;
                break;
            case PACE_PREFERRED:
                preference = ReaderConfig.AuthPreference.PACE_PREFERRED;
                break;
            case BAC_ONLY:
                preference = ReaderConfig.AuthPreference.BAC_ONLY;
                break;
            case PACE_ONLY:
                preference = ReaderConfig.AuthPreference.PACE_ONLY;
                break;
            default:
                preference = ReaderConfig.AuthPreference.AUTO;
        }

        ExtendedLengthAPDUPreference extendedLengthAPDUPreference = ExtendedLengthAPDUPreference.AUTO;
        if (nfcConfiguration != null) {
            extendedLengthAPDUPreference = nfcConfiguration.getExtendedLengthAPDUPreference();
        }

        // Only DISABLED turns extended-length APDUs off; every other preference becomes
        // ToggleMode.AUTO.
        ReaderConfig.ToggleMode accessMode;
        switch (extendedLengthAPDUPreference) {
            case DISABLED:
                accessMode = ReaderConfig.ToggleMode.DISABLED;
                break;
            default:
                accessMode = ReaderConfig.ToggleMode.AUTO;
        }

        readerConfig.preference = preference;
        readerConfig.accessMode = accessMode;

        // fileIds stays null when images are to be read, and then no allowed-FID list is set. When
        // images are disabled it becomes a whitelist of the files to read. Example: for an ICAO
        // document the list jumps from 0x0101 to 0x0103 and from 0x0106 to 0x0108.
        List<Short> fileIds = null;
        if (nfcConfiguration != null && !nfcConfiguration.isReadImagesEnabled()) {
            fileIds = new ArrayList<>();
            if (documentType == DocumentType.ICAO_MRTD) {
                // skip face and signature
                fileIds.add((short) 0x0101); // DG1
                fileIds.add((short) 0x0103); // DG3
                fileIds.add((short) 0x0104); // DG4
                fileIds.add((short) 0x0105); // DG5
                fileIds.add((short) 0x0106); // DG6
                fileIds.add((short) 0x0108); // DG8
                fileIds.add((short) 0x0109); // DG9
                fileIds.add((short) 0x010A); // DG10
                fileIds.add((short) 0x010B); // DG11
                fileIds.add((short) 0x010C); // DG12
                fileIds.add((short) 0x010D); // DG13
                fileIds.add((short) 0x010E); // DG14
                fileIds.add((short) 0x010F); // DG15
                fileIds.add((short) 0x0110); // DG16
            } else if (documentType == DocumentType.EU_EDL) {
                // skip DG5 and DG6
                fileIds.add((short) 0x0001); // DG1
                fileIds.add((short) 0x0002); // DG2
                fileIds.add((short) 0x0003); // DG3
                fileIds.add((short) 0x0004); // DG4
                fileIds.add((short) 0x0007); // DG7
                fileIds.add((short) 0x0008); // DG8
                fileIds.add((short) 0x0009); // DG9
                fileIds.add((short) 0x000A); // DG10
                fileIds.add((short) 0x000B); // DG11
                fileIds.add((short) 0x000C); // DG12
                fileIds.add((short) 0x000D); // DG13
                fileIds.add((short) 0x000E); // DG14
            }
        }

        // Stores a new ArrayList, so later changes to the local list do not reach the config.
        if (fileIds == null) {
            readerConfig.fileIds = null;
        } else {
            readerConfig.fileIds = new ArrayList<>(fileIds);
        }

        // Both chip authentication flags default to true when no value is stored. They stay null
        // when there are no preferences, and then the default config values are kept.
        if (sharedPreferences != null) {
            readerConfig.enabledFlag = sharedPreferences.getBoolean("boolean_setting_aa_enabled", true);
            readerConfig.extraFlag = sharedPreferences.getBoolean("boolean_setting_eac_ca_enabled", true);
        }

        // attempt is the number of reads already started. startReader increments skipAttempts only
        // after this method returns, so the first attempt passes 0.
        int attempt = skipAttempts;
        // The document type should have been set by setEuEdlDocument or setIcaoDocument above. If
        // it is still null, no request is built.
        if (readerConfig.documentType == null) {
            throw new IllegalStateException("Document type has not been configured");
        }

        // Starts from ReaderConfig's default trust store config and copies the document type, any
        // trusted stores and the allowed file list onto it.
        TrustStoreConfig settings = ReaderConfig.createDefaultConfig();
        settings.config.setDocumentType(readerConfig.documentType);
        if (readerConfig.trustedStores != null) {
            settings.trustedStores = new ArrayList<>(readerConfig.trustedStores);
        }
        if (readerConfig.fileIds != null) {
            settings.config.setAllowedFIDs(readerConfig.fileIds);
        }

        // Stored document metadata, when present, tells whether an extended-length fallback is
        // supported and gives any access control limitation of the chip. Without metadata these
        // stay false and null.
        DocumentVersion metadata = readerConfig.loadMetadata();
        Boolean extendedLengthSupported = Boolean.FALSE;
        AuthStatus2 chipInfo = null;
        if (metadata != null) {
            extendedLengthSupported = metadata.extendedLengthApduFallbackSupported;
            chipInfo = metadata.accessControlLimitation;
        }
        // A true result enables extended-length APDUs with a block size of 2000; otherwise they
        // are disabled. A positive stored max buffer block size set further down overrides either
        // choice.
        if (ReaderConfig.isBacFallback(attempt, readerConfig.accessMode,
                extendedLengthSupported != null && extendedLengthSupported)) {
            settings.config.setExtendedLengthAPDUEnabled(Boolean.TRUE);
            settings.config.setExtendedLengthMaxBufferBlockSize(2000);
        } else {
            settings.config.setExtendedLengthAPDUEnabled(Boolean.FALSE);
        }

        // NONE and BAC enable only BAC. PACE enables PACE and keeps BAC enabled as well. Any other
        // type leaves the defaults untouched.
        switch (ReaderConfig.resolveAccessControlType(accessKey, readerConfig.preference, chipInfo)) {
            case NONE:
            case BAC:
                settings.config.setBACByDefaultEnabled(Boolean.TRUE);
                settings.config.setPACEEnabled(Boolean.FALSE);
                break;
            case PACE:
                settings.config.setBACByDefaultEnabled(Boolean.TRUE);
                settings.config.setPACEEnabled(Boolean.TRUE);
                break;
            default:
                break;
        }

        if (readerConfig.enabledFlag != null) {
            settings.config.setAAEnabled(readerConfig.enabledFlag);
        }
        if (readerConfig.extraFlag != null) {
            settings.config.setEACCAEnabled(readerConfig.extraFlag);
        }

        // A first ReadRequest is built only to get its trust config. That config is tuned below
        // and passed to the ReadRequest that is returned.
        TrustStoreConfig requestSettings = new ReadRequest(accessKey, settings, readerConfig.preference, readerConfig.accessMode).trustConfig;

        // Debug mode follows the general configuration, not the NFC configuration.
        boolean debugModeEnabled = configuration.isDebugEnabled();
        requestSettings.config.setDebugModeEnabled(debugModeEnabled);
        // Set additional custom settings
        if (sharedPreferences != null) {
            // Set the minimum NFC timeout
            int minimumIsoDepTimeout = sharedPreferences.getInt("integer_setting_minimum_iso_dep_timeout", 30000);
            // The minimum IsoDep timeout is 30000 when no value is stored.
            requestSettings.config.setNFCMinimalIsoDepTimeout(minimumIsoDepTimeout);

            // Set Extended Length APDU Max transceive length
            int maxBufferBlockSize = sharedPreferences.getInt("integer_setting_extended_length_max_buffer_block_size", 0);
            // The default stored value 0 leaves the extended-length choice made above unchanged.
            // Any positive value forces extended-length APDUs on with that block size; for
            // example, 4000 gives a block size of 4000.
            if (maxBufferBlockSize > 0) {
                requestSettings.config.setExtendedLengthAPDUEnabled(Boolean.TRUE);
                requestSettings.config.setExtendedLengthMaxBufferBlockSize(maxBufferBlockSize);
            }
        }

        // Configure trusted certificate stores from config
        if (!nfcConfiguration.getTrustedCertStores().isEmpty()) {
            // Only entries that are TrustedCertStore instances are added, and the list is created
            // when the first one is found. Other objects are ignored.
            for (Object storeObject : nfcConfiguration.getTrustedCertStores()) {
                if (storeObject instanceof TrustedCertStore) {
                    TrustedCertStore store = (TrustedCertStore) storeObject;
                    if (requestSettings.trustedStores == null) {
                        requestSettings.trustedStores = new ArrayList<>();
                    }
                    requestSettings.trustedStores.add(store);
                }
            }
        } else {
            if (context != null) {
                // Fall back to the bundled CSCA certificate store, if the app has one
                int rawIdentifier = context.getResources().getIdentifier("csca", "raw", context.getPackageName());
                // getIdentifier returns 0 when the app has no raw resource named csca, and then no
                // key store is loaded.
                if (rawIdentifier != 0) {
                    requestSettings.loadKeyStore(context, rawIdentifier);
                }
            }
        }

        // The returned request uses the preference and access mode computed here, together with
        // the tuned trust settings.
        return new ReadRequest(accessKey, requestSettings, preference, accessMode);
    }

    /**
     * Shows a blocking dialog when the chip check fails. mrzError true means no chip and false
     * means an unsupported document, and each case has its own ErrorCode and texts. The positive
     * button skips reading when a skip count of 0 or more is configured, and cancels otherwise.
     * The other button lets the user read anyway.
     */
    private void showUnsupportedChipError(final boolean mrzError) {
        showTitle(0);
        showAnimationViews(false);
        showInstructions(false);

        int errorTitle;
        int errorMessage;
        if (!mrzError) {
            LogUtils.w("nfc_read", "Not supported document warning");
            ReadIDData.setError(ErrorCode.NOT_SUPPORTED_DOCUMENT);
            errorTitle = R.StringRes.at;
            errorMessage = R.StringRes.as;
        } else {
            LogUtils.w("nfc_read", "No chip warning");
            ReadIDData.setError(ErrorCode.NO_CHIP);
            errorTitle = R.StringRes.aq;
            errorMessage = R.StringRes.ar;
        }
        // canSkip only chooses the button label. The click handler checks the configuration again
        // when the button is pressed.
        final boolean canSkip = nfcConfiguration != null && nfcConfiguration.getSkipButtonAttempts() >= 0;
        int positiveId = canSkip ? R.StringRes.aP : R.StringRes.g;

        showDialog(errorTitle, errorMessage, positiveId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (nfcConfiguration != null && nfcConfiguration.getSkipButtonAttempts() >= 0) {
                    onSkipClicked();
                } else {
                    cancelReading(true);
                    backTo(Cancel.class);
                }
            }
        }, R.StringRes.af, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This must be set before startReader runs, otherwise the chip check would show
                // this dialog again.
                chipSupportChecked = true;
                View view = getView();
                if (view != null) {
                    // The views are rebuilt because showing this dialog hid the animation and the
                    // instructions.
                    initViews(view, com.pelmelin.nfc.R.StringRes.an);
                }
                startReader();
            }
        }, false, null);
    }

    /**
     * Unregisters and clears the receiver only when both the activity and the receiver exist, so a
     * second call, or a call before registration, does nothing.
     */
    private void unregisterNfcReceiver() {
        LogUtils.i("nfc_read", "Unregister NFC state receiver");
        Context context = getActivity();
        if (context != null && nfcStateReceiver != null) {
            context.unregisterReceiver(nfcStateReceiver);
            nfcStateReceiver = null;
        }
    }

    /**
     * Called after a successful read or a skip. A committed session goes out through the
     * connection listener wrapper, and its outcome comes back through requestSucceeded or onError;
     * without a wrapper the session expired error is returned instead. Otherwise the session is
     * stored, verification errors are added and both images are loaded. Example: a skipped read
     * with the commit setting off gives shouldCommit false, so the local path runs.
     */
    private void finishReading(ReadIDSession readIDSession) {
        // The session is committed when it supports it and the user has not skipped reading,
        // or committing skipped sessions is enabled in the settings.
        Context context = getContext();
        boolean sendDocumentOnSkipEnabled = true;
        if (context != null) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            sendDocumentOnSkipEnabled = sharedPreferences.getBoolean("boolean_setting_commit_session_for_user_skipped_enabled", true);
        }
        boolean shouldCommit = readIDSession instanceof Committable && (!skipped || sendDocumentOnSkipEnabled);
        if (shouldCommit && connectionListenerWrapper != null) {
            if (skipped) {
                // Only a skipped read shows the overlay while the commit is pending.
                showProgress(true);
            }
            if (!canceled) {
                trackEvent(new NFCVerificationProcessStarted("remote"));
            }
            Committable committable = (Committable) readIDSession;
            committable.commit(connectionListenerWrapper.getCompletionHandler(), connectionListenerWrapper.getErrorHandler());
        } else if (shouldCommit && connectionListenerWrapper == null) {
            LogUtils.e("nfc_read", "onDocumentFinished: connectionListenerWrapper == null");
            returnSessionExpiredError();
        } else {
            if (!canceled) {
                trackEvent(new NFCFinished("succeeded"));
            }
            ReadIDData.setReadIDSession(readIDSession);
            addVerificationErrors(readIDSession);
            loadImage(readIDSession, ImageType.FACE);
            loadImage(readIDSession, ImageType.SIGNATURE);
        }
    }

    /**
     * Open NFC settings.
     *
     * @param context Context
     */
    protected static void openNfcSettings(Context context) {
        LogUtils.i("nfc_read", "Open NFC settings");
        if (context == null) {
            return;
        }
        // A device without an NFC settings screen throws ActivityNotFoundException, and the
        // wireless settings screen is opened instead. A failure of that second start is not
        // caught.
        try {
            context.startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        }
    }

    /**
     * Add verification errors to global data holder.
     *
     * @param readIDSession Document result object
     */
    private void addVerificationErrors(ReadIDSession readIDSession) {
        Context context = getContext();
        // Nothing is added for a skipped read. A context is needed because the AA and EAC-CA
        // settings are read from SharedPreferences.
        if (context == null || readIDSession == null || skipped) {
            return;
        }
        if (readIDSession.getNFCSession() != null) {
            VerificationStatus verificationStatus = readIDSession.getNFCSession().getVerificationStatus();
            if (verificationStatus != null) {
                // Passive authentication counts as failed when any of the CS, DS or HT verdicts is
                // set, not succeeded and not UNKNOWN. Null or UNKNOWN verdicts never raise this
                // error.
                if (verificationStatus.getCS() != null && !verificationStatus.isCSSucceeded() && verificationStatus.getCS() != VerificationStatus.Verdict.UNKNOWN ||
                        verificationStatus.getDS() != null && !verificationStatus.isDSSucceeded() && verificationStatus.getDS() != VerificationStatus.Verdict.UNKNOWN ||
                        verificationStatus.getHT() != null && !verificationStatus.isHTSucceeded() && verificationStatus.getHT() != VerificationStatus.Verdict.UNKNOWN) {
                    ReadIDData.addError(ErrorCode.PASSIVE_AUTHENTICATION_ERROR);
                }
                // A not checked AA or EAC only counts as failed when it is enabled in the settings
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                boolean aaEnabled = sharedPreferences.getBoolean("boolean_setting_aa_enabled", true);
                boolean eacEnabled = sharedPreferences.getBoolean("boolean_setting_eac_ca_enabled", true);
                // Clone detection fails when one of AA and EAC-CA failed, or was not checked while
                // it was enabled, and the other did not succeed. Example: AA PRESENT_NOT_CHECKED
                // with AA enabled and EAC-CA PRESENT_SUCCEEDED adds nothing. AA PRESENT_FAILED
                // with a null EAC-CA verdict adds the error.
                if (((verificationStatus.getAA() == VerificationStatus.Verdict.PRESENT_FAILED || aaEnabled && verificationStatus.getAA() == VerificationStatus.Verdict.PRESENT_NOT_CHECKED)
                        && verificationStatus.getEACCA() != VerificationStatus.Verdict.PRESENT_SUCCEEDED)
                        || ((verificationStatus.getEACCA() == VerificationStatus.Verdict.PRESENT_FAILED || eacEnabled && verificationStatus.getEACCA() == VerificationStatus.Verdict.PRESENT_NOT_CHECKED)
                        && verificationStatus.getAA() != VerificationStatus.Verdict.PRESENT_SUCCEEDED)) {
                    ReadIDData.addError(ErrorCode.CLONE_DETECTION_ERROR);
                }
            }
        }
        if (readIDSession.getDocumentContent() != null) {
            // The interpreted expiry date is parsed with FormatUtils. A null result adds no error,
            // and a date before the current time adds DOCUMENT_EXPIRED.
            Date expirationDate = FormatUtils.formatStringToDate(readIDSession.getDocumentContent().getInterpretedDateOfExpiry());
            if (expirationDate != null && expirationDate.before(new Date())) {
                ReadIDData.addError(ErrorCode.DOCUMENT_EXPIRED);
            }
        }
    }

    /**
     * A skip needs a stored session to finish with; without one the session expired error is
     * returned. The reader is stopped and released before finishReading runs.
     */
    protected final void onSkipClicked() {
        ReadIDSession readIDSession = ReadIDData.getReadIDSession();
        if (readIDSession != null) {
            trackEvent(new NFCSkipClicked());
            skipped = true;
            // Marks the chip step as read in ReadIDData even though reading was skipped.
            ReadIDData.setChipRead(true);

            LogUtils.i("nfc_read", "Stop reader");
            if (reader != null) {
                reader.stop();
                reader = null;
            }

            finishReading(readIDSession);
        } else {
            returnSessionExpiredError();
        }
    }

    /**
     * Only records flags for onSessionFinished. A failure to select the AID marks a wrong
     * document; otherwise insufficient credentials for BAC or PACE mark an access control failure.
     * A successful BAC or PACE clears both flags, so a later success overrides an earlier failure
     * within the same read.
     */
    @Override
    public final void onAccessControlStatus(AccessControlStatus status, ReadState readState) {
        LogUtils.i("nfc_read", "onAccessControlFinished: " + status);
        if (readState.getReason() == ReadState.Reason.COULD_NOT_SELECT_AID) {
            wrongDocument = true;
        } else if (status.getBACReason() == AccessControlStatus.ReasonCode.INSUFFICIENT_CREDENTIALS || status.getPACEReason() == AccessControlStatus.ReasonCode.INSUFFICIENT_CREDENTIALS) {
            accessControlFailed = true;
        }
        if (AccessControlStatus.Verdict.PRESENT_SUCCEEDED.equals(status.getBAC()) || AccessControlStatus.Verdict.PRESENT_SUCCEEDED.equals(status.getPACE())) {
            accessControlFailed = false;
            wrongDocument = false;
        }
    }

    /**
     * Sends the local verification start event only for sessions that are not Committable. It then
     * shows an indeterminate progress bar with a status text.
     */
    @Override
    public final void onSessionStarted(ReadIDSession readIDSession) {
        LogUtils.i("nfc_read", "onVerificationStart");
        // Committed sessions are verified remotely and tracked there.
        if (!(readIDSession instanceof Committable)) {
            trackEvent(new NFCVerificationProcessStarted("local"));
        }
        updateProgress(0, 0, true, R.StringRes.B);
    }

    /**
     * Reports the local verification outcome: READING counts as succeeded and any other state as
     * failed. Committable sessions report nothing here.
     */
    @Override
    public final void onSessionProgress(ReadIDSession readIDSession, ReadState readState) {
        LogUtils.i("nfc_read", "onVerificationFinished: " + readState);
        // Committed sessions are verified remotely and tracked there.
        if (!(readIDSession instanceof Committable)) {
            if (readState == ReadState.READING) {
                trackEvent(new NFCVerificationProcessFinished("succeeded", "local"));
            } else {
                trackEvent(new NFCVerificationProcessFinished("failed", "local"));
            }
        }
    }

    /**
     * Only logs and changes no state.
     */
    @Override
    public final void onStepProgress(final int step, final ReadState readState) {
        LogUtils.i("nfc_read", "onDGFinished " + step + ": " + readState);
    }

    /**
     * Restarts reading from scratch. It resets chipDetected, stops any previous reader, checks
     * that NFC is on and, unless the user already accepted the warning, checks chip support. The
     * rest runs on the UI thread. If startReadIDSessionFactory returns true, only the overlay and
     * a title are shown, and factoryReady, when called, runs startReader again. Otherwise a
     * request is built, the access control flags are reset, the attempt counter grows and a new
     * reader starts.
     */
    protected final void startReader() {
        LogUtils.i("nfc_read", "Start reader");

        chipDetected = false;

        // Stop reader before we set a new reader
        LogUtils.i("nfc_read", "Stop reader");
        if (reader != null) {
            reader.stop();
            reader = null;
        }

        Context context = getContext();
        // A disabled adapter shows the settings dialog. The state receiver registered in onStart
        // calls startReader again once NFC is turned on.
        if (!isNfcEnabled(context)) {
            showNfcDisabledError();
        } else {
            // After the user chose to read anyway, chipSupportChecked is never reset, so the check
            // is bypassed for every later attempt of this fragment.
            if (!chipSupportChecked) {
                NFCChipSupport chipSupport = ChipUtils.getNFCChipSupport(context, ReadIDData.getDocumentInfo());
                if (chipSupport == NFCChipSupport.NO_NFC_CHIP) {
                    showUnsupportedChipError(true);
                    return;
                } else if (chipSupport == NFCChipSupport.UNSUPPORTED) {
                    showUnsupportedChipError(false);
                    return;
                }
            }

            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateProgress(false, 0);

                        if (startReadIDSessionFactory()) {
                            showProgress(true);
                            showTitle(R.StringRes.aC);
                        } else {
                            showProgress(false);

                            ReadIDSession readIDSession = ReadIDData.getReadIDSession();
                            // createReadRequest runs before the session null check and can throw
                            // by itself. Either exception is thrown on the UI thread.
                            ReadRequest readRequest = createReadRequest();
                            if (readIDSession == null) {
                                throw new IllegalStateException("Unable to start NFC reading, because of ReadIDSession is null!");
                            }
                            if (mrzConfiguration == null) {
                                // Set start NFC reading analytics event if mrz has not been captured.
                                restartReadIDAnalytics(readIDSession);
                            }

                            showTitle(R.StringRes.bG);

                            // Clears flags left by a previous attempt, so onSessionFinished only
                            // sees results of this read.
                            accessControlFailed = false;
                            wrongDocument = false;
                            // Counts started reads; updateSkipButton and the next
                            // createReadRequest both use this count.
                            skipAttempts++;
                            FragmentActivity activity2 = getActivity();
                            if (activity2 != null) {
                                reader = NfcSessionStarter.startReading(activity2, readRequest, NfcReadFragment.this, readIDSession);
                                trackEvent(new NFCStarted());
                            }
                        }
                        // Runs in both branches, so the chip counts as not read until
                        // onSessionFinished or a skip sets it again.
                        ReadIDData.setChipRead(false);
                    }
                });
            }
        }
    }

    @Override
    public final void onProgress(int group) {
        LogUtils.i("nfc_read", "onDGStart " + group);
    }

    /**
     * Marks the chip as found and sends the tag found and read start events plus the automatic
     * fragment success. It then flips to the scanning view with animation.
     */
    @Override
    public final void onTagDiscovered(Tag tag) {
        LogUtils.i("nfc_read", "onTagFound: " + tag.toString());
        trackEvent(new NFCTagFound());
        trackEvent(new NFCReadProcessStarted());
        // Called before switchView, so displayedChild still shows the animation phase when
        // deciding whether the animation finished event is sent.
        trackFragmentAutoSucceededEvent();
        chipDetected = true;

        // During reading phase flip from animation view to scanning view
        switchView(true, 1);
    }

    /**
     * Settles one image type and navigates when both types are settled. A type is settled at once
     * when reading was skipped, its bitmap is already cached or image reading is disabled.
     * Otherwise the first image of that type is requested asynchronously, and a null session, null
     * content, an empty list or a null image settles it at once. Whichever call finds both
     * faceDone and signatureDone true stores the result and navigates.
     */
    protected final void loadImage(final ReadIDSession readIDSession, final ImageType imageType) {
        LogUtils.i("nfc_read", "Load image: " + imageType);
        NFCConfiguration nfcConfiguration = this.nfcConfiguration;
        // Without an NFC configuration the session expired error is returned, and neither done
        // flag changes.
        if (nfcConfiguration == null) {
            LogUtils.e("nfc_read", "downloadImage: nfcConfiguration == null");
            returnSessionExpiredError();
        } else {
            Bitmap bitmap = null;
            if (imageType == ImageType.FACE) {
                // bitmap takes the cached value, which is null when reading was skipped or images
                // are disabled and nothing was loaded. That null then goes into NFCResult.
                if (skipped || faceBitmap != null || !nfcConfiguration.isReadImagesEnabled()) {
                    bitmap = faceBitmap;
                    faceDone = true;
                }
            } else {
                if (skipped || signatureBitmap != null || !nfcConfiguration.isReadImagesEnabled()) {
                    bitmap = signatureBitmap;
                    signatureDone = true;
                }
            }

            // Only a read that was not skipped, has image reading enabled and has no cached bitmap
            // fetches the image.
            if (!skipped && bitmap == null && this.nfcConfiguration.isReadImagesEnabled()) {
                if (readIDSession != null) {
                    DocumentContent documentContent = readIDSession.getDocumentContent();
                    if (documentContent != null) {
                        List<? extends Image> images;
                        if (imageType == ImageType.FACE) {
                            images = documentContent.getFaceImages();
                        } else {
                            images = documentContent.getSignatureImages();
                        }

                        if (images != null && !images.isEmpty()) {
                            // Only the first image of the list is used.
                            Image image = images.get(0);
                            if (image != null) {
                                Completable completable = image.getImage(Bitmap.class);
                                if (completable != null) {
                                    // The success callback caches the bitmap and marks its type
                                    // settled. If the other type is settled too, it stores the
                                    // result with both bitmaps and navigates.
                                    completable.a(new ResultCallback2<Bitmap>() {
                                                      @Override
                                                      public void onResult(Bitmap bmp) {
                                                          if (imageType == ImageType.FACE) {
                                                              faceBitmap = bmp;
                                                              faceDone = true;
                                                          } else {
                                                              signatureBitmap = bmp;
                                                              signatureDone = true;
                                                          }
                                                          if (faceDone && signatureDone) {
                                                              ReadIDData.setResult(new NFCResult(readIDSession, faceBitmap, signatureBitmap));
                                                              trackFragmentSucceededEvent();
                                                              nextTo(getNextFragmentClass(), getNextFragmentArguments(), false);
                                                          }
                                                      }
                                                  },
                                            new ErrorCallback() {
                                                @Override
                                                public void onError(Throwable e) {
                                                    LogUtils.w("nfc_read", "Requesting " + imageType + " image failed.", e);
                                                    // When both images fail, only the first error
                                                    // reaches handleError. Retry requests both types
                                                    // again, and a type that already loaded settles from
                                                    // its cached bitmap.
                                                    if (!imageErrorHandled) {
                                                        imageErrorHandled = true;
                                                        DialogInterface.OnClickListener retryListener = new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int id) {
                                                                imageErrorHandled = false;
                                                                loadImage(readIDSession, ImageType.FACE);
                                                                loadImage(readIDSession, ImageType.SIGNATURE);
                                                            }
                                                        };
                                                        handleError(e, retryListener, true);
                                                    }
                                                }
                                            }
                                    );
                                    // The asynchronous request settles this type later, so the
                                    // fall-through below must not mark it settled now.
                                    return;
                                }
                            }
                        }
                        // Reached when the document content has no usable image of this type; the
                        // type is settled without a bitmap.
                        if (imageType == ImageType.FACE) {
                            faceDone = true;
                        } else {
                            signatureDone = true;
                        }
                        LogUtils.d("nfc_read", imageType + " image does not exist.");
                        if (faceDone && signatureDone) {
                            ReadIDData.setResult(new NFCResult(readIDSession, faceBitmap, signatureBitmap));
                            trackFragmentSucceededEvent();
                            nextTo(getNextFragmentClass(), getNextFragmentArguments(), false);
                        }
                        return;
                    }
                }
                // Reached when the session or its document content is null. This path navigates
                // without storing an NFCResult.
                if (imageType == ImageType.FACE) {
                    faceDone = true;
                } else {
                    signatureDone = true;
                }
                LogUtils.d("nfc_read", "No image data. Echo is disabled or the data is filtered on the server.");
                if (faceDone && signatureDone) {
                    trackFragmentSucceededEvent();
                    nextTo(getNextFragmentClass(), getNextFragmentArguments(), false);
                }
            } else if (faceDone && signatureDone) {
                ReadIDData.setResult(new NFCResult(readIDSession, faceBitmap, signatureBitmap));
                trackFragmentSucceededEvent();
                nextTo(getNextFragmentClass(), getNextFragmentArguments(), false);
            }
        }
    }

    /**
     * The end point of a read attempt. Errors from the previous attempt are cleared and the reader
     * is released first. The read counts as a success when the session exists, its state is
     * READING or FAILED_CAN_CONTINUE and access control did not fail; the session is then finished
     * and the instructions are stored as understood. Otherwise the wrong document dialog takes
     * precedence over the access control dialog, and any other failure is treated as a lost tag.
     */
    @Override
    public final void onSessionFinished(ReadIDSession readIDSession, ReadState readState) {
        LogUtils.i("nfc_read", "onDocumentFinished: " + readState);

        // Clear previous errors or warnings
        ReadIDData.getErrors().clear();

        // No matter if an error happens, there was a chip
        ReadIDData.setChipRead(true);

        LogUtils.i("nfc_read", "Stop reader");
        if (reader != null) {
            reader.stop();
            reader = null;
        }

        // Finish the session when the chip was read and access control did not fail
        if (readIDSession != null && (readState == ReadState.READING || readState == ReadState.FAILED_CAN_CONTINUE) && !accessControlFailed) {
            trackEvent(new NFCReadProcessFinished("succeeded"));
            finishReading(readIDSession);
            InstructionsUtils.storeUserUnderstoodInstructions(getContext(), NfcAnimationTopic.getInstance(), internalDocumentType);
        } else {
            // Example: an AID selection failure with no later successful BAC or PACE leaves
            // wrongDocument true, so this dialog is shown even if an earlier callback also set
            // accessControlFailed.
            if (wrongDocument) {

                if (!canceled) {
                    trackEvent(new NFCReadProcessFinished("failed", "aid_selection_error"));
                    trackEvent(new NFCFinished("failed"));
                }

                LogUtils.w("nfc_read", "Show wrong document error");

                LogUtils.i("nfc_read", "Stop reader");
                if (reader != null) {
                    reader.stop();
                    reader = null;
                }

                // The wrong document case uses the access control error code. The positive button
                // clears all data and goes back to document selection; the other button cancels
                // the flow.
                ReadIDData.setError(ErrorCode.NFC_ACCESS_CONTROL_ERROR);
                showDialog(R.StringRes.bJ, R.StringRes.bI, R.StringRes.ay,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Go back to document selection
                                cancelReading(true);
                                ReadIDData.setChipRead(false);
                                ReadIDData.clearAllData(false);
                                backTo(ReflectionUtils.getFragmentClass(ReflectionUtils.MRZFragment.DOCUMENT_SELECTION));
                            }
                        }, R.StringRes.g,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                cancelReading(true);
                                ReadIDData.clearAllData(false);
                                backTo(Cancel.class);
                            }
                        }
                        );

                updateProgress(false, 0);
                updateSkipButton();
            } else if (accessControlFailed) {

                if (!canceled) {
                    trackEvent(new NFCReadProcessFinished("failed", "access_control_error"));
                    trackEvent(new NFCFinished("failed"));
                }

                LogUtils.w("nfc_read", "Show access control error");

                // With no MRZ configuration there is no MRZ screen to go back to. The task id and
                // all data are cleared, the error is set after that, and the flow goes straight to
                // Cancel.
                if (mrzConfiguration == null) {
                    ReadIDData.setTaskId(null);
                    ReadIDData.clearAllData(true);
                    ReadIDData.setError(ErrorCode.NFC_ACCESS_CONTROL_ERROR);
                    backTo(Cancel.class);
                } else {
                    ReadIDData.setError(ErrorCode.NFC_ACCESS_CONTROL_ERROR);
                    int messageId;
                    int positiveId;
                    // With manual input enabled the dialog leads to NfcManualInputFragment.
                    // Otherwise it clears the data and goes back to the MRZ screen.
                    if (mrzConfiguration.isManualInputEnabled()) {
                        messageId = R.StringRes.d;
                        positiveId = R.StringRes.v;
                    } else {
                        messageId = R.StringRes.c;
                        positiveId = R.StringRes.aH;
                    }
                    showDialog(R.StringRes.b, messageId, positiveId, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Go back to manual input or MRZ
                                    cancelReading(false);
                                    ReadIDData.setChipRead(false);
                                    if (mrzConfiguration != null && mrzConfiguration.isManualInputEnabled()) {
                                        nextTo(NfcManualInputFragment.class, getNextFragmentArguments(), true);
                                    } else {
                                        ReadIDData.clearAllData(false);
                                        backTo(ReflectionUtils.getFragmentClass(ReflectionUtils.MRZFragment.MRZ));
                                    }
                                }
                            }, R.StringRes.g, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    cancelReading(true);
                                    ReadIDData.clearAllData(false);
                                    backTo(Cancel.class);
                                }
                            }
                    );
                }

                updateSkipButton();
            } else {

                if (!canceled) {
                    trackEvent(new NFCReadProcessFinished("failed", "tag_lost"));
                    trackEvent(new NFCFinished("failed"));
                }

                LogUtils.w("nfc_read", "Show NFC error");

                // Every other failure is stored as an NFC error, including a null session with a
                // good state.
                ReadIDData.setError(ErrorCode.NFC_ERROR);

                showError(true);
                updateProgress(false, 0);

                // After 5000 ms, if the scanning view is shown and no new tag was found since
                // startReader below reset chipDetected, the error text is hidden and the
                // instructions are shown again.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (displayedChild == 1 && !chipDetected) {
                            showError(false);
                            showInstructions(true);
                            trackScreenPresentedEvent();
                        }
                    }
                }, 5000);

                updateSkipButton();

                // Restarts at once, so the user can hold the document to the device again without
                // tapping anything. This also raises skipAttempts unless the factory branch is
                // taken.
                startReader();
            }
        }
    }

    @Override
    public final void onError2(ReadState readState) {
        LogUtils.i("nfc_read", "onLDSFinished: " + readState);

        // Sets the progress bar to full, 1 of 1, with a status text.
        updateProgress(1, 1, true, R.StringRes.aE);
    }

    /**
     * Tracks the cancellation of the NFC reading, once.
     */
    public final void cancelReading(boolean withProgress) {
        // Example: on the animation view a cancel is always recorded, together with the animation
        // finished event. On the scanning view it is recorded only when withProgress is true;
        // otherwise canceled stays false and a later call can still record it. The base canceled
        // event is sent whenever canceled was false on entry.
        if (!canceled) {
            if (displayedChild == 0) {
                canceled = true;

                if (chipDetected) {
                    trackEvent(new NFCReadProcessFinished("canceled"));
                }
                trackEvent(new NFCFinished("canceled"));
                trackEvent(new NFCAnimationFinished("canceled"));
                trackEvent(new NFCProcessFinished());
            } else if (displayedChild == 1 && withProgress) {
                canceled = true;

                if (chipDetected) {
                    trackEvent(new NFCReadProcessFinished("canceled"));
                }
                trackEvent(new NFCFinished("canceled"));
                trackEvent(new NFCProcessFinished());
            }
            super.trackFragmentCanceledEvent();
        }
    }

    /**
     * Checks if NFC is enabled.
     *
     * @param context Context
     * @return {@code True} when NFC is enabled, {@code false} otherwise.
     */
    protected final boolean isNfcEnabled(Context context) {
        // A null context or NFC service gives false and sends no event. Every other call also
        // sends an enabled or disabled event, so each check repeats that analytics event.
        if (context == null) {
            return false;
        }

        NfcManager manager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
        if (manager == null) {
            return false;
        }

        NfcAdapter adapter = manager.getDefaultAdapter();
        if (adapter != null && adapter.isEnabled()) {
            trackEvent(new NFCEnabled());
        } else {
            trackEvent(new NFCDisabled());
        }

        return adapter != null && adapter.isEnabled();
    }

    /**
     * Shows an error dialog when NFC is not enabled, with a button to open the NFC settings.
     */
    protected final void showNfcDisabledError() {
        LogUtils.i("nfc_read", "Show NFC not enabled error");
        Context context = getContext();
        // Only show error when dialog is not yet shown AND activity has context
        if (context != null && !isDialogShown()) {
            showTitle(0);
            showAnimationViews(false);
            showInstructions(false);

            // The dialog's extra button opens the NFC settings. Turning NFC on there is picked up
            // by the state receiver registered in onStart.
            showCancelDialog(R.StringRes.ap, R.StringRes.ao, R.StringRes.g, R.StringRes.aK, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    openNfcSettings(getActivity());
                }
            });
        }
    }

    @Override
    public final void onPercent(final int total) {
        LogUtils.i("nfc_read", "onLDSStart");

        // Prepares a determinate bar with the given total and zero progress.
        updateProgress(total, 0, true, R.StringRes.aE);
    }

    @Override
    public final void onProgressRange(final int group, final int currentValue, final int maxValue) {
        // Any progress report means data is being read, so the animation view is replaced by the
        // scanning view if it is still shown.
        LogUtils.i("nfc_read", "onDGProgress " + group);
        LogUtils.i("nfc_read", "Total bytes: " + currentValue + "/" + maxValue);

        // Flip to the scanning view if it is not shown yet
        if (viewSwitcher != null && viewSwitcher.getDisplayedChild() == 0) {
            switchView(true, 1);
        }

        // Group 1 and groups 2 and 6 update the bar with different status texts; other groups only
        // log. Example: group 2 with 3000 of 12000 bytes sets max 12000 and progress 3000.
        switch (group) {
            case 1:
                updateProgress(maxValue, currentValue, true, R.StringRes.aE);
                break;
            case 2:
            case 6:
                updateProgress(maxValue, currentValue, true, R.StringRes.aF);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDocumentType(DocumentType type) {
        LogUtils.i("nfc_read", "onDocumentStart: " + type);
    }

    @Override
    public final void onCompleted() {
        LogUtils.i("nfc_read", "onAccessControlStart");
    }

    /**
     * Reading starts once the session factory is ready. startReader calls
     * startReadIDSessionFactory again at that point.
     */
    @Override
    public void factoryReady() {
        super.factoryReady();

        startReader();
    }

    @Override
    public AnimationTopic getAnimationTopic() {
        return NfcAnimationTopic.getInstance();
    }

    /**
     * Returns null whenever it handles the back step itself. From the scanning view, when
     * instructions are still to be shown, it records the cancel and flips back to the animation
     * view. Otherwise, with an MRZ configuration it goes to the MRZ result screen, or to the MRZ
     * screen with cleared data when the result mode is NONE. Without an MRZ configuration it
     * clears the data and returns Cancel.class.
     */
    @Override
    public Class<? extends Fragment> getBackFragmentClass() {
        if (nfcConfiguration == null) {
            return null;
        }
        if (displayedChild != 0 && InstructionsUtils.shouldShowInstructions(getContext(), configuration,
                NfcAnimationTopic.getInstance(), internalDocumentType)) {
            trackFragmentCanceledEvent();
            // Flip back from scanning view to animation view
            switchView(true, 0);
            return null;
        } else {
            if (mrzConfiguration != null) {
                if (mrzConfiguration.getMRZResultMode() != MRZResultMode.NONE) {
                    backTo(ReflectionUtils.getFragmentClass(ReflectionUtils.MRZFragment.MRZ_RESULT));
                } else {
                    ReadIDData.clearAllData(false);
                    backTo(ReflectionUtils.getFragmentClass(ReflectionUtils.MRZFragment.MRZ));
                }
                return null;
            } else {
                ReadIDData.clearAllData(false);
                return Cancel.class;
            }
        }
    }

    /**
     * Debounced for 500 ms: the first call sets nextRequested and schedules its reset, and calls
     * inside that window get null. Example: calls at 0 ms and 200 ms return a target and null; a
     * call at 600 ms is served again.
     */
    @Override
    public Class<? extends Fragment> getNextFragmentClass() {
        if (nfcConfiguration == null) {
            return null;
        }
        {
            boolean requestRejected = nextRequested;
            nextRequested = true;
            if (!requestRejected) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nextRequested = false;
                    }
                }, 500);
            }

            // Accepted calls go to Cancel when reading was skipped, and to Finish on the scanning
            // view when the result mode is NONE. On the animation view the call flips to the
            // scanning view and returns null; otherwise it goes to NfcFinishedFragment. loadImage
            // passes this result to nextTo, so a second completion inside the window gets null.
            if (!requestRejected) {
                if (skipped) {
                    return Cancel.class;
                } else if (displayedChild == 1 && nfcConfiguration.getNFCResultMode() == NFCResultMode.NONE) {
                    return Finish.class;
                } else if (displayedChild == 0) {
                    // Flip from animation view to scanning view
                    switchView(true, 1);
                    return null;
                } else {
                    return NfcFinishedFragment.class;
                }
            } else {
                return null;
            }
        }
    }

    @Override
    public String getScreenName() {
        // The animation view gives nfc_animation. On the scanning view the result is nfc_help
        // before a chip is found when instructions are enabled, nfc_start before a chip is found
        // otherwise, and nfc_read once a chip was detected.
        if (displayedChild == 0) {
            return "nfc_animation";
        } else if (!chipDetected && configuration != null && configuration.isShowInstructionsEnabled()) {
            return "nfc_help";
        } else if (!chipDetected) {
            return "nfc_start";
        } else {
            return "nfc_read";
        }
    }

    /**
     * Does nothing until the context, configuration, resources configuration and document type are
     * all present. Both switcher children get the base setup: the scanning child with 0 and the
     * animation child with the given message. The texts are then coloured from the resources
     * configuration and the skip text gets its dialog. The view is rebuilt again after dialogs and
     * NFC state changes.
     */
    @Override
    public void initViews(View view, final int messageId) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (configuration == null) {
            return;
        }
        if (resourcesConfiguration == null) {
            return;
        }
        if (internalDocumentType == null) {
            return;
        }

        showAnimationViews(true);

        viewSwitcher = (ViewSwitcher) view.findViewById(R.IdRes.w);
        super.initViews(viewSwitcher.getChildAt(1), 0);
        super.initViews(viewSwitcher.getChildAt(0), messageId);

        titleText = (TextView) view.findViewById(R.IdRes.s);
        titleText.setTextColor(resourcesConfiguration.getTextColor(context));

        instructionsView = (InstructionCarouselView) view.findViewById(R.IdRes.g);

        showInstructions(true);

        progressOverlay = (ProgressBar) view.findViewById(R.IdRes.k);
        progressBar = (ProgressBar) view.findViewById(R.IdRes.i);

        progressBar.getIndeterminateDrawable().setColorFilter(resourcesConfiguration.getProgressBarColor(context), PorterDuff.Mode.SRC_IN);
        progressBar.getProgressDrawable().setColorFilter(resourcesConfiguration.getProgressBarColor(context), PorterDuff.Mode.SRC_IN);

        statusText = (TextView) view.findViewById(R.IdRes.y);
        statusText.setTextColor(resourcesConfiguration.getTextColor(context));

        errorText = (TextView) view.findViewById(R.IdRes.p);
        errorText.setTextColor(resourcesConfiguration.getErrorColor(context));

        skipText = (TextView) view.findViewById(R.IdRes.v);
        skipText.setTextColor(resourcesConfiguration.getTextColor(context));

        // The skip label gets HTML underline markup so that it is rendered underlined.
        skipText.setText(Html.fromHtml("<u>" + getString(R.StringRes.aP) + "</u>"));
        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DialogInterface.OnClickListener skipListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Clears the stored errors before onSkipClicked, so the skipped result
                        // carries none of the errors from failed attempts.
                        ReadIDData.getErrors().clear();
                        onSkipClicked();
                    }
                };
                showDialog(R.StringRes.aP,
                        R.StringRes.G,
                        R.StringRes.aI,
                        skipListener,
                        R.StringRes.af,
                        null, true, null);
            }
        });

        // Visibility depends on skipAttempts and is checked again after each failure in
        // onSessionFinished.
        updateSkipButton();

        // Show the current phase without animation
        switchView(false, displayedChild);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resets the skip state for a new view; the remaining fields are kept by the retained
        // instance.
        autoStartEnabled = false;

        skipAttempts = 0;
        skipped = false;

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.LayoutRes.d, container, false);
        setRetainInstance(true);

        // The phase comes from saved state when there is one. Otherwise the scanning view is shown
        // directly when the instructions need not be shown again, and the animation view when they
        // should be.
        if (savedInstanceState != null) {
            displayedChild = savedInstanceState.getInt("instance_state_displayed_child");
        } else {
            // Default value when no saved instance state is present
            boolean displayReading = !InstructionsUtils.shouldShowInstructions(getContext(), configuration,
                    NfcAnimationTopic.getInstance(), internalDocumentType);
            displayedChild = displayReading ? 1 : 0;
        }

        initViews(view, com.pelmelin.nfc.R.StringRes.an);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops all view references. Later callbacks check these fields for null, so they change
        // nothing while no view exists.
        viewSwitcher = null;
        titleText = null;
        instructionsView = null;
        progressBar = null;
        progressOverlay = null;
        statusText = null;
        errorText = null;
        skipText = null;
    }

    @Override
    public void onError(Throwable error) {
        // Called when remote verification of a committed session fails. Analytics are skipped
        // after a cancel, and the overlay shown for skipped commits is hidden.
        if (!canceled) {
            trackEvent(new NFCVerificationProcessFinished("failed", "remote"));
            trackEvent(new NFCFinished("failed"));
        }
        super.onError(error);
        showProgress(false);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The animation stops together with the screen; onResume restarts it only on the animation
        // view.
        stopAnimation(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        startAnimation(displayedChild == 0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the phase so that onCreateView can restore it.
        outState.putInt("instance_state_displayed_child", displayedChild);
    }

    @Override
    public void onStart() {
        // Each start registers the NFC state receiver again, rebuilds the views if they exist and
        // starts a fresh read.
        super.onStart();

        LogUtils.i("nfc_read", "Register NFC state receiver");
        // Always reset the NFC state receiver
        unregisterNfcReceiver();
        nfcStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each adapter state broadcast checks the adapter directly. When it is enabled,
                // any dialog is hidden, the views are rebuilt and reading restarts; otherwise the
                // NFC disabled dialog is shown, which happens only if no dialog is shown yet.
                if (isNfcEnabled(context)) {
                    hideDialog();

                    View view = getView();
                    if (view != null) {
                        initViews(view, com.pelmelin.nfc.R.StringRes.an);
                    }

                    startReader();
                } else {
                    showNfcDisabledError();
                }
            }
        };

        Context context = getActivity();
        if (context != null) {
            context.registerReceiver(nfcStateReceiver, new IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED));
        }

        View view = getView();
        if (view != null) {
            initViews(view, com.pelmelin.nfc.R.StringRes.an);
        }

        startReader();
    }

    @Override
    public void onStop() {
        // Stops what onStart began: the receiver, the instructions and the reader.
        super.onStop();

        // Unregister receiver
        unregisterNfcReceiver();

        showInstructions(false);

        // Stop reader
        LogUtils.i("nfc_read", "Stop reader");
        if (reader != null) {
            reader.stop();
            reader = null;
        }

        // Dropping the bitmaps makes a later loadImage fetch them again. The done flags are reset.
        faceBitmap = null;
        signatureBitmap = null;
        faceDone = false;
        signatureDone = false;
    }

    @Override
    public void requestSucceeded(ReadIDSession readIDSession) {
        // Called when remote verification of a committed session succeeds. It then takes the same
        // steps as the local path in finishReading: it adds verification errors, which are skipped
        // for skipped reads, and loads both images.
        if (!canceled) {
            trackEvent(new NFCVerificationProcessFinished("succeeded", "remote"));
            trackEvent(new NFCFinished("succeeded"));
        }
        super.requestSucceeded(readIDSession);
        addVerificationErrors(readIDSession);
        loadImage(readIDSession, ImageType.FACE);
        loadImage(readIDSession, ImageType.SIGNATURE);
    }

    @Override
    public void showProgress(final boolean show) {
        // Besides the base behaviour, shows or hides the overlay on the UI thread when an activity
        // is attached.
        super.showProgress(show);
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (progressOverlay != null) {
                        progressOverlay.setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public void trackFragmentAutoSucceededEvent() {
        // The animation finished event is sent only from the animation view; the base event is
        // always sent.
        if (displayedChild == 0) {
            trackEvent(new NFCAnimationFinished("succeeded", "auto"));
        }
        super.trackFragmentAutoSucceededEvent();
    }

    @Override
    public void trackFragmentButtonSucceededEvent() {
        // Same rule as the automatic case, with "button" as the trigger.
        if (displayedChild == 0) {
            trackEvent(new NFCAnimationFinished("succeeded", "button"));
        }
        super.trackFragmentButtonSucceededEvent();
    }

    @Override
    public void trackFragmentCanceledEvent() {
        // Routes every cancel through cancelReading, so it is recorded at most once. withProgress
        // is true only when the instructions are no longer to be shown.
        cancelReading(!InstructionsUtils.shouldShowInstructions(getContext(), configuration,
                NfcAnimationTopic.getInstance(), internalDocumentType));
    }

    @Override
    public void trackFragmentPausedEvent() {
        // The paused NFC event is always sent; the animation paused event is sent only on the
        // animation view.
        trackEvent(new NFCFinished("paused"));
        if (displayedChild == 0) {
            trackEvent(new NFCAnimationFinished("paused"));
        }
        super.trackFragmentPausedEvent();
    }

    @Override
    public void trackFragmentStartedEvent() {
        // The animation started event is sent only when the animation view is shown.
        if (displayedChild == 0) {
            trackEvent(new NFCAnimationStarted());
        }
        super.trackFragmentStartedEvent();
    }

    @Override
    public void trackFragmentSucceededEvent() {
        // NFCProcessFinished is sent here only from the scanning view, and only when no result
        // screen follows because the mode is NONE, or when reading was skipped.
        if (displayedChild == 1 && (nfcConfiguration != null && nfcConfiguration.getNFCResultMode() == NFCResultMode.NONE || skipped)) {
            trackEvent(new NFCProcessFinished());
        }
        super.trackFragmentSucceededEvent();
    }

    /**
     * Switches between the animation view (0) and the scanning view (1) and sets up the shown view.
     */
    private void switchView(final boolean animate, final int child) {
        // Everything below runs on the UI thread, so any caller can use this method.
        final Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Going to child 0 uses the next animations and going to child 1 uses the back
                    // animations. Without animate both are cleared, so the change is instant.
                    if (viewSwitcher != null) {
                        if (animate) {
                            if (child == 0) {
                                viewSwitcher.setInAnimation(getContext(), R.anim.next_enter);
                                viewSwitcher.setOutAnimation(getContext(), R.anim.next_exit);
                            } else {
                                viewSwitcher.setInAnimation(getContext(), R.anim.back_enter);
                                viewSwitcher.setOutAnimation(getContext(), R.anim.back_exit);
                            }
                        } else {
                            viewSwitcher.setInAnimation(null);
                            viewSwitcher.setOutAnimation(null);
                        }
                    }

                    // Setup screen
                    if (child == 0) {
                        // This screen setup runs even when the switch below does not happen.
                        startAnimation(true);
                        showInstructions(false);
                    } else {
                        stopAnimation(true);
                        // With a chip already found, the scanning view shows reading progress;
                        // otherwise it waits and shows instructions.
                        if (chipDetected) {
                            showTitle(R.StringRes.ae);
                            showInstructions(false);
                            updateProgress(true, R.StringRes.a);
                        } else {
                            showTitle(R.StringRes.bG);
                            showInstructions(true);
                            updateProgress(false, 0);
                        }
                        showError(false);
                        showProgress(false);
                    }

                    // An animated switch is not done while navigation is blocked
                    if (viewSwitcher != null && viewSwitcher.getDisplayedChild() != child
                            && (!animate || activity instanceof BaseActivity && !((BaseActivity) activity).isNavigationBlocked())) {
                        // Only this line changes displayedChild after the view is created.
                        // Example: an animated switch from 0 to 1 does not happen while a
                        // BaseActivity blocks navigation, or when the activity is not a
                        // BaseActivity.
                        displayedChild = child;
                        viewSwitcher.setDisplayedChild(displayedChild);
                        if (animate) {
                            trackScreenPresentedEvent();
                            trackFragmentStartedEvent();
                        }
                        return;
                    }
                    // When no switch happens, the screen presented event is sent only if a chip
                    // has been detected.
                    if (chipDetected) {
                        trackScreenPresentedEvent();
                    }
                }
            });
        }
    }

    /**
     * Sets the title, or clears it when the id is 0.
     */
    private void showTitle(final int titleId) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (titleText != null) {
                        if (titleId == 0) {
                            titleText.setText(null);
                        } else {
                            titleText.setText(titleId);
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows or hides the animation and all views of the main layout except the one with id R.IdRes.c.
     */
    private void showAnimationViews(final boolean show) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    View view = getView();
                    if (view != null) {
                        // Without the main layout nothing changes, not even the animation.
                        RelativeLayout mainLayout = (RelativeLayout) view.findViewById(R.IdRes.l);
                        if (mainLayout != null) {
                            if (show) {
                                startAnimation(true);
                            } else {
                                stopAnimation(true);
                            }
                            for (int i = 0; i < mainLayout.getChildCount(); i++) {
                                View child = mainLayout.getChildAt(i);
                                // The view with id R.IdRes.c keeps its visibility.
                                if (R.IdRes.c != child.getId()) {
                                    child.setVisibility(show ? View.VISIBLE : View.GONE);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows the instructions, if enabled in the configuration, or hides them.
     */
    private void showInstructions(final boolean show) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (instructionsView != null) {
                        // A show request still hides the carousel when instructions are disabled
                        // in the configuration.
                        instructionsView.setVisibility(show && configuration != null && configuration.isShowInstructionsEnabled() ? View.VISIBLE : View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Shorthand for an indeterminate bar, since a max of 0 makes updateProgress indeterminate.
     */
    private void updateProgress(boolean visible, int statusId) {
        updateProgress(0, 0, visible, statusId);
    }

    /**
     * Updates the progress bar (indeterminate when max is 0) and the status text (hidden when the id is 0).
     */
    private void updateProgress(final int max, final int progress, final boolean visible, final int statusId) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (progressBar != null) {
                        // Example: max 0 gives an indeterminate bar and the progress is ignored;
                        // max 12000 with progress 3000 fills a quarter of the bar.
                        progressBar.setIndeterminate(max == 0);
                        progressBar.setMax(max);
                        progressBar.setProgress(progress);
                        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
                    }
                    if (statusText != null) {
                        // The early return keeps the status text visible; only an id of 0 hides
                        // it.
                        if (statusId != 0) {
                            statusText.setText(statusId);
                            statusText.setVisibility(View.VISIBLE);
                            return;
                        }
                        statusText.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Shows or hides the communication error text on the UI thread. switchView or the delayed task
     * in onSessionFinished hides it again.
     */
    private void showError(final boolean show) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (errorText != null) {
                        errorText.setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Shows the skip text once the configured number of reading attempts has been reached.
     */
    private void updateSkipButton() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (skipText != null && nfcConfiguration != null) {
                        int attempts = nfcConfiguration.getSkipButtonAttempts();
                        // A negative configured count never shows the skip text. Example: with 2
                        // configured, it becomes visible once skipAttempts reaches 2, which is
                        // after the second read has started.
                        if (attempts >= 0 && skipAttempts >= attempts) {
                            skipText.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE rather than GONE keeps the text's space in the layout.
                            skipText.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            });
        }
    }

    /**
     * Chooses which image list loadImage reads and which cached bitmap and done flag it uses.
     */
    enum ImageType {
        FACE,
        SIGNATURE
    }
}
