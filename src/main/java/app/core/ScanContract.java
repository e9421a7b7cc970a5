package app.core;

/**
 * Contract between the ID document reading screen (PassportScanFragment) and its presenter
 * (ReadIdPresenter). The screen methods may be called from any thread; the fragment posts them to
 * the UI thread.
 */
interface ScanContract {

    interface ReadIdScreen {
        void hideTitle();

        /** Plays the named Lottie asset in a loop. */
        void showAnimation(String animationName);

        void hideLogo();

        /** Shows the status text of a reading step, filled in with the document word. */
        void showScanStep(ReadStep step);

        void hideRetry();

        void setScanEnabled(boolean enabled);

        void dismissProgress();

        void showError(ReadError error);

        void hideAnimation();

        /** Runs the listener once the scan animation has completed. */
        void setCompletionListener(Runnable completionListener);

        void setProgressState(ScanIdState progressState);

        void hideCancel();

        void hideStatus();

        void hideScanButton();

        void hideMessage();

        void hideHint();

        /** Opens the help page about reading the document. */
        void showInfoDialog();

        void showHint();

        void showProgress();

        void showLogo();

        void showRetry();

        void showFirstHint();

        void showFormattedMessage();

        /** Shows the status line, empty. */
        void clearStatus();

        void showCancel();

        void showTitle();

        void showTypedMessage();

        /** Asks the user to switch NFC on. */
        void showDialog();

        void showTitleForType();

        void showScanButton();
    }

    interface ReadIdCallbacks {
        void attachView(ReadIdScreen view);

        void setResultListener(ResultListener2 resultListener);

        void reloadOcr();

        void openNfcSettings();

        void refreshState();

        void launchReader();

        void restartScanning();

        void cancelSession();

        void stopReading();

        void showScanError();

        void showCancelled();

        void onDocumentData(MrzData ocrResult);

        void hideInstructions();
    }
}
