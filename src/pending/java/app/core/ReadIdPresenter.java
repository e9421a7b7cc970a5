package app.core;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Vibrator;

import com.brarerix.mobile.module.idnfcmeans.R;

import java.net.UnknownHostException;
import java.security.spec.KeySpec;

import javax.annotation.Nonnull;

final class ReadIdPresenter implements ReadIdContract.ReadIdCallbacks {
    @Nonnull
    Analytics messages;

    MainScheduler scheduler;
    final DeviceEnvironment deviceEnv;
    final NfcReader reader;
    OcrResult2 lastResult;
    ReadTask session;
    private ReadListener callback;
    ReadIdContract.ReadIdScreen view;
    private boolean retried;

    private final NfcEnvironment environment;
    private final DocumentType3 documentType;
    private final NfcLauncher launcher;

    boolean finished;
    ResultListener2 resultListener;

    final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (ReadIdPresenter.this.view != null) {
                ReadIdPresenter.this.resetToIdle();
                ReadIdPresenter.this.view.showError(ReadError.NO_DOCUMENT_FOUND);
                ReadIdPresenter.this.view.showNoDocumentFound();
            }
        }
    };
    final Runnable hintTask = new Runnable() {
        @Override
        public void run() {
            if (ReadIdPresenter.this.view != null) {
                ReadIdPresenter.this.view.showStep(ReadStep.HINT_WAITING_FOR_DOCUMENT);
            }
        }
    };
    final Runnable resultNotifier = new Runnable() {
        @Override
        public void run() {
            if (ReadIdPresenter.this.resultListener != null) {
                ReadIdPresenter.this.resultListener.onSessionReady(ReadIdPresenter.this.reader.getSession());
            }
        }
    };

    ReadIdPresenter(NfcReader nfcReader, NfcLauncher launcher, NfcEnvironment environment, DeviceEnvironment deviceEnv, DocumentType3 documentType, MainScheduler scheduler, @Nonnull Analytics messages) {
        this.reader = nfcReader;
        this.launcher = launcher;
        this.environment = environment;
        this.deviceEnv = deviceEnv;
        this.documentType = documentType;
        this.scheduler = scheduler;
        this.messages = messages;
    }

    @Override
    public void attachView(ReadIdContract.ReadIdScreen view) {
        this.view = view;
        this.callback = new ReadListener() {
            @Override
            public void onComplete() {
                if (ReadIdPresenter.this.view != null) {
                    ReadIdPresenter.this.view.hideLoading();
                    ReadIdPresenter.this.view.setContinueEnabled(true);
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
                    ReadIdPresenter.this.view.hideLoading();
                }
            }

            @Override
            public void onIllegalState() {
                if (ReadIdPresenter.this.view != null) {
                    ReadIdPresenter.this.resetToIdle();
                    ReadIdPresenter.this.view.showError(ReadError.ILLEGAL_STATE);
                    ReadIdPresenter.this.view.hideLoading();
                }
            }
        };
        this.reader.addListener(this.callback);
        showOcrInstructions();
        view.setContinueEnabled(false);
    }

    @Override
    public void reloadOcr() {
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
        checkNfcEnabled();
        ensureDeviceReady();
        showWaitingHint();
        updateState();
    }

    @Override
    public void launchReader() {
        if (this.reader.isInitialized() && this.lastResult == null) {
            this.messages.trackPage(R.string.screen_reader);
            this.launcher.startReadActivity(this.documentType, this.reader.getSession());
        }
    }

    @Override
    public void restartScanning() {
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
        this.scheduler.removeCallbacks(this.timeoutTask);
        this.scheduler.removeCallbacks(this.hintTask);
        this.reader.removeListener(this.callback);
        this.reader.close();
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
    public void onDocumentData(OcrResult2 ocrResult) {
        boolean mrzValid;
        this.lastResult = ocrResult;
        boolean z = true;
        if (ocrResult.documentNumber != null && ocrResult.documentNumber.isEmpty()
                && (ocrResult.dateOfBirth == null || ocrResult.dateOfBirth.length() != 6)
                && (ocrResult.dateOfExpiry == null || ocrResult.dateOfExpiry.length() != 6)) {
            z = false;
        }
        mrzValid = z;
        if (mrzValid) {
            showNfcInstructions();
        }
    }

    private void startSession(OcrResult2 ocrResult) {
        final KeySpec keySpec = this.reader.createKeySpec(ocrResult.documentNumber, ocrResult.dateOfBirth, ocrResult.dateOfExpiry);
        this.session = this.reader.read(keySpec, new ReaderCallback() {
            @Override
            public void onScanning() {
                ReadIdPresenter.this.messages.trackEvent(R.string.event_scanning);
                ViewState state = ViewState.SCANNING;
                if (ReadIdPresenter.this.view != null) {
                    ReadIdPresenter.this.view.setState(state);
                }
                if (ReadIdPresenter.this.view != null) {
                    ReadIdPresenter.this.view.showScanningProgress();
                    ReadIdPresenter.this.scheduler.removeCallbacks(ReadIdPresenter.this.timeoutTask);
                    ReadIdPresenter.this.scheduler.removeCallbacks(ReadIdPresenter.this.hintTask);
                    ReadIdPresenter.this.view.showStep(ReadStep.SCANNING);
                }
                Vibrator vibrator = (Vibrator) ReadIdPresenter.this.deviceEnv.context.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate((long) 100);
                }
            }

            @Override
            public void onVerifying() {
                if (ReadIdPresenter.this.view != null) {
                    ReadIdPresenter.this.view.showStep(ReadStep.VERIFICATION);
                }
            }

            @Override
            public void onStatus(final ReaderStatus readerStatus) {
                ReadIdPresenter.this.session = null;
                if (ReaderStatus.ERROR_NOT_RECOVERABLE.equals(readerStatus)) {
                    ReadIdPresenter.this.messages.trackEvent(R.string.event_read_error_fatal);
                    ViewState state = ViewState.IDLE;
                    if (ReadIdPresenter.this.view != null) {
                        ReadIdPresenter.this.view.setState(state);
                    }
                    ReadIdPresenter.this.resetToIdle();
                    ReadIdPresenter.this.view.showError(ReadError.ERROR);
                    ReadIdPresenter.this.lastResult = null;
                    return;
                }
                if (ReaderStatus.ERROR_RECOVERABLE.equals(readerStatus)) {
                    ReadIdPresenter.this.messages.trackEvent(R.string.event_read_error_recoverable);
                    ViewState state = ViewState.IDLE;
                    if (ReadIdPresenter.this.view != null) {
                        ReadIdPresenter.this.view.setState(state);
                    }
                    ReadIdPresenter.this.checkNfcEnabled();
                    ReadIdPresenter.this.ensureDeviceReady();
                    ReadIdPresenter.this.showWaitingHint();
                    ReadIdPresenter.this.updateState();
                    return;
                }
                ReadIdPresenter.this.messages.trackEvent(R.string.event_read_success);
                if (ReadIdPresenter.this.view != null) {
                    ReadIdPresenter.this.view.showStep(ReadStep.ALMOST_DONE);
                }
                ReadIdPresenter.this.reader.commit(new CommitCallbacks() {
                    @Override
                    public void onCommitFailed() {
                        ReadIdPresenter.this.messages.trackEvent(R.string.event_commit_failed);
                        if (ReadIdPresenter.this.view != null) {
                            ReadIdPresenter.this.view.showError(ReadError.COMMIT_FAILED);
                        }
                        ViewState viewState = ViewState.IDLE;
                        if (ReadIdPresenter.this.view != null) {
                            ReadIdPresenter.this.view.setState(viewState);
                        }
                        Vibrator vibrator = (Vibrator) ReadIdPresenter.this.deviceEnv.context.getSystemService(Context.VIBRATOR_SERVICE);
                        if (vibrator != null) {
                            vibrator.vibrate((long) 100);
                        }
                        ReadIdPresenter.this.reader.reset();
                        ReadIdPresenter.this.resetToIdle();
                    }

                    @Override
                    public void onCommitted() {
                        ReadIdPresenter.this.messages.trackEvent(R.string.event_commit_success);
                        ReadIdPresenter.this.finished = true;
                        Vibrator vibrator = (Vibrator) ReadIdPresenter.this.deviceEnv.context.getSystemService(Context.VIBRATOR_SERVICE);
                        if (vibrator != null) {
                            vibrator.vibrate((long) 100);
                        }
                        if (ReadIdPresenter.this.view != null) {
                            ReadIdPresenter.this.view.onFinished(ReadIdPresenter.this.resultNotifier);
                        }
                        ViewState viewState = ViewState.FINISHED;
                        if (ReadIdPresenter.this.view != null) {
                            ReadIdPresenter.this.view.setState(viewState);
                        }
                    }
                });
            }
        });
    }

    final void updateState() {
        if (this.reader.isInitialized() && this.lastResult != null && !this.finished) {
            if (this.retried) {
                startScanning();
                startSession(this.lastResult);
                return;
            }
            showNfcInstructions();
            this.retried = true;
        } else if (this.finished) {
            if (this.view != null) {
                this.view.onFinished(this.resultNotifier);
            }
            ViewState state = ViewState.FINISHED;
            if (this.view != null) {
                this.view.setState(state);
            }
        }
    }

    final void showWaitingHint() {
        if (this.reader.isInitialized() && this.lastResult == null && this.view != null) {
            this.view.setContinueEnabled(true);
        }
    }

    final void checkNfcEnabled() {
        NfcAdapter adapter = ((NfcManager) this.environment.context.getSystemService(Context.NFC_SERVICE)).getDefaultAdapter();
        boolean enabled = adapter != null && adapter.isEnabled();
        if (!enabled && this.view != null) {
            showOcrInstructions();
            this.view.showNfcDisabled();
        }
    }

    final void ensureDeviceReady() {
        if (!this.reader.isInitialized() && this.view != null) {
            this.view.showInitializing();
            this.reader.initialize();
        }
    }

    final void resetToIdle() {
        resetNfcViews();
        clearViews();
        if (this.view != null) {
            this.view.stopAnimation();
            this.view.setState(ViewState.IDLE);
        }
        if (this.view != null) {
            this.view.showRetryButton();
            this.view.showErrorMessage();
            this.view.showCancelButton();
        }
    }

    private void startScanning() {
        this.messages.trackPage(R.string.screen_nfc_scanning);
        resetNfcViews();
        clearViews();
        resetScanViews();
        if (this.view != null) {
            ViewState state = ViewState.SEARCHING;
            if (this.view != null) {
                this.view.setState(state);
            }
            this.view.showScanningProgress();
            this.view.showStep(ReadStep.WAITING_FOR_DOCUMENT);
            this.scheduler.postDelayed(this.hintTask, 5000);
            this.scheduler.postDelayed(this.timeoutTask, 60000);
        }
    }

    private void showNfcInstructions() {
        this.messages.trackPage(R.string.screen_nfc_instructions);
        resetNfcViews();
        if (this.view != null) {
            this.view.stopAnimation();
            this.view.setState(ViewState.IDLE);
        }
        resetScanViews();
        if (this.view != null) {
            this.view.playAnimation(DocumentType3.PASSPORT.equals(this.documentType) ? "lottie/passport_nfc_instruction.json" : "lottie/id_nfc_instruction.json");
            this.view.showNfcTitle();
            this.view.showNfcDescription();
            this.view.showNfcStartButton();
        }
    }

    private void showOcrInstructions() {
        this.messages.trackPage(R.string.screen_ocr_instructions);
        clearViews();
        if (this.view != null) {
            this.view.stopAnimation();
            this.view.setState(ViewState.IDLE);
        }
        resetScanViews();
        if (this.view != null) {
            this.view.playAnimation(DocumentType3.PASSPORT.equals(this.documentType) ? "lottie/passport_ocr_instruction.json" : "lottie/id_ocr_instruction.json");
            this.view.showOcrTitle();
            this.view.showOcrDescription();
            this.view.showOcrStartButton();
        }
    }

    private void clearViews() {
        if (this.view != null) {
            this.view.hideStatus();
            this.view.hideDescription();
            this.view.hideTitle();
            this.view.hideOcrPreview();
        }
    }

    private void resetScanViews() {
        if (this.view != null) {
            this.view.hideScanButton();
            this.view.hideDescription();
            this.view.hideTitle();
            this.view.hideManualEntry();
            this.view.hideTorchButton();
        }
    }

    private void resetNfcViews() {
        if (this.view != null) {
            this.view.hideStatus();
            this.view.hideDescription();
            this.view.hideTitle();
            this.view.hideNfcProgress();
        }
    }

    @Override
    public void hideInstructions() {
        if (this.view != null) {
            this.view.dismissInstructions();
        }
    }
}
