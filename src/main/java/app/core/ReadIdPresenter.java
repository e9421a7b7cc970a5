/*
 * Drives the ID-reading screen through OCR instructions, NFC instructions, scanning and a finished
 * state, and runs the chip read through NfcSdkWrapper. attachView registers a ReadListener and
 * shows the OCR instructions. onDocumentData stores the MRZ fields and shows the NFC instructions
 * once they look complete. updateState, reached from refreshState or reloadOcr, starts scanning on
 * its second pass. startSession derives a key from the MRZ and opens a ReaderSession whose final
 * status leads to a commit. Hint and timeout tasks run on the MainScheduler.
 */
package app.core;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Vibrator;

import com.brarerix.mobile.module.idnfcmeans.R;

import java.net.UnknownHostException;
import java.security.spec.KeySpec;

import javax.annotation.Nonnull;

final class ReadIdPresenter implements ScanContract.ReadIdCallbacks {
    @Nonnull
    Analytics messages;

    MainScheduler scheduler;
    final ContextHolder deviceEnv;
    final NfcSdkWrapper reader;
    /**
     * Holds the last OCR result. launchReader and showWaitingHint act only while it is null, and
     * updateState acts only while it is set. A non-recoverable read error clears it.
     */
    MrzData lastResult;
    /**
     * The current chip session. startSession sets it, any final status clears it, and
     * cancelSession or stopReading cancel it.
     */
    ReaderSession session;
    private ReadListener callback;
    ScanContract.ReadIdScreen view;
    /**
     * Splits updateState into two phases: the first call with an MRZ shows NFC instructions and
     * sets this flag, and later calls start scanning. Nothing shown resets it.
     */
    private boolean retried;

    /**
     * Context source for the NFC adapter check; the vibrator is looked up through deviceEnv
     * instead.
     */
    private final ContextHolder environment;
    private final DocumentType3 documentType;
    private final NfcLauncher launcher;

    /**
     * Set after a successful commit. From then on, updateState re-shows the finished state instead
     * of scanning again.
     */
    boolean finished;
    ResultListener2 resultListener;

    /**
     * Posted for 60 s when scanning starts. If the chip has not been reached by then, the screen
     * returns to idle with NO_DOCUMENT_FOUND and the hint.
     */
    final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (ReadIdPresenter.this.view != null) {
                ReadIdPresenter.this.resetToIdle();
                ReadIdPresenter.this.view.showError(ReadError.NO_DOCUMENT_FOUND);
                ReadIdPresenter.this.view.showHint();
            }
        }
    };
    /**
     * Posted for 5 s when scanning starts. onScanning and stopReading remove this task and the
     * timeout, so neither fires once reading has begun.
     */
    final Runnable hintTask = new Runnable() {
        @Override
        public void run() {
            if (ReadIdPresenter.this.view != null) {
                ReadIdPresenter.this.view.showScanStep(ReadStep.HINT_WAITING_FOR_DOCUMENT);
            }
        }
    };
    /**
     * Given to the view as its completion listener after a commit. It hands the reader's session
     * holder to the result listener, if one has been set.
     */
    final Runnable resultNotifier = new Runnable() {
        @Override
        public void run() {
            if (ReadIdPresenter.this.resultListener != null) {
                ReadIdPresenter.this.resultListener.onSessionReady(ReadIdPresenter.this.reader.getSessionHolder());
            }
        }
    };

    ReadIdPresenter(NfcSdkWrapper nfcReader, NfcLauncher launcher, ContextHolder environment, ContextHolder deviceEnv, DocumentType3 documentType, MainScheduler scheduler, @Nonnull Analytics messages) {
        this.reader = nfcReader;
        this.launcher = launcher;
        this.environment = environment;
        this.deviceEnv = deviceEnv;
        this.documentType = documentType;
        this.scheduler = scheduler;
        this.messages = messages;
    }

    @Override
    public void attachView(ScanContract.ReadIdScreen view) {
        this.view = view;
        // A new listener is made on each attach and kept in callback, so stopReading removes that
        // same instance. Completion enables scanning, and failures reset to idle. An
        // UnknownHostException shows NO_CONNECTION; any other failure shows a generic error.
        this.callback = new ReadListener() {
            @Override
            public void onComplete() {
                if (ReadIdPresenter.this.view != null) {
                    ReadIdPresenter.this.view.dismissProgress();
                    ReadIdPresenter.this.view.setScanEnabled(true);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                if (ReadIdPresenter.this.view != null) {
                    ReadIdPresenter.this.resetToIdle();
                    if (error instanceof UnknownHostException) {
                        ReadIdPresenter.this.view.showError(ReadError.NO_CONNECTION);
                    } else {
                        ReadIdPresenter.this.view.showError(ReadError.ERROR);
                    }
                    ReadIdPresenter.this.view.dismissProgress();
                }
            }

            @Override
            public void onIllegalState() {
                if (ReadIdPresenter.this.view != null) {
                    ReadIdPresenter.this.resetToIdle();
                    ReadIdPresenter.this.view.showError(ReadError.ILLEGAL_STATE);
                    ReadIdPresenter.this.view.dismissProgress();
                }
            }
        };
        this.reader.addListener(this.callback);
        showOcrInstructions();
        // Scanning starts disabled. showWaitingHint enables it once the reader has a session and
        // no MRZ is held.
        view.setScanEnabled(false);
    }

    @Override
    public void reloadOcr() {
        // Does the same as refreshState, but first puts the OCR instructions back.
        showOcrInstructions();
        checkNfcEnabled();
        ensureDeviceReady();
        showWaitingHint();
        updateState();
    }

    @Override
    public void openNfcSettings() {
        this.launcher.openNfcSettings();
    }

    @Override
    public void setResultListener(ResultListener2 resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void refreshState() {
        // Runs in order: the NFC check may raise a dialog, SDK setup starts if the reader has no
        // session, the scan button may be enabled, and updateState advances the MRZ-to-chip flow.
        checkNfcEnabled();
        ensureDeviceReady();
        showWaitingHint();
        updateState();
    }

    @Override
    public void launchReader() {
        // Opens the reader activity only before any MRZ is held and once the reader offers a
        // session; otherwise nothing happens.
        if (this.reader.isSessionAvailable() && this.lastResult == null) {
            this.messages.trackPage(R.string.screen_reader);
            this.launcher.startReadActivity(this.documentType, this.reader.getSessionHolder());
        }
    }

    @Override
    public void restartScanning() {
        // Requires lastResult to be set, because startSession reads its fields.
        startScanning();
        startSession(this.lastResult);
    }

    @Override
    public void cancelSession() {
        if (this.session != null) {
            this.session.cancel();
        }
    }

    @Override
    public void stopReading() {
        // Pending timers are removed first so they cannot act on a stopping screen. Then the
        // listener is detached and both the reader's session and this presenter's session are
        // cancelled.
        this.scheduler.removeCallbacks(this.timeoutTask);
        this.scheduler.removeCallbacks(this.hintTask);
        this.reader.removeListener(this.callback);
        this.reader.cancelSession();
        if (this.session != null) {
            this.session.cancel();
        }
    }

    @Override
    public void showScanError() {
        Analytics analytics = this.messages;
        analytics.trackEvent(R.string.event_scan_error);
    }

    @Override
    public void showCancelled() {
        Analytics analytics = this.messages;
        analytics.trackEvent(R.string.event_cancelled);
    }

    @Override
    public void onDocumentData(MrzData ocrResult) {
        boolean mrzValid;
        this.lastResult = ocrResult;
        boolean z = true;
        // A result is accepted when the document number is non-empty and both dates are exactly
        // six characters, the MRZ date length. A rejected result is still stored in lastResult.
        if (ocrResult.documentNumber == null || ocrResult.documentNumber.isEmpty()
                || (ocrResult.dateOfBirth == null || ocrResult.dateOfBirth.length() != 6)
                || (ocrResult.dateOfExpiry == null || ocrResult.dateOfExpiry.length() != 6)) {
            z = false;
        }
        mrzValid = z;
        if (mrzValid) {
            showNfcInstructions();
        }
    }

    private void startSession(MrzData ocrResult) {
        // The access key comes from the document number, date of birth and date of expiry. The
        // returned session replaces the session field, and its callbacks drive the view.
        final KeySpec keySpec = this.reader.createKeySpec(ocrResult.documentNumber, ocrResult.dateOfBirth, ocrResult.dateOfExpiry);
        this.session = this.reader.newSession(keySpec, new ReaderCallback() {
            @Override
            public void onScanning() {
                ReadIdPresenter.this.messages.trackEvent(R.string.event_scanning);
                ScanIdState state = ScanIdState.SCANNING;
                if (ReadIdPresenter.this.view != null) {
                    ReadIdPresenter.this.view.setProgressState(state);
                }
                if (ReadIdPresenter.this.view != null) {
                    ReadIdPresenter.this.view.clearStatus();
                    // Once the chip responds, both timers are dropped so the timeout cannot
                    // interrupt the read, and the device vibrates for 100 ms.
                    ReadIdPresenter.this.scheduler.removeCallbacks(ReadIdPresenter.this.timeoutTask);
                    ReadIdPresenter.this.scheduler.removeCallbacks(ReadIdPresenter.this.hintTask);
                    ReadIdPresenter.this.view.showScanStep(ReadStep.SCANNING);
                }
                Vibrator vibrator = (Vibrator) ReadIdPresenter.this.deviceEnv.context.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate((long) 100);
                }
            }

            @Override
            public void onVerifying() {
                if (ReadIdPresenter.this.view != null) {
                    ReadIdPresenter.this.view.showScanStep(ReadStep.VERIFICATION);
                }
            }

            @Override
            public void onStatus(final ReaderStatus readerStatus) {
                // Any final status ends the session, so the reference is dropped first. A
                // non-recoverable error also discards the MRZ, and the document must be scanned
                // again. A recoverable error reruns the refresh sequence, which, once retried is
                // set, opens a new session from the same MRZ.
                ReadIdPresenter.this.session = null;
                if (ReaderStatus.ERROR_NOT_RECOVERABLE.equals(readerStatus)) {
                    ReadIdPresenter.this.messages.trackEvent(R.string.event_read_error_fatal);
                    ScanIdState state = ScanIdState.IDLE;
                    if (ReadIdPresenter.this.view != null) {
                        ReadIdPresenter.this.view.setProgressState(state);
                    }
                    ReadIdPresenter.this.resetToIdle();
                    ReadIdPresenter.this.view.showError(ReadError.ERROR);
                    ReadIdPresenter.this.lastResult = null;
                    return;
                }
                if (ReaderStatus.ERROR_RECOVERABLE.equals(readerStatus)) {
                    ReadIdPresenter.this.messages.trackEvent(R.string.event_read_error_recoverable);
                    ScanIdState state = ScanIdState.IDLE;
                    if (ReadIdPresenter.this.view != null) {
                        ReadIdPresenter.this.view.setProgressState(state);
                    }
                    ReadIdPresenter.this.checkNfcEnabled();
                    ReadIdPresenter.this.ensureDeviceReady();
                    ReadIdPresenter.this.showWaitingHint();
                    ReadIdPresenter.this.updateState();
                    return;
                }
                // Any other status, CONTINUE included, counts as success. The read is committed,
                // and ALMOST_DONE shows until the commit answers.
                ReadIdPresenter.this.messages.trackEvent(R.string.event_read_success);
                if (ReadIdPresenter.this.view != null) {
                    ReadIdPresenter.this.view.showScanStep(ReadStep.ALMOST_DONE);
                }
                ReadIdPresenter.this.reader.commitSession(new CommitCallbacks() {
                    @Override
                    public void onCommitFailed() {
                        // A failed commit aborts the reader and resets to idle but keeps
                        // lastResult.
                        ReadIdPresenter.this.messages.trackEvent(R.string.event_commit_failed);
                        if (ReadIdPresenter.this.view != null) {
                            ReadIdPresenter.this.view.showError(ReadError.COMMIT_FAILED);
                        }
                        ScanIdState viewState = ScanIdState.IDLE;
                        if (ReadIdPresenter.this.view != null) {
                            ReadIdPresenter.this.view.setProgressState(viewState);
                        }
                        Vibrator vibrator = (Vibrator) ReadIdPresenter.this.deviceEnv.context.getSystemService(Context.VIBRATOR_SERVICE);
                        if (vibrator != null) {
                            vibrator.vibrate((long) 100);
                        }
                        ReadIdPresenter.this.reader.abort();
                        ReadIdPresenter.this.resetToIdle();
                    }

                    @Override
                    public void onCommitted() {
                        ReadIdPresenter.this.messages.trackEvent(R.string.event_commit_success);
                        // Setting finished stops later updateState calls from scanning again.
                        ReadIdPresenter.this.finished = true;
                        Vibrator vibrator = (Vibrator) ReadIdPresenter.this.deviceEnv.context.getSystemService(Context.VIBRATOR_SERVICE);
                        if (vibrator != null) {
                            vibrator.vibrate((long) 100);
                        }
                        if (ReadIdPresenter.this.view != null) {
                            ReadIdPresenter.this.view.setCompletionListener(ReadIdPresenter.this.resultNotifier);
                        }
                        ScanIdState viewState = ScanIdState.FINISHED;
                        if (ReadIdPresenter.this.view != null) {
                            ReadIdPresenter.this.view.setProgressState(viewState);
                        }
                    }
                });
            }
        });
    }

    final void updateState() {
        // With a session available, an MRZ held and the read not finished, the first call shows
        // NFC instructions and the next starts scanning. When finished, the call re-arms the
        // completion listener and the FINISHED state. In every other case it does nothing.
        if (this.reader.isSessionAvailable() && this.lastResult != null && !this.finished) {
            if (this.retried) {
                startScanning();
                startSession(this.lastResult);
                return;
            }
            showNfcInstructions();
            this.retried = true;
        } else if (this.finished) {
            if (this.view != null) {
                this.view.setCompletionListener(this.resultNotifier);
            }
            ScanIdState state = ScanIdState.FINISHED;
            if (this.view != null) {
                this.view.setProgressState(state);
            }
        }
    }

    final void showWaitingHint() {
        if (this.reader.isSessionAvailable() && this.lastResult == null && this.view != null) {
            this.view.setScanEnabled(true);
        }
    }

    final void checkNfcEnabled() {
        // A device with no NFC adapter is handled like NFC switched off: the OCR instructions
        // return and the dialog is shown.
        NfcAdapter adapter = ((NfcManager) this.environment.context.getSystemService(Context.NFC_SERVICE)).getDefaultAdapter();
        boolean enabled = adapter != null && adapter.isEnabled();
        if (!enabled && this.view != null) {
            showOcrInstructions();
            this.view.showDialog();
        }
    }

    final void ensureDeviceReady() {
        // SDK setup starts only while the reader has no session and a view is attached. The
        // ReadListener callbacks dismiss the progress shown here.
        if (!this.reader.isSessionAvailable() && this.view != null) {
            this.view.showProgress();
            this.reader.initializeSdk2();
        }
    }

    /**
     * Hides every instruction and status element, then offers retry with the first hint and the
     * logo. Timeouts, read errors and failed commits end here.
     */
    final void resetToIdle() {
        resetNfcViews();
        clearViews();
        if (this.view != null) {
            this.view.hideAnimation();
            this.view.setProgressState(ScanIdState.IDLE);
        }
        if (this.view != null) {
            this.view.showRetry();
            this.view.showFirstHint();
            this.view.showLogo();
        }
    }

    /**
     * Clears all instruction views and shows SEARCHING. The 5 s hint and 60 s timeout are armed
     * only when a view is attached.
     */
    private void startScanning() {
        this.messages.trackPage(R.string.screen_nfc_scanning);
        resetNfcViews();
        clearViews();
        resetScanViews();
        if (this.view != null) {
            ScanIdState state = ScanIdState.SEARCHING;
            if (this.view != null) {
                this.view.setProgressState(state);
            }
            this.view.clearStatus();
            this.view.showScanStep(ReadStep.WAITING_FOR_DOCUMENT);
            this.scheduler.postDelayed(this.hintTask, 5000);
            this.scheduler.postDelayed(this.timeoutTask, 60000);
        }
    }

    /**
     * The NFC and OCR instruction screens differ in the hide helper they call, the Lottie file
     * chosen by document type, and the button offered: cancel here, scan for OCR.
     */
    private void showNfcInstructions() {
        this.messages.trackPage(R.string.screen_nfc_instructions);
        resetNfcViews();
        if (this.view != null) {
            this.view.hideAnimation();
            this.view.setProgressState(ScanIdState.IDLE);
        }
        resetScanViews();
        if (this.view != null) {
            this.view.showAnimation(DocumentType3.PASSPORT.equals(this.documentType) ? "lottie/passport_nfc_instruction.json" : "lottie/id_nfc_instruction.json");
            this.view.showTitle();
            this.view.showFormattedMessage();
            this.view.showCancel();
        }
    }

    private void showOcrInstructions() {
        this.messages.trackPage(R.string.screen_ocr_instructions);
        clearViews();
        if (this.view != null) {
            this.view.hideAnimation();
            this.view.setProgressState(ScanIdState.IDLE);
        }
        resetScanViews();
        if (this.view != null) {
            this.view.showAnimation(DocumentType3.PASSPORT.equals(this.documentType) ? "lottie/passport_ocr_instruction.json" : "lottie/id_ocr_instruction.json");
            this.view.showTitleForType();
            this.view.showTypedMessage();
            this.view.showScanButton();
        }
    }

    /**
     * The three hide helpers overlap on message and title. This one also hides status and logo,
     * resetScanViews hides the buttons and retry, and resetNfcViews hides status and the hint.
     */
    private void clearViews() {
        if (this.view != null) {
            this.view.hideStatus();
            this.view.hideMessage();
            this.view.hideTitle();
            this.view.hideLogo();
        }
    }

    private void resetScanViews() {
        if (this.view != null) {
            this.view.hideScanButton();
            this.view.hideMessage();
            this.view.hideTitle();
            this.view.hideRetry();
            this.view.hideCancel();
        }
    }

    private void resetNfcViews() {
        if (this.view != null) {
            this.view.hideStatus();
            this.view.hideMessage();
            this.view.hideTitle();
            this.view.hideHint();
        }
    }

    @Override
    public void hideInstructions() {
        if (this.view != null) {
            this.view.showInfoDialog();
        }
    }
}
